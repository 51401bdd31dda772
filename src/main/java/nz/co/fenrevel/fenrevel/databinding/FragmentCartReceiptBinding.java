/*
 * Holds typed references to thirty-one views inside one inflated layout whose root must be a
 * ScrollView, plus that root itself. Control enters through inflate, which inflates
 * R.layout.fragment_cart_receipt and hands the result to bind, or directly through bind when a
 * caller already has the root view. bind looks up every required id in a fixed order and stops at
 * the first absent one. It then either throws an exception naming that id or passes all the views
 * to the private constructor. Every field is final, so the references never change after
 * construction.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.component.FadingTextView;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentCartReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it was given,
   * so it is the exact object passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind under the id of
   * matching name. The found view must be of the declared class or a subclass, or its assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView balanceAmountTextView;

  @NonNull
  public final ImageView balanceIconImageView;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final TextView balanceTitleTextView;

  @NonNull
  public final TextView balanceTopUpLabelTextView;

  @NonNull
  public final FadingTextView balanceTopUpTextView;

  @NonNull
  public final LinearLayout cardNumberLayout;

  @NonNull
  public final TextView fundSourceAmountTextView;

  @NonNull
  public final ImageView fundSourceIconImageView;

  @NonNull
  public final ConstraintLayout fundSourceLayout;

  @NonNull
  public final TextView fundSourceSubtitleTextView;

  @NonNull
  public final TextView fundSourceTitleTextView;

  @NonNull
  public final LinearLayout headingLayout;

  @NonNull
  public final LinearLayout pingDetailsLayout;

  @NonNull
  public final FadingTextView textViewAddress;

  @NonNull
  public final FadingTextView textViewAddressName;

  @NonNull
  public final FadingTextView textViewCardNumber;

  @NonNull
  public final TextView textViewCartTotalLabel;

  @NonNull
  public final FadingTextView textViewDeliveryInstructions;

  @NonNull
  public final FadingTextView textViewDeliveryPhone;

  @NonNull
  public final FadingTextView textViewPaymentDate;

  @NonNull
  public final TextView textViewPickUp;

  @NonNull
  public final FadingTextView textViewResponseDescription;

  @NonNull
  public final FadingTextView textViewShipping;

  @NonNull
  public final TextView textViewShippingLabel;

  @NonNull
  public final FadingTextView textViewSubtotal;

  @NonNull
  public final TextView textViewSubtotalLabel;

  @NonNull
  public final FadingTextView textViewTotal;

  @NonNull
  public final FadingTextView textViewTransactionId;

  @NonNull
  public final LinearLayout userHasAddressLayout;

  @NonNull
  public final MaterialButton viewInLedgerButton;

  /**
   * Private, so bind is the only way to obtain an instance. Many parameters share a type
   * (TextView, FadingTextView, LinearLayout), so two arguments swapped in the call from bind would
   * still compile, and the order here must match that call exactly.
   */
  private FragmentCartReceiptBinding(@NonNull ScrollView rootView,
      @NonNull TextView balanceAmountTextView, @NonNull ImageView balanceIconImageView,
      @NonNull ConstraintLayout balanceLayout, @NonNull TextView balanceTitleTextView,
      @NonNull TextView balanceTopUpLabelTextView, @NonNull FadingTextView balanceTopUpTextView,
      @NonNull LinearLayout cardNumberLayout, @NonNull TextView fundSourceAmountTextView,
      @NonNull ImageView fundSourceIconImageView, @NonNull ConstraintLayout fundSourceLayout,
      @NonNull TextView fundSourceSubtitleTextView, @NonNull TextView fundSourceTitleTextView,
      @NonNull LinearLayout headingLayout, @NonNull LinearLayout pingDetailsLayout,
      @NonNull FadingTextView textViewAddress, @NonNull FadingTextView textViewAddressName,
      @NonNull FadingTextView textViewCardNumber, @NonNull TextView textViewCartTotalLabel,
      @NonNull FadingTextView textViewDeliveryInstructions,
      @NonNull FadingTextView textViewDeliveryPhone, @NonNull FadingTextView textViewPaymentDate,
      @NonNull TextView textViewPickUp, @NonNull FadingTextView textViewResponseDescription,
      @NonNull FadingTextView textViewShipping, @NonNull TextView textViewShippingLabel,
      @NonNull FadingTextView textViewSubtotal, @NonNull TextView textViewSubtotalLabel,
      @NonNull FadingTextView textViewTotal, @NonNull FadingTextView textViewTransactionId,
      @NonNull LinearLayout userHasAddressLayout, @NonNull MaterialButton viewInLedgerButton) {
    // Plain reference assignment with no checks; the @NonNull guarantee rests on bind having
    // already rejected every null lookup.
    this.rootView = rootView;
    this.balanceAmountTextView = balanceAmountTextView;
    this.balanceIconImageView = balanceIconImageView;
    this.balanceLayout = balanceLayout;
    this.balanceTitleTextView = balanceTitleTextView;
    this.balanceTopUpLabelTextView = balanceTopUpLabelTextView;
    this.balanceTopUpTextView = balanceTopUpTextView;
    this.cardNumberLayout = cardNumberLayout;
    this.fundSourceAmountTextView = fundSourceAmountTextView;
    this.fundSourceIconImageView = fundSourceIconImageView;
    this.fundSourceLayout = fundSourceLayout;
    this.fundSourceSubtitleTextView = fundSourceSubtitleTextView;
    this.fundSourceTitleTextView = fundSourceTitleTextView;
    this.headingLayout = headingLayout;
    this.pingDetailsLayout = pingDetailsLayout;
    this.textViewAddress = textViewAddress;
    this.textViewAddressName = textViewAddressName;
    this.textViewCardNumber = textViewCardNumber;
    this.textViewCartTotalLabel = textViewCartTotalLabel;
    this.textViewDeliveryInstructions = textViewDeliveryInstructions;
    this.textViewDeliveryPhone = textViewDeliveryPhone;
    this.textViewPaymentDate = textViewPaymentDate;
    this.textViewPickUp = textViewPickUp;
    this.textViewResponseDescription = textViewResponseDescription;
    this.textViewShipping = textViewShipping;
    this.textViewShippingLabel = textViewShippingLabel;
    this.textViewSubtotal = textViewSubtotal;
    this.textViewSubtotalLabel = textViewSubtotalLabel;
    this.textViewTotal = textViewTotal;
    this.textViewTransactionId = textViewTransactionId;
    this.userHasAddressLayout = userHasAddressLayout;
    this.viewInLedgerButton = viewInLedgerButton;
  }

  /**
   * Returns the same ScrollView that was given to bind. It is typed more narrowly than the View
   * that ViewBinding requires, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentCartReceiptBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than parent, which is
    // what bind needs. parent is still passed so the root's layout parameters can be built from
    // it.
    View view = inflater.inflate(R.layout.fragment_cart_receipt, parent, false);
     // Attaching is done by hand afterward, appending the view as the last child of parent.
     if (attachToParent) {
      parent.addView(view);
    }
    // Binding runs after any attach, so if an id is missing the exception is thrown with the view
    // already added to parent.
    return bind(view);
  }

  /**
   * Accepts any view but succeeds only when it is a ScrollView containing all thirty-one ids
   * below.
   */
  @NonNull
  public static FragmentCartReceiptBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each step sets id before its lookup, and a null result breaks out to the throw below,
    // skipping all later lookups. So only the first absent id is reported, even if several are
    // missing.
    missingId: {
      // Example: if balanceIconImageView is the first absent id, this lookup succeeds, and the
      // next step sets id to R.id.balanceIconImageView and breaks. That id then names the
      // exception.
      id = R.id.balanceAmountTextView;
      TextView balanceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmountTextView == null) {
        break missingId;
      }

      id = R.id.balanceIconImageView;
      ImageView balanceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (balanceIconImageView == null) {
        break missingId;
      }

      id = R.id.balanceLayout;
      ConstraintLayout balanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (balanceLayout == null) {
        break missingId;
      }

      id = R.id.balanceTitleTextView;
      TextView balanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleTextView == null) {
        break missingId;
      }

      id = R.id.balanceTopUpLabelTextView;
      TextView balanceTopUpLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTopUpLabelTextView == null) {
        break missingId;
      }

      id = R.id.balanceTopUpTextView;
      FadingTextView balanceTopUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTopUpTextView == null) {
        break missingId;
      }

      id = R.id.cardNumberLayout;
      LinearLayout cardNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLayout == null) {
        break missingId;
      }

      id = R.id.fundSourceAmountTextView;
      TextView fundSourceAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceAmountTextView == null) {
        break missingId;
      }

      id = R.id.fundSourceIconImageView;
      ImageView fundSourceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceIconImageView == null) {
        break missingId;
      }

      id = R.id.fundSourceLayout;
      ConstraintLayout fundSourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceLayout == null) {
        break missingId;
      }

      id = R.id.fundSourceSubtitleTextView;
      TextView fundSourceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.fundSourceTitleTextView;
      TextView fundSourceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (fundSourceTitleTextView == null) {
        break missingId;
      }

      id = R.id.headingLayout;
      LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
      if (headingLayout == null) {
        break missingId;
      }

      id = R.id.pingDetailsLayout;
      LinearLayout pingDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pingDetailsLayout == null) {
        break missingId;
      }

      id = R.id.textViewAddress;
      FadingTextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textViewAddressName;
      FadingTextView textViewAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddressName == null) {
        break missingId;
      }

      id = R.id.textViewCardNumber;
      FadingTextView textViewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardNumber == null) {
        break missingId;
      }

      id = R.id.textViewCartTotalLabel;
      TextView textViewCartTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewCartTotalLabel == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase (the same holds for the
      // delivery phone id below). Renaming the id in the layout means changing this lookup, not
      // the field.
      id = R.id.text_view_delivery_instructions;
      FadingTextView textViewDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.text_view_delivery_phone;
      FadingTextView textViewDeliveryPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryPhone == null) {
        break missingId;
      }

      id = R.id.textViewPaymentDate;
      FadingTextView textViewPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentDate == null) {
        break missingId;
      }

      id = R.id.textViewPickUp;
      TextView textViewPickUp = ViewBindings.findChildViewById(rootView, id);
      if (textViewPickUp == null) {
        break missingId;
      }

      id = R.id.textViewResponseDescription;
      FadingTextView textViewResponseDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewResponseDescription == null) {
        break missingId;
      }

      id = R.id.textViewShipping;
      FadingTextView textViewShipping = ViewBindings.findChildViewById(rootView, id);
      if (textViewShipping == null) {
        break missingId;
      }

      id = R.id.textViewShippingLabel;
      TextView textViewShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewShippingLabel == null) {
        break missingId;
      }

      id = R.id.textViewSubtotal;
      FadingTextView textViewSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotal == null) {
        break missingId;
      }

      id = R.id.textViewSubtotalLabel;
      TextView textViewSubtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtotalLabel == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      FadingTextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.textViewTransactionId;
      FadingTextView textViewTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (textViewTransactionId == null) {
        break missingId;
      }

      id = R.id.userHasAddressLayout;
      LinearLayout userHasAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHasAddressLayout == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id was found.
      id = R.id.viewInLedgerButton;
      MaterialButton viewInLedgerButton = ViewBindings.findChildViewById(rootView, id);
      if (viewInLedgerButton == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root that is not a ScrollView but holds every
      // id therefore fails here with a ClassCastException, not the missing-id exception. Arguments
      // follow the constructor's parameter order.
      return new FragmentCartReceiptBinding((ScrollView) rootView, balanceAmountTextView,
          balanceIconImageView, balanceLayout, balanceTitleTextView, balanceTopUpLabelTextView,
          balanceTopUpTextView, cardNumberLayout, fundSourceAmountTextView, fundSourceIconImageView,
          fundSourceLayout, fundSourceSubtitleTextView, fundSourceTitleTextView, headingLayout,
          pingDetailsLayout, textViewAddress, textViewAddressName, textViewCardNumber,
          textViewCartTotalLabel, textViewDeliveryInstructions, textViewDeliveryPhone,
          textViewPaymentDate, textViewPickUp, textViewResponseDescription, textViewShipping,
          textViewShippingLabel, textViewSubtotal, textViewSubtotalLabel, textViewTotal,
          textViewTransactionId, userHasAddressLayout, viewInLedgerButton);
    }
    // Reached only through a break. getResourceName turns the id that failed into a name of the
    // form package:type/entry, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
