/*
 * Holds typed references to the views of a payment-method screen whose root is a ScrollView.
 * inflate builds the layout R.layout.fragment_buy_payment_method_ping, optionally attaches it to a
 * parent, and passes the root to bind. bind looks up 15 child ids in a fixed order and throws a
 * NullPointerException naming the first one that is missing. Otherwise it calls the private
 * constructor, which only stores the views, and getRoot then returns the root.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * Instances come only from bind, either directly or through inflate. Every field holds a plain
 * view found under the root, or the root itself; none is a nested binding.
 */
@Instrumented
public final class FragmentBuyPaymentMethodPingBinding implements ViewBinding {
  /**
   * This is the same object as paymentMethodScreen, because bind casts the root into both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout addBankAccountView;

  @NonNull
  public final RelativeLayout addCreditCardView;

  @NonNull
  public final ImageView imageViewCancelUsePingBalance;

  @NonNull
  public final LinearLayout layoutBottomCard;

  @NonNull
  public final LinearLayout layoutFundSources;

  @NonNull
  public final RelativeLayout layoutPingBalanceDisabled;

  @NonNull
  public final RelativeLayout layoutPingBalanceEnabled;

  @NonNull
  public final LinearLayout layoutSelectPaymentMethod;

  /**
   * The root itself, not a child found by id.
   */
  @NonNull
  public final ScrollView paymentMethodScreen;

  @NonNull
  public final RelativeLayout pingBalanceContainer;

  @NonNull
  public final TextView pingRemainingToPayHeaderTextview;

  @NonNull
  public final TextView pingTotalToPayTextview;

  @NonNull
  public final TextView textViewPingBalanceDisabled;

  @NonNull
  public final TextView textViewPingBalanceEnabled;

  @NonNull
  public final TextView textViewPingEmail;

  @NonNull
  public final LinearLayout totalToPayLayout;

