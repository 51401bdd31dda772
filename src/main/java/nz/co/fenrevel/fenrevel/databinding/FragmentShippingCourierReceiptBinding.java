/*
 * Gives a screen showing a courier shipping receipt direct references to its child views, so
 * callers read fields instead of repeating ID lookups. inflate builds the tree from the
 * fragment_shipping_courier_receipt layout and passes it to bind. bind finds each required child
 * by ID, wraps each included title/value row in a CellTitleValueBinding, and only then calls the
 * private constructor. The result is either an object with every field filled, or a
 * NullPointerException naming the first ID that was not found. The views belong to the inflated
 * tree, and this object only holds references to them.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * Every field is final and set once by the private constructor, so an instance only comes from
 * bind or inflate and never holds a partly resolved tree.
 */
@Instrumented
public final class FragmentShippingCourierReceiptBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed view to ScrollView, so the
   * layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView callCourierTextview;

  /**
   * Fields typed CellTitleValueBinding hold a binding made from the row found under that ID, not
   * the row view itself; reach the row's own view through that binding.
   */
  @NonNull
  public final CellTitleValueBinding courierNameView;

  @NonNull
  public final CellTitleValueBinding deliveryAddressView;

  @NonNull
  public final CellTitleValueBinding deliveryMethodView;

  @NonNull
  public final CellTitleValueBinding deliveryPeriodView;

  @NonNull
  public final TextView emailCourierTextview;

  @NonNull
  public final ImageView emailIcon;

  /**
   * Height, length, weight and width are plain TextViews found directly by ID, unlike the rows
   * bound through CellTitleValueBinding.
   */
  @NonNull
  public final TextView heightValueTextview;

  @NonNull
  public final CellTitleValueBinding itemNameView;

  @NonNull
  public final RelativeLayout layoutEmail;

  @NonNull
  public final RelativeLayout layoutPhoneNumber;

  @NonNull
  public final TextView lengthValueTextview;

  @NonNull
  public final CellTitleValueBinding packageFragileView;

  @NonNull
  public final CellTitleValueBinding packagingTypeView;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final CellTitleValueBinding pickUpAddressView;

  @NonNull
  public final CellTitleValueBinding pickUpContactView;

  @NonNull
  public final CellTitleValueBinding pickUpDateView;

  @NonNull
  public final CellTitleValueBinding totalView;

  @NonNull
  public final CellTitleValueBinding trackingNumberView;

  @NonNull
  public final TextView weightValueTextview;

  @NonNull
  public final TextView widthValueTextview;

  /**
   * Private so that only bind can build an instance, after it has checked every view against null.
   * Arguments are positional and many share a type, so swapping two TextViews in bind would still
   * compile but point fields at the wrong views.
   */
  private FragmentShippingCourierReceiptBinding(@NonNull ScrollView rootView,
      @NonNull TextView callCourierTextview, @NonNull CellTitleValueBinding courierNameView,
      @NonNull CellTitleValueBinding deliveryAddressView,
      @NonNull CellTitleValueBinding deliveryMethodView,
      @NonNull CellTitleValueBinding deliveryPeriodView, @NonNull TextView emailCourierTextview,
      @NonNull ImageView emailIcon, @NonNull TextView heightValueTextview,
      @NonNull CellTitleValueBinding itemNameView, @NonNull RelativeLayout layoutEmail,
      @NonNull RelativeLayout layoutPhoneNumber, @NonNull TextView lengthValueTextview,
      @NonNull CellTitleValueBinding packageFragileView,
      @NonNull CellTitleValueBinding packagingTypeView, @NonNull ImageView phoneIcon,
      @NonNull CellTitleValueBinding pickUpAddressView,
      @NonNull CellTitleValueBinding pickUpContactView,
      @NonNull CellTitleValueBinding pickUpDateView, @NonNull CellTitleValueBinding totalView,
      @NonNull CellTitleValueBinding trackingNumberView, @NonNull TextView weightValueTextview,
      @NonNull TextView widthValueTextview) {
    this.rootView = rootView;
    this.callCourierTextview = callCourierTextview;
    this.courierNameView = courierNameView;
    this.deliveryAddressView = deliveryAddressView;
    this.deliveryMethodView = deliveryMethodView;
    this.deliveryPeriodView = deliveryPeriodView;
    this.emailCourierTextview = emailCourierTextview;
    this.emailIcon = emailIcon;
    this.heightValueTextview = heightValueTextview;
    this.itemNameView = itemNameView;
    this.layoutEmail = layoutEmail;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.lengthValueTextview = lengthValueTextview;
    this.packageFragileView = packageFragileView;
    this.packagingTypeView = packagingTypeView;
    this.phoneIcon = phoneIcon;
    this.pickUpAddressView = pickUpAddressView;
    this.pickUpContactView = pickUpContactView;
    this.pickUpDateView = pickUpDateView;
    this.totalView = totalView;
    this.trackingNumberView = trackingNumberView;
    this.weightValueTextview = weightValueTextview;
    this.widthValueTextview = widthValueTextview;
  }

  /**
   * Returns the view given to bind; for an instance made by inflate this is the inflated layout
   * itself, never the parent.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root rather than
   * parent, then adds it to parent by hand when attachToParent is true. parent must therefore be
   * non-null in that case; with false it may be null and only informs the inflater's layout
   * parameters.
   */
  @NonNull
  public static FragmentShippingCourierReceiptBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shipping_courier_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingCourierReceiptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // missing. Lookups run in alphabetical order of field name, so if email_icon and phone_icon
    // are both absent only email_icon is reported.
    missingId: {
      id = R.id.call_courier_textview;
      TextView callCourierTextview = ViewBindings.findChildViewById(rootView, id);
      if (callCourierTextview == null) {
        break missingId;
      }

      id = R.id.courier_name_view;
      // Included rows are fetched as plain View because the stored field is their binding.
      // CellTitleValueBinding.bind runs right after the null check and before any later lookup.
      View courierNameView = ViewBindings.findChildViewById(rootView, id);
      if (courierNameView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_courierNameView = CellTitleValueBinding.bind(courierNameView);

      id = R.id.delivery_address_view;
      View deliveryAddressView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_deliveryAddressView = CellTitleValueBinding.bind(deliveryAddressView);

      id = R.id.delivery_method_view;
      View deliveryMethodView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryMethodView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_deliveryMethodView = CellTitleValueBinding.bind(deliveryMethodView);

      id = R.id.delivery_period_view;
      View deliveryPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPeriodView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_deliveryPeriodView = CellTitleValueBinding.bind(deliveryPeriodView);

      id = R.id.email_courier_textview;
      TextView emailCourierTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailCourierTextview == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.height_value_textview;
      TextView heightValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (heightValueTextview == null) {
        break missingId;
      }

      id = R.id.item_name_view;
      View itemNameView = ViewBindings.findChildViewById(rootView, id);
      if (itemNameView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_itemNameView = CellTitleValueBinding.bind(itemNameView);

      id = R.id.layout_email;
      RelativeLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_phone_number;
      RelativeLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.length_value_textview;
      TextView lengthValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (lengthValueTextview == null) {
        break missingId;
      }

      id = R.id.package_fragile_view;
      View packageFragileView = ViewBindings.findChildViewById(rootView, id);
      if (packageFragileView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_packageFragileView = CellTitleValueBinding.bind(packageFragileView);

      id = R.id.packaging_type_view;
      View packagingTypeView = ViewBindings.findChildViewById(rootView, id);
      if (packagingTypeView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_packagingTypeView = CellTitleValueBinding.bind(packagingTypeView);

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.pick_up_address_view;
      View pickUpAddressView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpAddressView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_pickUpAddressView = CellTitleValueBinding.bind(pickUpAddressView);

      id = R.id.pick_up_contact_view;
      View pickUpContactView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpContactView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_pickUpContactView = CellTitleValueBinding.bind(pickUpContactView);

      id = R.id.pick_up_date_view;
      View pickUpDateView = ViewBindings.findChildViewById(rootView, id);
      if (pickUpDateView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_pickUpDateView = CellTitleValueBinding.bind(pickUpDateView);

      id = R.id.total_view;
      View totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_totalView = CellTitleValueBinding.bind(totalView);

      id = R.id.tracking_number_view;
      View trackingNumberView = ViewBindings.findChildViewById(rootView, id);
      if (trackingNumberView == null) {
        break missingId;
      }
      CellTitleValueBinding binding_trackingNumberView = CellTitleValueBinding.bind(trackingNumberView);

      id = R.id.weight_value_textview;
      TextView weightValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (weightValueTextview == null) {
        break missingId;
      }

      id = R.id.width_value_textview;
      TextView widthValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (widthValueTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView. Reaching this line
      // means all twenty-two children were found.
      return new FragmentShippingCourierReceiptBinding((ScrollView) rootView, callCourierTextview,
          binding_courierNameView, binding_deliveryAddressView, binding_deliveryMethodView,
          binding_deliveryPeriodView, emailCourierTextview, emailIcon, heightValueTextview,
          binding_itemNameView, layoutEmail, layoutPhoneNumber, lengthValueTextview,
          binding_packageFragileView, binding_packagingTypeView, phoneIcon, binding_pickUpAddressView,
          binding_pickUpContactView, binding_pickUpDateView, binding_totalView,
          binding_trackingNumberView, weightValueTextview, widthValueTextview);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, ending for
    // example in id/phone_icon, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
