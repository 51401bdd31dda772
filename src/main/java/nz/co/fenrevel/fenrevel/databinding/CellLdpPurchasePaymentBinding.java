/*
 * Wraps an inflated payment-option cell so callers get typed references to its header, option
 * group and three expandable radio buttons without repeated lookups. The static bind method is the
 * only way to build an instance: it looks up each required child by ID under the given root, stops
 * at the first one absent, and otherwise passes every view to the private constructor. The root
 * must be a ConstraintLayout, since it is cast to one for both the root field and the payment
 * content field.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.widget.ExpandableRadioButton;
import nz.co.fenrevel.fenrevel.widget.ExpandableRadioGroup;

@Instrumented
public final class CellLdpPurchasePaymentBinding implements ViewBinding {
  /**
   * Same object as paymentContentInclude, because bind assigns both from the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableRadioButton afterpayExpandableradiobutton;

  @NonNull
  public final ExpandableRadioButton instantPaymentExpandableradiobutton;

  @NonNull
  public final ExpandableRadioButton paySellerDirectlyExpandableradiobutton;

  /**
   * Not found by ID: bind sets it to the root view itself, so changes made through it affect the
   * whole cell.
   */
  @NonNull
  public final ConstraintLayout paymentContentInclude;

  @NonNull
  public final TextView paymentLayoutHeader;

  @NonNull
  public final ExpandableRadioGroup paymentOptionsExpandableradiogroup;

  private CellLdpPurchasePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableRadioButton afterpayExpandableradiobutton,
      @NonNull ExpandableRadioButton instantPaymentExpandableradiobutton,
      @NonNull ExpandableRadioButton paySellerDirectlyExpandableradiobutton,
      @NonNull ConstraintLayout paymentContentInclude, @NonNull TextView paymentLayoutHeader,
      @NonNull ExpandableRadioGroup paymentOptionsExpandableradiogroup) {
    this.rootView = rootView;
    this.afterpayExpandableradiobutton = afterpayExpandableradiobutton;
    this.instantPaymentExpandableradiobutton = instantPaymentExpandableradiobutton;
    this.paySellerDirectlyExpandableradiobutton = paySellerDirectlyExpandableradiobutton;
    this.paymentContentInclude = paymentContentInclude;
    this.paymentLayoutHeader = paymentLayoutHeader;
    this.paymentOptionsExpandableradiogroup = paymentOptionsExpandableradiogroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first required ID not found under rootView; a root that
   * is not a ConstraintLayout fails with ClassCastException at the cast instead.
   */
  @NonNull
  public static CellLdpPurchasePaymentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.afterpay_expandableradiobutton;
      ExpandableRadioButton afterpayExpandableradiobutton = ViewBindings.findChildViewById(rootView, id);
      if (afterpayExpandableradiobutton == null) {
        break missingId;
      }

      id = R.id.instant_payment_expandableradiobutton;
      ExpandableRadioButton instantPaymentExpandableradiobutton = ViewBindings.findChildViewById(rootView, id);
      if (instantPaymentExpandableradiobutton == null) {
        break missingId;
      }

      id = R.id.pay_seller_directly_expandableradiobutton;
      ExpandableRadioButton paySellerDirectlyExpandableradiobutton = ViewBindings.findChildViewById(rootView, id);
      if (paySellerDirectlyExpandableradiobutton == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root; the cast comes after the three button
      // checks, so a missing button is reported before a wrong root type.
      ConstraintLayout paymentContentInclude = (ConstraintLayout) rootView;

      id = R.id.payment_layout_header;
      TextView paymentLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutHeader == null) {
        break missingId;
      }

      id = R.id.payment_options_expandableradiogroup;
      ExpandableRadioGroup paymentOptionsExpandableradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsExpandableradiogroup == null) {
        break missingId;
      }

      return new CellLdpPurchasePaymentBinding((ConstraintLayout) rootView, afterpayExpandableradiobutton, instantPaymentExpandableradiobutton, paySellerDirectlyExpandableradiobutton, paymentContentInclude, paymentLayoutHeader, paymentOptionsExpandableradiogroup);
    }
    // getResourceName gives the full "package:id/name" form, for example ending in
    // id/payment_layout_header when that header is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