  /**
   * The constructor only stores the arguments. Each field is non-null only because bind checked it
   * before calling.
   */
  private FragmentBuyPaymentMethodPingBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout addBankAccountView, @NonNull RelativeLayout addCreditCardView,
      @NonNull ImageView imageViewCancelUsePingBalance, @NonNull LinearLayout layoutBottomCard,
      @NonNull LinearLayout layoutFundSources, @NonNull RelativeLayout layoutPingBalanceDisabled,
      @NonNull RelativeLayout layoutPingBalanceEnabled,
      @NonNull LinearLayout layoutSelectPaymentMethod, @NonNull ScrollView paymentMethodScreen,
      @NonNull RelativeLayout pingBalanceContainer, @NonNull TextView pingRemainingToPayHeaderTextview,
      @NonNull TextView pingTotalToPayTextview, @NonNull TextView textViewPingBalanceDisabled,
      @NonNull TextView textViewPingBalanceEnabled, @NonNull TextView textViewPingEmail,
      @NonNull LinearLayout totalToPayLayout) {
    this.rootView = rootView;
    this.addBankAccountView = addBankAccountView;
    this.addCreditCardView = addCreditCardView;
    this.imageViewCancelUsePingBalance = imageViewCancelUsePingBalance;
    this.layoutBottomCard = layoutBottomCard;
    this.layoutFundSources = layoutFundSources;
    this.layoutPingBalanceDisabled = layoutPingBalanceDisabled;
    this.layoutPingBalanceEnabled = layoutPingBalanceEnabled;
    this.layoutSelectPaymentMethod = layoutSelectPaymentMethod;
    this.paymentMethodScreen = paymentMethodScreen;
    this.pingBalanceContainer = pingBalanceContainer;
    this.pingRemainingToPayHeaderTextview = pingRemainingToPayHeaderTextview;
    this.pingTotalToPayTextview = pingTotalToPayTextview;
    this.textViewPingBalanceDisabled = textViewPingBalanceDisabled;
    this.textViewPingBalanceEnabled = textViewPingBalanceEnabled;
    this.textViewPingEmail = textViewPingEmail;
    this.totalToPayLayout = totalToPayLayout;
  }

  /**
   * Returns the view that was passed to bind, cast to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated with attachToParent set to false, so a non-null parent only
   * supplies layout parameters. Attaching is done afterwards with addView, which means parent must
   * be non-null whenever attachToParent is true; otherwise that call throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentBuyPaymentMethodPingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_payment_method_ping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Checks the ids in the order they are written and reports only the first one that is absent. If
   * both layout_bottom_card and total_to_pay_layout are missing, the message carries the resource
   * name for layout_bottom_card, because its check runs earlier.
   */
  @NonNull
  public static FragmentBuyPaymentMethodPingBinding bind(@NonNull View rootView) {
    // On the first view that is not found, leaves the block with its id in "id".
    int id;
    // Each successful path ends in the return inside this block, so the code after it runs only
    // after a break.
    missingId: {
      id = R.id.add_bank_account_view;
      RelativeLayout addBankAccountView = ViewBindings.findChildViewById(rootView, id);
      if (addBankAccountView == null) {
        break missingId;
      }

      id = R.id.add_credit_card_view;
      RelativeLayout addCreditCardView = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardView == null) {
        break missingId;
      }

      id = R.id.image_view_cancel_use_ping_balance;
      ImageView imageViewCancelUsePingBalance = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCancelUsePingBalance == null) {
        break missingId;
      }

      id = R.id.layout_bottom_card;
      LinearLayout layoutBottomCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomCard == null) {
        break missingId;
      }

      id = R.id.layout_fund_sources;
      LinearLayout layoutFundSources = ViewBindings.findChildViewById(rootView, id);
      if (layoutFundSources == null) {
        break missingId;
      }

      id = R.id.layout_ping_balance_disabled;
      RelativeLayout layoutPingBalanceDisabled = ViewBindings.findChildViewById(rootView, id);
      if (layoutPingBalanceDisabled == null) {
        break missingId;
      }

      id = R.id.layout_ping_balance_enabled;
      RelativeLayout layoutPingBalanceEnabled = ViewBindings.findChildViewById(rootView, id);
      if (layoutPingBalanceEnabled == null) {
        break missingId;
      }

      id = R.id.layout_select_payment_method;
      LinearLayout layoutSelectPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPaymentMethod == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. This line is reached only once the eight
      // earlier lookups succeed, so a root that is not a ScrollView gives a ClassCastException
      // here only when those views exist.
      ScrollView paymentMethodScreen = (ScrollView) rootView;

      id = R.id.ping_balance_container;
      RelativeLayout pingBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (pingBalanceContainer == null) {
        break missingId;
      }

      id = R.id.ping_remaining_to_pay_header_textview;
      TextView pingRemainingToPayHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (pingRemainingToPayHeaderTextview == null) {
        break missingId;
      }

      id = R.id.ping_total_to_pay_textview;
      TextView pingTotalToPayTextview = ViewBindings.findChildViewById(rootView, id);
      if (pingTotalToPayTextview == null) {
        break missingId;
      }

      id = R.id.text_view_ping_balance_disabled;
      TextView textViewPingBalanceDisabled = ViewBindings.findChildViewById(rootView, id);
      if (textViewPingBalanceDisabled == null) {
        break missingId;
      }

      id = R.id.text_view_ping_balance_enabled;
      TextView textViewPingBalanceEnabled = ViewBindings.findChildViewById(rootView, id);
      if (textViewPingBalanceEnabled == null) {
        break missingId;
      }

      id = R.id.text_view_ping_email;
      TextView textViewPingEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewPingEmail == null) {
        break missingId;
      }

      id = R.id.total_to_pay_layout;
      LinearLayout totalToPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalToPayLayout == null) {
        break missingId;
      }

      // rootView and paymentMethodScreen receive the same object through two casts of the root.
      return new FragmentBuyPaymentMethodPingBinding((ScrollView) rootView, addBankAccountView,
          addCreditCardView, imageViewCancelUsePingBalance, layoutBottomCard, layoutFundSources,
          layoutPingBalanceDisabled, layoutPingBalanceEnabled, layoutSelectPaymentMethod,
          paymentMethodScreen, pingBalanceContainer, pingRemainingToPayHeaderTextview,
          pingTotalToPayTextview, textViewPingBalanceDisabled, textViewPingBalanceEnabled,
          textViewPingEmail, totalToPayLayout);
    }
    // id still holds the value set just before the failed check, so the name in the message refers
    // to the view that was absent. Throwing here means inflate and other callers never get a
    // binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
