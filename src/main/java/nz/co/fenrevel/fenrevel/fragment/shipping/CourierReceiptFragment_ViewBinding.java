/*
 * Fills a CourierReceiptFragment's receipt view fields from an inflated layout and routes three
 * taps to the fragment. The tracking number row is both a field and a click target. The call and
 * email actions are bound to their image views, while the matching text views are only stored as
 * fields. unbind nulls every field, detaches all three listeners, and throws if called a second
 * time.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class CourierReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks the bindings as already
   * cleared.
   */
  private CourierReceiptFragment target;

  /**
   * These three fields record the exact views given listeners, so unbind can detach each one from
   * the same instance.
   */
  private View trackingNumberClickView;

  private View emailIntentClickView;

  private View phoneNumberClickView;

  public CourierReceiptFragment_ViewBinding(final CourierReceiptFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from source or the view has the wrong type.
    target.courierNameView = Utils.findRequiredViewAsType(source, R.id.courier_name_view, "field 'courierNameView'", ViewGroup.class);
    target.deliveryMethodView = Utils.findRequiredViewAsType(source, R.id.delivery_method_view, "field 'deliveryMethodView'", ViewGroup.class);
    target.deliveryPeriodView = Utils.findRequiredViewAsType(source, R.id.delivery_period_view, "field 'deliveryPeriodView'", ViewGroup.class);
    // tracking_number_view is looked up once and then used twice: it is cast to ViewGroup for the
    // field and kept uncast as the click target, so both refer to one view.
    view = Utils.findRequiredView(source, R.id.tracking_number_view, "field 'trackingNumberView' and method 'launchTrackingView'");
    target.trackingNumberView = Utils.castView(view, R.id.tracking_number_view, "field 'trackingNumberView'", ViewGroup.class);
    trackingNumberClickView = view;
    // The debouncing listener drops a tap that comes before it has re-enabled itself, so a quick
    // double tap does not reach launchTrackingView twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchTrackingView();
      }
    });
    target.totalView = Utils.findRequiredViewAsType(source, R.id.total_view, "field 'totalView'", ViewGroup.class);
    target.pickUpDateView = Utils.findRequiredViewAsType(source, R.id.pick_up_date_view, "field 'pickUpDateView'", ViewGroup.class);
    target.pickUpAddressView = Utils.findRequiredViewAsType(source, R.id.pick_up_address_view, "field 'pickUpAddressView'", ViewGroup.class);
    target.pickUpContactView = Utils.findRequiredViewAsType(source, R.id.pick_up_contact_view, "field 'pickUpContactView'", ViewGroup.class);
    target.deliveryAddressView = Utils.findRequiredViewAsType(source, R.id.delivery_address_view, "field 'deliveryAddressView'", ViewGroup.class);
    target.packageFragileView = Utils.findRequiredViewAsType(source, R.id.package_fragile_view, "field 'packageFragileView'", ViewGroup.class);
    target.itemNameView = Utils.findRequiredViewAsType(source, R.id.item_name_view, "field 'itemNameView'", ViewGroup.class);
    target.packagingTypeView = Utils.findRequiredViewAsType(source, R.id.packaging_type_view, "field 'packagingTypeView'", ViewGroup.class);
    target.callCourierTextView = Utils.findRequiredViewAsType(source, R.id.call_courier_text_view, "field 'callCourierTextView'", TextView.class);
    target.emailCourierTextView = Utils.findRequiredViewAsType(source, R.id.email_courier_text_view, "field 'emailCourierTextView'", TextView.class);
    target.widthDimensionTextView = Utils.findRequiredViewAsType(source, R.id.package_width_text_view, "field 'widthDimensionTextView'", TextView.class);
    target.heightDimensionTextView = Utils.findRequiredViewAsType(source, R.id.package_height_text_view, "field 'heightDimensionTextView'", TextView.class);
    target.lengthDimensionTextView = Utils.findRequiredViewAsType(source, R.id.package_length_text_view, "field 'lengthDimensionTextView'", TextView.class);
    target.weightDimensionTextView = Utils.findRequiredViewAsType(source, R.id.package_weight_text_view, "field 'weightDimensionTextView'", TextView.class);
    // The email action hangs on email_courier_image_view, not on emailCourierTextView above;
    // tapping the text itself calls nothing here.
    view = Utils.findRequiredView(source, R.id.email_courier_image_view, "method 'launchEmailIntent'");
    emailIntentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchEmailIntent();
      }
    });
    // The same split applies to calling: only call_courier_image_view launches launchPhoneNumber.
    view = Utils.findRequiredView(source, R.id.call_courier_image_view, "method 'launchPhoneNumber'");
    phoneNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.launchPhoneNumber();
      }
    });
  }

  @Override
  public void unbind() {
    CourierReceiptFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courierNameView = null;
    target.deliveryMethodView = null;
    target.deliveryPeriodView = null;
    target.trackingNumberView = null;
    target.totalView = null;
    target.pickUpDateView = null;
    target.pickUpAddressView = null;
    target.pickUpContactView = null;
    target.deliveryAddressView = null;
    target.packageFragileView = null;
    target.itemNameView = null;
    target.packagingTypeView = null;
    target.callCourierTextView = null;
    target.emailCourierTextView = null;
    target.widthDimensionTextView = null;
    target.heightDimensionTextView = null;
    target.lengthDimensionTextView = null;
    target.weightDimensionTextView = null;

    // Each listener captures target, so detaching all three stops the views from keeping the
    // fragment reachable after unbind.
    trackingNumberClickView.setOnClickListener(null);
    trackingNumberClickView = null;
    emailIntentClickView.setOnClickListener(null);
    emailIntentClickView = null;
    phoneNumberClickView.setOnClickListener(null);
    phoneNumberClickView = null;
  }
}
