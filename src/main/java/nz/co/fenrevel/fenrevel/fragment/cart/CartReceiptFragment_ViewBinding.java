/*
 * Connects CartReceiptFragment's receipt fields to views of an inflated layout and later releases
 * them. The constructor finds each view by id in source and stores it on the fragment, which can
 * then fill in the amount, payment, delivery and funding details. Unbind sets each of those fields
 * to null and drops this binding's own reference to the fragment. No click listeners are attached
 * here, so unbind only has fields to clear. Each binding can be unbound once, and a second call
 * throws.
 */
package nz.co.fenrevel.fenrevel.fragment.cart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.common.component.FadingTextView;
import nz.co.fenrevel.fenrevel.R;

public class CartReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind, so a null value marks a binding
   * that has already been released.
   */
  private CartReceiptFragment target;

  @UiThread
  public CartReceiptFragment_ViewBinding(CartReceiptFragment target, View source) {
    // This is stored before the lookups so that unbind can reach the fragment. If a lookup throws,
    // the fields assigned before it stay assigned.
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException when the id is absent from
    // source or the view is not of the given class, so the layout and these field types must be
    // kept in step.
    target.textViewResponseDescription = Utils.findRequiredViewAsType(source, R.id.textViewResponseDescription, "field 'textViewResponseDescription'", FadingTextView.class);
    // Labels and some other fields are bound as plain TextView while most values are
    // FadingTextView; the class passed here must be assignable to the type of the matching
    // fragment field.
    target.textViewSubtotalLabel = Utils.findRequiredViewAsType(source, R.id.textViewSubtotalLabel, "field 'textViewSubtotalLabel'", TextView.class);
    target.textViewSubtotal = Utils.findRequiredViewAsType(source, R.id.textViewSubtotal, "field 'textViewSubtotal'", FadingTextView.class);
    target.textViewShipping = Utils.findRequiredViewAsType(source, R.id.textViewShipping, "field 'textViewShipping'", FadingTextView.class);
    target.balanceTopUpLabelTextView = Utils.findRequiredViewAsType(source, R.id.balanceTopUpLabelTextView, "field 'balanceTopUpLabelTextView'", TextView.class);
    target.balanceTopUpTextView = Utils.findRequiredViewAsType(source, R.id.balanceTopUpTextView, "field 'balanceTopUpTextView'", FadingTextView.class);
    // CartItemsFragment's binding also uses R.id.textViewTotal, which works because each lookup
    // searches only within its own source view tree.
    target.textViewTotal = Utils.findRequiredViewAsType(source, R.id.textViewTotal, "field 'textViewTotal'", FadingTextView.class);
    target.textViewPaymentDate = Utils.findRequiredViewAsType(source, R.id.textViewPaymentDate, "field 'textViewPaymentDate'", FadingTextView.class);
    target.textViewTransactionId = Utils.findRequiredViewAsType(source, R.id.textViewTransactionId, "field 'textViewTransactionId'", FadingTextView.class);
    // Container layouts are fetched untyped with findRequiredView, so these fields are plain View
    // references and no cast check is made.
    target.cardNumberLayout = Utils.findRequiredView(source, R.id.cardNumberLayout, "field 'cardNumberLayout'");
    target.textViewCardNumber = Utils.findRequiredViewAsType(source, R.id.textViewCardNumber, "field 'textViewCardNumber'", FadingTextView.class);
    target.textViewAddressName = Utils.findRequiredViewAsType(source, R.id.textViewAddressName, "field 'textViewAddressName'", FadingTextView.class);
    target.textViewAddress = Utils.findRequiredViewAsType(source, R.id.textViewAddress, "field 'textViewAddress'", FadingTextView.class);
    target.textViewDeliveryPhone = Utils.findRequiredViewAsType(source, R.id.textViewDeliveryPhone, "field 'textViewDeliveryPhone'", FadingTextView.class);
    target.textViewDeliveryInstructions = Utils.findRequiredViewAsType(source, R.id.textViewDeliveryInstructions, "field 'textViewDeliveryInstructions'", FadingTextView.class);
    target.textViewPickUp = Utils.findRequiredViewAsType(source, R.id.textViewPickUp, "field 'textViewPickUp'", TextView.class);
    target.userHasAddressLayout = Utils.findRequiredView(source, R.id.userHasAddressLayout, "field 'userHasAddressLayout'");
    target.pingDetailsLayout = Utils.findRequiredView(source, R.id.pingDetailsLayout, "field 'pingDetailsLayout'");
    target.balanceLayout = Utils.findRequiredView(source, R.id.balanceLayout, "field 'balanceLayout'");
    target.balanceAmountTextView = Utils.findRequiredViewAsType(source, R.id.balanceAmountTextView, "field 'balanceAmountTextView'", TextView.class);
    target.fundSourceLayout = Utils.findRequiredView(source, R.id.fundSourceLayout, "field 'fundSourceLayout'");
    target.fundSourceIconImageView = Utils.findRequiredViewAsType(source, R.id.fundSourceIconImageView, "field 'fundSourceIconImageView'", ImageView.class);
    target.fundSourceTitleTextView = Utils.findRequiredViewAsType(source, R.id.fundSourceTitleTextView, "field 'fundSourceTitleTextView'", TextView.class);
    target.fundSourceSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.fundSourceSubtitleTextView, "field 'fundSourceSubtitleTextView'", TextView.class);
    target.fundSourceAmountTextView = Utils.findRequiredViewAsType(source, R.id.fundSourceAmountTextView, "field 'fundSourceAmountTextView'", TextView.class);
    // This button is bound as a field only; no click listener is set on it here.
    target.viewInLedgerButton = Utils.findRequiredViewAsType(source, R.id.viewInLedgerButton, "field 'viewInLedgerButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CartReceiptFragment target = this.target;
    // A null target means unbind has already run, and throwing stops the fragment's fields from
    // being cleared a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any access to these fields in the fragment sees null, so fragment code must
    // not touch them once its view is released.
    target.textViewResponseDescription = null;
    target.textViewSubtotalLabel = null;
    target.textViewSubtotal = null;
    target.textViewShipping = null;
    target.balanceTopUpLabelTextView = null;
    target.balanceTopUpTextView = null;
    target.textViewTotal = null;
    target.textViewPaymentDate = null;
    target.textViewTransactionId = null;
    target.cardNumberLayout = null;
    target.textViewCardNumber = null;
    target.textViewAddressName = null;
    target.textViewAddress = null;
    target.textViewDeliveryPhone = null;
    target.textViewDeliveryInstructions = null;
    target.textViewPickUp = null;
    target.userHasAddressLayout = null;
    target.pingDetailsLayout = null;
    target.balanceLayout = null;
    target.balanceAmountTextView = null;
    target.fundSourceLayout = null;
    target.fundSourceIconImageView = null;
    target.fundSourceTitleTextView = null;
    target.fundSourceSubtitleTextView = null;
    target.fundSourceAmountTextView = null;
    target.viewInLedgerButton = null;
  }
}
