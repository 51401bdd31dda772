/*
 * Gathers the courier details screen's views into final fields: a button, a scroll container, a
 * progress bar, two card views, rows of status images and text, and title–value cells each wrapped
 * in CellTitleValueBinding. inflate creates the layout from its resource and passes the root to
 * bind. bind looks up each child by id in alphabetical order and binds each title–value cell as
 * soon as it is found. It calls the private constructor only after all 25 children are present, so
 * no partly filled instance is returned. The first missing id ends bind with a
 * NullPointerException naming it, and an exception from a nested bind also stops the walk.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentShippingCourierDetailsBinding implements ViewBinding {
  /**
   * Outermost view. bind casts the given root to RelativeLayout, so the layout must have that type
   * at its top.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First id checked, so it is the one named whenever it is absent, even if later ids are missing
   * too.
   */
  @NonNull
  public final MaterialButton bookingReceiptButton;

  @NonNull
  public final ScrollView content;

  /**
   * The seven CellTitleValueBinding fields are courierCompanyView, deliveryAddressView,
   * deliveryEtaView, pickupAddressView, pickupDateView, totalView and trackingNumberView. They are
   * separate bindings, each made from a different included view found by its own id.
   */
  @NonNull
  public final CellTitleValueBinding courierCompanyView;

  /**
   * courierStep2Textview and courierStep3Textview are plain TextViews found directly, not through
   * a nested binding like the title–value cells.
   */
  @NonNull
  public final TextView courierStep2Textview;

  @NonNull
  public final TextView courierStep3Textview;

  /**
   * deliveredImageview, deliveredTextview and deliveredTickImageview, like the in-transit trio
   * below, are each found by their own id. bind needs each one to exist in the layout but finds it
   * whatever its visibility.
   */
  @NonNull
  public final ImageView deliveredImageview;

  @NonNull
  public final TextView deliveredTextview;

  @NonNull
  public final ImageView deliveredTickImageview;

  @NonNull
  public final CellTitleValueBinding deliveryAddressView;

  @NonNull
  public final CellTitleValueBinding deliveryEtaView;

  @NonNull
  public final ImageView inTransitImageview;

  @NonNull
  public final TextView inTransitTextview;

  @NonNull
  public final ImageView inTransitTickImageview;

  @NonNull
  public final TextView issueCompanyPhoneTextview;

  /**
   * issueStatusLayout and normalStatusLayout are both required. bind sets no visibility on either,
   * so which one shows is left to the layout and the caller.
   */
  @NonNull
  public final LinearLayout issueStatusLayout;

  /**
   * The id name loading is also used by FragmentShippingConfirmationBinding. Each lookup searches
   * only under its own rootView, so the two do not collide.
   */
  @NonNull
  public final ProgressBar loading;

  /**
   * The assignment from findChildViewById casts to MaterialCardView. A view of another type under
   * this id, or under package_status_cardview, throws ClassCastException there.
   */
  @NonNull
  public final MaterialCardView nextStepsCardview;

  @NonNull
  public final LinearLayout normalStatusLayout;

  @NonNull
  public final MaterialCardView packageStatusCardview;

  @NonNull
  public final CellTitleValueBinding pickupAddressView;

  @NonNull
  public final CellTitleValueBinding pickupDateView;

  @NonNull
  public final ImageView step2Imageview;

  @NonNull
  public final LinearLayout successLinearlayout;

  @NonNull
  public final CellTitleValueBinding totalView;

  @NonNull
  public final CellTitleValueBinding trackingNumberView;

  /**
   * Takes 26 views in the same order as the fields, with rootView first. Many arguments share a
   * type, so swapping two in the call below would compile and silently bind the wrong view.
   */
  private FragmentShippingCourierDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton bookingReceiptButton, @NonNull ScrollView content,
      @NonNull CellTitleValueBinding courierCompanyView, @NonNull TextView courierStep2Textview,
      @NonNull TextView courierStep3Textview, @NonNull ImageView deliveredImageview,
      @NonNull TextView deliveredTextview, @NonNull ImageView deliveredTickImageview,
      @NonNull CellTitleValueBinding deliveryAddressView,
      @NonNull CellTitleValueBinding deliveryEtaView, @NonNull ImageView inTransitImageview,
      @NonNull TextView inTransitTextview, @NonNull ImageView inTransitTickImageview,
      @NonNull TextView issueCompanyPhoneTextview, @NonNull LinearLayout issueStatusLayout,
      @NonNull ProgressBar loading, @NonNull MaterialCardView nextStepsCardview,
      @NonNull LinearLayout normalStatusLayout, @NonNull MaterialCardView packageStatusCardview,
      @NonNull CellTitleValueBinding pickupAddressView, @NonNull CellTitleValueBinding pickupDateView,
      @NonNull ImageView step2Imageview, @NonNull LinearLayout successLinearlayout,
      @NonNull CellTitleValueBinding totalView, @NonNull CellTitleValueBinding trackingNumberView) {
    this.rootView = rootView;
    this.bookingReceiptButton = bookingReceiptButton;
    this.content = content;
    this.courierCompanyView = courierCompanyView;
    this.courierStep2Textview = courierStep2Textview;
    this.courierStep3Textview = courierStep3Textview;
    this.deliveredImageview = deliveredImageview;
    this.deliveredTextview = deliveredTextview;
    this.deliveredTickImageview = deliveredTickImageview;
    this.deliveryAddressView = deliveryAddressView;
    this.deliveryEtaView = deliveryEtaView;
    this.inTransitImageview = inTransitImageview;
    this.inTransitTextview = inTransitTextview;
    this.inTransitTickImageview = inTransitTickImageview;
    this.issueCompanyPhoneTextview = issueCompanyPhoneTextview;
    this.issueStatusLayout = issueStatusLayout;
    this.loading = loading;
    this.nextStepsCardview = nextStepsCardview;
    this.normalStatusLayout = normalStatusLayout;
    this.packageStatusCardview = packageStatusCardview;
    this.pickupAddressView = pickupAddressView;
    this.pickupDateView = pickupDateView;
    this.step2Imageview = step2Imageview;
    this.successLinearlayout = successLinearlayout;
    this.totalView = totalView;
    this.trackingNumberView = trackingNumberView;
  }

  /**
   * Returns the RelativeLayout stored by bind, which is the root that inflate produced.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentShippingCourierDetailsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root and not the parent. A
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_shipping_courier_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingCourierDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in alphabetical order of id. For example, with booking_receipt_button and
    // total_view both missing, the message names booking_receipt_button, because total_view is
    // never reached.
    missingId: {
      id = R.id.booking_receipt_button;
      MaterialButton bookingReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (bookingReceiptButton == null) {
        break missingId;
      }

      // Must be a ScrollView. findChildViewById is generic, so a view of another type under this
      // id fails at this assignment with ClassCastException rather than returning null.
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.courier_company_view;
      View courierCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (courierCompanyView == null) {
        break missingId;
      }
      // The nested bind runs immediately. If it throws, the exception leaves this method before
      // courier_step2_textview and the later ids are looked up.
      CellTitleValueBinding binding_courierCompanyView = CellTitleValueBinding.bind(courierCompanyView);

      id = R.id.courier_step2_textview;
      TextView courierStep2Textview = ViewBindings.findChildViewById(rootView, id);
      if (courierStep2Textview == null) {
        break missingId;
      }

      id = R.id.courier_step3_textview;
      TextView courierStep3Textview = ViewBindings.findChildViewById(rootView, id);
      if (courierStep3Textview == null) {
        break missingId;
      }

      id = R.id.delivered_imageview;
      ImageView deliveredImageview = ViewBindings.findChildViewById(rootView, id);
      if (deliveredImageview == null) {
        break missingId;
      }

      id = R.id.delivered_textview;
      TextView deliveredTextview = ViewBindings.findChildViewById(rootView, id);
      if (deliveredTextview == null) {
        break missingId;
      }

      id = R.id.delivered_tick_imageview;
      ImageView deliveredTickImageview = ViewBindings.findChildViewById(rootView, id);
      if (deliveredTickImageview == null) {
        break missingId;
      }

      id = R.id.delivery_address_view;
      View deliveryAddressView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_deliveryAddressView = CellTitleValueBinding.bind(deliveryAddressView);

      id = R.id.delivery_eta_view;
      View deliveryEtaView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEtaView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_deliveryEtaView = CellTitleValueBinding.bind(deliveryEtaView);

      id = R.id.in_transit_imageview;
      ImageView inTransitImageview = ViewBindings.findChildViewById(rootView, id);
      if (inTransitImageview == null) {
        break missingId;
      }

      id = R.id.in_transit_textview;
      TextView inTransitTextview = ViewBindings.findChildViewById(rootView, id);
      if (inTransitTextview == null) {
        break missingId;
      }

      id = R.id.in_transit_tick_imageview;
      ImageView inTransitTickImageview = ViewBindings.findChildViewById(rootView, id);
      if (inTransitTickImageview == null) {
        break missingId;
      }

      id = R.id.issue_company_phone_textview;
      TextView issueCompanyPhoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (issueCompanyPhoneTextview == null) {
        break missingId;
      }

      id = R.id.issue_status_layout;
      LinearLayout issueStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (issueStatusLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next_steps_cardview;
      MaterialCardView nextStepsCardview = ViewBindings.findChildViewById(rootView, id);
      if (nextStepsCardview == null) {
        break missingId;
      }

      id = R.id.normal_status_layout;
      LinearLayout normalStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (normalStatusLayout == null) {
        break missingId;
      }

      id = R.id.package_status_cardview;
      MaterialCardView packageStatusCardview = ViewBindings.findChildViewById(rootView, id);
      if (packageStatusCardview == null) {
        break missingId;
      }

      id = R.id.pickup_address_view;
      View pickupAddressView = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_pickupAddressView = CellTitleValueBinding.bind(pickupAddressView);

      id = R.id.pickup_date_view;
      View pickupDateView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_pickupDateView = CellTitleValueBinding.bind(pickupDateView);

      id = R.id.step2_imageview;
      ImageView step2Imageview = ViewBindings.findChildViewById(rootView, id);
      if (step2Imageview == null) {
        break missingId;
      }

      id = R.id.success_linearlayout;
      LinearLayout successLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (successLinearlayout == null) {
        break missingId;
      }

      id = R.id.total_view;
      View totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }
      // totalView and trackingNumberView are the last two cells bound, so a failure in either
      // happens after every other child was already found.
      CellTitleValueBinding binding_totalView = CellTitleValueBinding.bind(totalView);

      id = R.id.tracking_number_view;
      View trackingNumberView = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_trackingNumberView = CellTitleValueBinding.bind(trackingNumberView);

      // Reached only when all lookups and nested binds succeeded. The RelativeLayout cast comes
      // last, so a root of the wrong type fails only after its children were found.
      return new FragmentShippingCourierDetailsBinding((RelativeLayout) rootView,
          bookingReceiptButton, content, binding_courierCompanyView, courierStep2Textview,
          courierStep3Textview, deliveredImageview, deliveredTextview, deliveredTickImageview,
          binding_deliveryAddressView, binding_deliveryEtaView, inTransitImageview,
          inTransitTextview, inTransitTickImageview, issueCompanyPhoneTextview, issueStatusLayout,
          loading, nextStepsCardview, normalStatusLayout, packageStatusCardview,
          binding_pickupAddressView, binding_pickupDateView, step2Imageview, successLinearlayout,
          binding_totalView, binding_trackingNumberView);
    }
    // id holds the value whose lookup failed, because each step assigns it just before searching.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
