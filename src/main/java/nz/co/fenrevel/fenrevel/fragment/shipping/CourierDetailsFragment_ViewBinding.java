/*
 * Fills a CourierDetailsFragment's view fields from an inflated layout and wires two clickable
 * views to the fragment's handlers. The constructor looks up each view by resource id and stores
 * it in the matching field. unbind reverses this: it nulls every field and detaches both
 * listeners, and it may run only once. Between the two calls, the only state kept is the fragment
 * and the two click views, which are held so their listeners can be removed later.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public class CourierDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind. It is nulled at the start of unbind so that a
   * second call can be detected.
   */
  private CourierDetailsFragment target;

  /**
   * Keeps the exact view the listener was set on, so unbind can detach it from that same instance.
   */
  private View pickupDateClickView;

  private View bookingReceiptClickView;

  /**
   * Every lookup is required. If the source tree lacks an id, or the view found is not of the
   * requested type, Butter Knife's Utils throws an IllegalStateException whose message names the
   * quoted field or method. A layout change that drops or retypes a view therefore fails here
   * rather than at first use.
   */
  public CourierDetailsFragment_ViewBinding(final CourierDetailsFragment target, View source) {
    this.target = target;

    View view;
    // content and loading are stored as plain View because no narrower type is requested for them.
    target.content = Utils.findRequiredView(source, R.id.courier_status_content, "field 'content'");
    target.loading = Utils.findRequiredView(source, R.id.loading_layout, "field 'loading'");
    target.successLinearLayout = Utils.findRequiredViewAsType(source, R.id.success_linear_layout, "field 'successLinearLayout'", LinearLayout.class);
    target.nextStepsCardView = Utils.findRequiredViewAsType(source, R.id.next_steps_card_view, "field 'nextStepsCardView'", MaterialCardView.class);
    target.packageStatusCardView = Utils.findRequiredViewAsType(source, R.id.package_status_card_view, "field 'packageStatusCardView'", MaterialCardView.class);
    target.courierStep2TextView = Utils.findRequiredViewAsType(source, R.id.courier_step_2_text_view, "field 'courierStep2TextView'", TextView.class);
    target.courierStep3TextView = Utils.findRequiredViewAsType(source, R.id.courier_step_3_text_view, "field 'courierStep3TextView'", TextView.class);
    target.step2ImageView = Utils.findRequiredViewAsType(source, R.id.step_2_image_view, "field 'step2ImageView'", ImageView.class);
    target.issueStatusLayout = Utils.findRequiredViewAsType(source, R.id.issue_status_layout, "field 'issueStatusLayout'", LinearLayout.class);
    target.normalStatusLayout = Utils.findRequiredViewAsType(source, R.id.normal_status_layout, "field 'normalStatusLayout'", LinearLayout.class);
    target.issueCompanyPhoneTextView = Utils.findRequiredViewAsType(source, R.id.issue_company_phone_text_view, "field 'issueCompanyPhoneTextView'", TextView.class);
    target.inTransitTextView = Utils.findRequiredViewAsType(source, R.id.in_transit_text_view, "field 'inTransitTextView'", TextView.class);
    target.inTransitImageView = Utils.findRequiredViewAsType(source, R.id.in_transit_image_view, "field 'inTransitImageView'", ImageView.class);
    target.inTransitTickImageView = Utils.findRequiredViewAsType(source, R.id.in_transit_tick_image_view, "field 'inTransitTickImageView'", ImageView.class);
    target.deliveredTextView = Utils.findRequiredViewAsType(source, R.id.delivered_text_view, "field 'deliveredTextView'", TextView.class);
    target.deliveredImageView = Utils.findRequiredViewAsType(source, R.id.delivered_image_view, "field 'deliveredImageView'", ImageView.class);
    target.deliveredTickImageView = Utils.findRequiredViewAsType(source, R.id.delivered_tick_image_view, "field 'deliveredTickImageView'", ImageView.class);
    target.courierCompanyView = Utils.findRequiredViewAsType(source, R.id.courier_company_view, "field 'courierCompanyView'", ViewGroup.class);
    target.trackingNumberView = Utils.findRequiredViewAsType(source, R.id.tracking_number_view, "field 'trackingNumberView'", ViewGroup.class);
    // pickup_date_view backs both a field and a click handler. It is found once as a plain View,
    // cast for the field, and kept uncast for the listener, so both refer to the same instance.
    view = Utils.findRequiredView(source, R.id.pickup_date_view, "field 'pickupDateView' and method 'onPickupDateViewClicked'");
    target.pickupDateView = Utils.castView(view, R.id.pickup_date_view, "field 'pickupDateView'", ViewGroup.class);
    pickupDateClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so rapid repeated taps do not each reach onPickupDateViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPickupDateViewClicked();
      }
    });
    target.pickupAddressView = Utils.findRequiredViewAsType(source, R.id.pickup_address_view, "field 'pickupAddressView'", ViewGroup.class);
    target.deliveryAddressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'deliveryAddressView'", ViewGroup.class);
    target.deliveryEtaView = Utils.findRequiredViewAsType(source, R.id.delivery_eta_view, "field 'deliveryEtaView'", ViewGroup.class);
    target.totalView = Utils.findRequiredViewAsType(source, R.id.total_view, "field 'totalView'", ViewGroup.class);
    // booking_receipt_text_view is bound only for its click; no field of the fragment receives it.
    view = Utils.findRequiredView(source, R.id.booking_receipt_text_view, "method 'onClickBookingReceipt'");
    bookingReceiptClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBookingReceipt();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work, so a
    // repeated unbind sees null and throws instead of running twice.
    CourierDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these drops the fragment's references to the old view tree. Any fragment code that
    // reads them after unbind gets null.
    target.content = null;
    target.loading = null;
    target.successLinearLayout = null;
    target.nextStepsCardView = null;
    target.packageStatusCardView = null;
    target.courierStep2TextView = null;
    target.courierStep3TextView = null;
    target.step2ImageView = null;
    target.issueStatusLayout = null;
    target.normalStatusLayout = null;
    target.issueCompanyPhoneTextView = null;
    target.inTransitTextView = null;
    target.inTransitImageView = null;
    target.inTransitTickImageView = null;
    target.deliveredTextView = null;
    target.deliveredImageView = null;
    target.deliveredTickImageView = null;
    target.courierCompanyView = null;
    target.trackingNumberView = null;
    target.pickupDateView = null;
    target.pickupAddressView = null;
    target.deliveryAddressView = null;
    target.deliveryEtaView = null;
    target.totalView = null;

    // The anonymous listeners capture target, so removing them cuts the link from the views back
    // to the fragment. This relies on both click views still being set, which holds only on the
    // first call, as guarded above.
    pickupDateClickView.setOnClickListener(null);
    pickupDateClickView = null;
    bookingReceiptClickView.setOnClickListener(null);
    bookingReceiptClickView = null;
  }
}
