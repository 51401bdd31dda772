/*
 * Gives typed access to a payment cell's header, header description, option group and three
 * expandable radio buttons. Callers get an instance only through the static bind, which checks
 * each required child in turn under the given root and throws at the first one missing. Only after
 * every check passes does it call the private constructor. The root doubles as
 * paymentMethodLayout, so it must be a ConstraintLayout.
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
public final class CellLdpPurchasePaymentStrippedBinding implements ViewBinding {
  /**
   * Holds the same view as paymentMethodLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableRadioButton afterpayExpandableradiobutton;

  @NonNull
  public final ExpandableRadioButton instantPaymentExpandableradiobutton;

  @NonNull
  public final ExpandableRadioButton paySellerDirectlyExpandableradiobutton;

  @NonNull
  public final TextView paymentLayoutHeader;

  @NonNull
  public final TextView paymentLayoutHeaderDesc;

  /**
   * Set from the root itself rather than found by ID, so bind has no ID check for it.
   */
  @NonNull
  public final ConstraintLayout paymentMethodLayout;

  @NonNull
  public final ExpandableRadioGroup paymentOptionsExpandableradiogroup;

  private CellLdpPurchasePaymentStrippedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableRadioButton afterpayExpandableradiobutton,
      @NonNull ExpandableRadioButton instantPaymentExpandableradiobutton,
      @NonNull ExpandableRadioButton paySellerDirectlyExpandableradiobutton,
      @NonNull TextView paymentLayoutHeader, @NonNull TextView paymentLayoutHeaderDesc,
      @NonNull ConstraintLayout paymentMethodLayout,
      @NonNull ExpandableRadioGroup paymentOptionsExpandableradiogroup) {
    this.rootView = rootView;
    this.afterpayExpandableradiobutton = afterpayExpandableradiobutton;
    this.instantPaymentExpandableradiobutton = instantPaymentExpandableradiobutton;
    this.paySellerDirectlyExpandableradiobutton = paySellerDirectlyExpandableradiobutton;
    this.paymentLayoutHeader = paymentLayoutHeader;
    this.paymentLayoutHeaderDesc = paymentLayoutHeaderDesc;
    this.paymentMethodLayout = paymentMethodLayout;
    this.paymentOptionsExpandableradiogroup = paymentOptionsExpandableradiogroup;
  }

  /**
   * Returns the ConstraintLayout passed to bind, the same instance exposed as paymentMethodLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, and only the first missing view is reported: if both the header
   * and its description are absent, the message names payment_layout_header because it is checked
   * first.
   */
  @NonNull
  public static CellLdpPurchasePaymentStrippedBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id set to the lookup that failed, so the error below can name it.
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

      id = R.id.payment_layout_header;
      TextView paymentLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutHeader == null) {
        break missingId;
      }

      id = R.id.payment_layout_header_desc;
      TextView paymentLayoutHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayoutHeaderDesc == null) {
        break missingId;
      }

      // The cast comes after five lookups. If the root is not a ConstraintLayout but one of those
      // five views is missing, the NullPointerException for that view is raised instead of a
      // ClassCastException.
      ConstraintLayout paymentMethodLayout = (ConstraintLayout) rootView;

      id = R.id.payment_options_expandableradiogroup;
      ExpandableRadioGroup paymentOptionsExpandableradiogroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsExpandableradiogroup == null) {
        break missingId;
      }

      return new CellLdpPurchasePaymentStrippedBinding((ConstraintLayout) rootView, afterpayExpandableradiobutton, instantPaymentExpandableradiobutton, paySellerDirectlyExpandableradiobutton, paymentLayoutHeader, paymentLayoutHeaderDesc, paymentMethodLayout, paymentOptionsExpandableradiogroup);
    }
    // getResourceName returns the "package:id/name" form. It would throw
    // Resources.NotFoundException only if id were not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
