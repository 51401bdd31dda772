/*
 * Connects a ShippingBookingConfirmationFragment to its inflated layout with ButterKnife. The
 * constructor looks up each required child view by id, casts it and stores it in a fragment field.
 * It also wires the footer next button to onClickNextButton and reads one float resource into
 * iconOpacity. Because the class extends PingPaymentFragment_ViewBinding, the parent binds its own
 * views before this class binds any. unbind reverses the order: it clears this class's fields and
 * listener first, then hands off to the parent. Create the binding only after the layout is fully
 * inflated, and unbind it at most once.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.feature.ping.payment.PingPaymentFragment_ViewBinding;

public class ShippingBookingConfirmationFragment_ViewBinding extends PingPaymentFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fragment's fields. The first unbind sets it to null, and that
   * null is how a second unbind is detected.
   */
  private ShippingBookingConfirmationFragment target;

  /**
   * Holds the same view as footerNextButton, but in this object rather than the fragment. unbind
   * can therefore detach the click listener even after the fragment's field has been nulled.
   */
  private View footerNextButtonView;

  @UiThread
  public ShippingBookingConfirmationFragment_ViewBinding(ShippingBookingConfirmationFragment target,
      View source) {
    // Must run first so the parent's views are bound before this class's. If the parent's layout
    // lacks a view, the failure happens here, before any field below is written.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if no view has this id, naming both the field
    // and the method in the message. A renamed id therefore fails at bind time rather than as a
    // later NullPointerException.
    view = Utils.findRequiredView(source, R.id.footer_next_button, "field 'footerNextButton' and method 'onClickNextButton'");
    // castView throws IllegalStateException if the view found is not a TextView.
    target.footerNextButton = Utils.castView(view, R.id.footer_next_button, "field 'footerNextButton'", TextView.class);
    footerNextButtonView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run. A fast double tap therefore calls onClickNextButton only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextButton();
      }
    });
    target.listingTitleTextView = Utils.findRequiredViewAsType(source, R.id.shipping_booking_confirmation_listing_title, "field 'listingTitleTextView'", TextView.class);
    target.dimensionsTextView = Utils.findRequiredViewAsType(source, R.id.shipping_booking_confirmation_dimensions_textview, "field 'dimensionsTextView'", TextView.class);
    target.weightTextView = Utils.findRequiredViewAsType(source, R.id.shipping_booking_confirmation_weight_textview, "field 'weightTextView'", TextView.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.shipping_booking_confirmation_image_imageview, "field 'photoImageView'", ImageView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted. The same holds
    // for the other layout fields bound with findRequiredView.
    target.courierLayout = Utils.findRequiredView(source, R.id.booking_courier_layout, "field 'courierLayout'");
    target.contentTotalTextView = Utils.findRequiredViewAsType(source, R.id.content_total_textview, "field 'contentTotalTextView'", TextView.class);
    target.totalTitleTextView = Utils.findRequiredViewAsType(source, R.id.shipping_booking_confirmation_total_textview, "field 'totalTitleTextView'", TextView.class);
    target.contentBalanceTextView = Utils.findRequiredViewAsType(source, R.id.content_balance_textview, "field 'contentBalanceTextView'", TextView.class);
    target.balanceTitleTextView = Utils.findRequiredViewAsType(source, R.id.balance_title_textview, "field 'balanceTitleTextView'", TextView.class);
    target.courierCostTitleTextView = Utils.findRequiredViewAsType(source, R.id.courier_cost_title_textview, "field 'courierCostTitleTextView'", TextView.class);
    target.contentCourierCostTextView = Utils.findRequiredViewAsType(source, R.id.content_courier_cost_textview, "field 'contentCourierCostTextView'", TextView.class);
    target.topUpTotalDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.shipping_booking_confirmation_total_description_textview, "field 'topUpTotalDescriptionTextView'", TextView.class);
    target.creditCardInformationLayout = Utils.findRequiredView(source, R.id.payment_credit_card_information_layout, "field 'creditCardInformationLayout'");
    target.DateAndTimeLayout = Utils.findRequiredView(source, R.id.booking_date_and_time_layout, "field 'DateAndTimeLayout'");
    target.pickupAddressLayout = Utils.findRequiredView(source, R.id.layout_pickup_address, "field 'pickupAddressLayout'");
    target.deliveryAddressLayout = Utils.findRequiredView(source, R.id.layout_delivery_address, "field 'deliveryAddressLayout'");
    target.pickupPhoneLayout = Utils.findRequiredView(source, R.id.shipping_booking_confirmation_pickup_phone, "field 'pickupPhoneLayout'");
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    target.contentPayment = Utils.findRequiredViewAsType(source, R.id.content_payment, "field 'contentPayment'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ProgressBar.class);

    // Resources are read through the source view's context, so they resolve against that view's
    // configuration.
    Context context = source.getContext();
    // Reads the dimen resource as a raw float. Utils.getFloat throws Resources.NotFoundException
    // if the resource is not stored as a float type.
    target.iconOpacity = Utils.getFloat(context, R.dimen.alpha_54);
  }

  @Override
  public void unbind() {
    ShippingBookingConfirmationFragment target = this.target;
    // Calling unbind a second time fails here, before any field or the parent is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call is detected.
    this.target = null;

    target.footerNextButton = null;
    target.listingTitleTextView = null;
    target.dimensionsTextView = null;
    target.weightTextView = null;
    target.photoImageView = null;
    target.courierLayout = null;
    target.contentTotalTextView = null;
    target.totalTitleTextView = null;
    target.contentBalanceTextView = null;
    target.balanceTitleTextView = null;
    target.courierCostTitleTextView = null;
    target.contentCourierCostTextView = null;
    target.topUpTotalDescriptionTextView = null;
    target.creditCardInformationLayout = null;
    target.DateAndTimeLayout = null;
    target.pickupAddressLayout = null;
    target.deliveryAddressLayout = null;
    target.pickupPhoneLayout = null;
    target.content = null;
    target.contentPayment = null;
    target.loading = null;

    // Removing the listener drops the anonymous listener, which captures the fragment, so the view
    // no longer keeps the fragment reachable.
    footerNextButtonView.setOnClickListener(null);
    footerNextButtonView = null;

    // Runs last, mirroring the constructor, so the parent clears its views only after this class
    // has released its own.
    super.unbind();
  }
}
