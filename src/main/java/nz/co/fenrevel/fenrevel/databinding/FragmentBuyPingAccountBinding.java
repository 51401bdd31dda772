/*
 * Gives the code behind the fragment_buy_ping_account layout typed, non-null references to its
 * views, so callers read fields instead of repeating id lookups. A caller gets an instance either
 * from inflate, which builds the layout and hands it on, or from bind when the view tree already
 * exists; both paths end in the same lookup pass. bind resolves each id in a fixed order and wraps
 * the three included sub-layouts in their own binding classes. Only after every lookup succeeds
 * does it call the private constructor, so a returned object never holds a null field. Every field
 * is final, so one instance stays tied to the single view tree it was bound to.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * Implementing ViewBinding lets generic code ask any binding for its root view through getRoot
 * without knowing the concrete class.
 */
@Instrumented
public final class FragmentBuyPingAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to LinearLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addBankAccountLayout;

  @NonNull
  public final TextView alertMessageBodyTextView;

  @NonNull
  public final MaterialCardView alertMessageCardView;

  @NonNull
  public final MaterialButton alertMessageLinkButton;

  @NonNull
  public final TextView bankTransferBalanceButton;

  @NonNull
  public final FrameLayout bankTransferBalanceLayout;

  @NonNull
  public final ImageView bankTransferBalanceSuccess;

  @NonNull
  public final TextView bankTransferBalanceTextview;

  @NonNull
  public final TextView bankTransferFootnote;

  @NonNull
  public final LinearLayout bankTransferLayout;

  @NonNull
  public final LinearLayout bankTransferListLayout;

  @NonNull
  public final ScrollView containerLayout;

  @NonNull
  public final LinearLayout layoutPaymentMethods;

  /**
   * Holds a nested binding rather than a view: the views inside the included divider layout are
   * reached through this object, and its own root is the view found under payment_method_divider.
   */
  @NonNull
  public final CellDividerBinding paymentMethodDivider;

  @NonNull
  public final TextView pingBalanceTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * topUpCell and transactionDetailLayout are two separate bindings of the same included layout,
   * each bound to its own subtree, so their identically named inner views never get mixed up.
   */
  @NonNull
  public final CellDetailsGenericBinding topUpCell;

  @NonNull
  public final LinearLayout topUpLayout;

  @NonNull
  public final CellDetailsGenericBinding transactionDetailLayout;

  @NonNull
  public final FrameLayout viewAddBankAccount;

  @NonNull
  public final FrameLayout viewAddCreditCard;

  private FragmentBuyPingAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout addBankAccountLayout, @NonNull TextView alertMessageBodyTextView,
      @NonNull MaterialCardView alertMessageCardView,
      @NonNull MaterialButton alertMessageLinkButton,
      @NonNull TextView bankTransferBalanceButton, @NonNull FrameLayout bankTransferBalanceLayout,
      @NonNull ImageView bankTransferBalanceSuccess, @NonNull TextView bankTransferBalanceTextview,
      @NonNull TextView bankTransferFootnote, @NonNull LinearLayout bankTransferLayout,
      @NonNull LinearLayout bankTransferListLayout, @NonNull ScrollView containerLayout,
      @NonNull LinearLayout layoutPaymentMethods, @NonNull CellDividerBinding paymentMethodDivider,
      @NonNull TextView pingBalanceTextView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull CellDetailsGenericBinding topUpCell, @NonNull LinearLayout topUpLayout,
      @NonNull CellDetailsGenericBinding transactionDetailLayout,
      @NonNull FrameLayout viewAddBankAccount, @NonNull FrameLayout viewAddCreditCard) {
    this.rootView = rootView;
    this.addBankAccountLayout = addBankAccountLayout;
    this.alertMessageBodyTextView = alertMessageBodyTextView;
    this.alertMessageCardView = alertMessageCardView;
    this.alertMessageLinkButton = alertMessageLinkButton;
    this.bankTransferBalanceButton = bankTransferBalanceButton;
    this.bankTransferBalanceLayout = bankTransferBalanceLayout;
    this.bankTransferBalanceSuccess = bankTransferBalanceSuccess;
    this.bankTransferBalanceTextview = bankTransferBalanceTextview;
    this.bankTransferFootnote = bankTransferFootnote;
    this.bankTransferLayout = bankTransferLayout;
    this.bankTransferListLayout = bankTransferListLayout;
    this.containerLayout = containerLayout;
    this.layoutPaymentMethods = layoutPaymentMethods;
    this.paymentMethodDivider = paymentMethodDivider;
    this.pingBalanceTextView = pingBalanceTextView;
    this.progressBar = progressBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.topUpCell = topUpCell;
    this.topUpLayout = topUpLayout;
    this.transactionDetailLayout = transactionDetailLayout;
    this.viewAddBankAccount = viewAddBankAccount;
    this.viewAddCreditCard = viewAddCreditCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must not be null; otherwise parent.addView fails with a
   * NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static FragmentBuyPingAccountBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent without adding the view. With attach true, inflate would return parent instead of the
    // layout's own root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_buy_ping_account, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, keeps root pointing at the layout's own top view
      // for the bind call below.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout that contains every id below, including the ids
   * each included layout needs. Any missing id ends in a NullPointerException that names the first
   * id that failed. A root of another type passes all lookups and then fails with a
   * ClassCastException at the cast in the return statement.
   */
  @NonNull
  public static FragmentBuyPingAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id holding that view's id.
    int id;
    // The lookups run in this order, and the first failure stops the pass. For example, if both
    // progress_bar and toolbar are missing, only progress_bar is reported, because it is checked
    // first.
    missingId: {
      id = R.id.add_bank_account_layout;
      FrameLayout addBankAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (addBankAccountLayout == null) {
        break missingId;
      }

      id = R.id.alertMessageBodyTextView;
      TextView alertMessageBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageBodyTextView == null) {
        break missingId;
      }

      id = R.id.alertMessageCardView;
      MaterialCardView alertMessageCardView = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageCardView == null) {
        break missingId;
      }

      id = R.id.alertMessageLinkButton;
      MaterialButton alertMessageLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertMessageLinkButton == null) {
        break missingId;
      }

      id = R.id.bank_transfer_balance_button;
      TextView bankTransferBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferBalanceButton == null) {
        break missingId;
      }

      id = R.id.bank_transfer_balance_layout;
      FrameLayout bankTransferBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferBalanceLayout == null) {
        break missingId;
      }

      id = R.id.bank_transfer_balance_success;
      ImageView bankTransferBalanceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferBalanceSuccess == null) {
        break missingId;
      }

      id = R.id.bank_transfer_balance_textview;
      TextView bankTransferBalanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferBalanceTextview == null) {
        break missingId;
      }

      id = R.id.bank_transfer_footnote;
      TextView bankTransferFootnote = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferFootnote == null) {
        break missingId;
      }

      id = R.id.bank_transfer_layout;
      LinearLayout bankTransferLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferLayout == null) {
        break missingId;
      }

      id = R.id.bank_transfer_list_layout;
      LinearLayout bankTransferListLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankTransferListLayout == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ScrollView containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.layout_payment_methods;
      LinearLayout layoutPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethods == null) {
        break missingId;
      }

      id = R.id.payment_method_divider;
      // An included layout is looked up as a plain View, since its root type belongs to the
      // included layout rather than to this one.
      View paymentMethodDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDivider == null) {
        break missingId;
      }
      // Binding the included layout can throw its own missing-view error, which names an id inside
      // the divider layout rather than one in this file.
      CellDividerBinding binding_paymentMethodDivider = CellDividerBinding.bind(paymentMethodDivider);

      id = R.id.ping_balance_text_view;
      TextView pingBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (pingBalanceTextView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_up_cell;
      View topUpCell = ViewBindings.findChildViewById(rootView, id);
      if (topUpCell == null) {
        break missingId;
      }
      // Same pattern as the divider: a missing id inside the included cell surfaces from
      // CellDetailsGenericBinding.bind, not from the checks in this method.
      CellDetailsGenericBinding binding_topUpCell = CellDetailsGenericBinding.bind(topUpCell);

      id = R.id.top_up_layout;
      LinearLayout topUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (topUpLayout == null) {
        break missingId;
      }

      id = R.id.transaction_detail_layout;
      View transactionDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailLayout == null) {
        break missingId;
      }
      CellDetailsGenericBinding binding_transactionDetailLayout = CellDetailsGenericBinding.bind(transactionDetailLayout);

      id = R.id.view_add_bank_account;
      FrameLayout viewAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAddBankAccount == null) {
        break missingId;
      }

      id = R.id.view_add_credit_card;
      FrameLayout viewAddCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (viewAddCreditCard == null) {
        break missingId;
      }

      // All 23 child references are known to be non-null at this point; the cast is the last step
      // that can still fail.
      return new FragmentBuyPingAccountBinding((LinearLayout) rootView, addBankAccountLayout,
          alertMessageBodyTextView, alertMessageCardView, alertMessageLinkButton,
          bankTransferBalanceButton, bankTransferBalanceLayout, bankTransferBalanceSuccess,
          bankTransferBalanceTextview, bankTransferFootnote, bankTransferLayout,
          bankTransferListLayout, containerLayout, layoutPaymentMethods, binding_paymentMethodDivider,
          pingBalanceTextView, progressBar, swipeRefreshLayout, toolbar, binding_topUpCell,
          topUpLayout, binding_transactionDetailLayout, viewAddBankAccount, viewAddCreditCard);
    }
    // Reached only through a break, so id holds the value that failed. getResourceName turns that
    // number into its full package:type/entry name, so the message reads as a named view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, gives a clear message now instead of a null field that would
    // only fail later when some screen code first touched it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
