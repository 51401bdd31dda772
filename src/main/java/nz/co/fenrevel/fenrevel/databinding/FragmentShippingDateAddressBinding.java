/*
 * Gives the shipping date and address form direct references to its fourteen required children.
 * inflate builds the tree from fragment_shipping_date_address and passes it to bind. bind looks
 * each child up by ID and binds the six included sub-layouts through their own binding classes
 * before calling the private constructor. A missing child stops bind with a NullPointerException
 * naming its ID, so a returned instance always has every field set.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * All fields are final and assigned once by the private constructor, so instances only come from
 * bind or inflate.
 */
@Instrumented
public final class FragmentShippingDateAddressBinding implements ViewBinding {
  /**
   * The root is a FrameLayout. The scrolling part is a separate child held in content, so getRoot
   * and content are different views.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The booking name entry uses four separate required lookups: the edit text, its
   * TextInputLayout, an info TextView and an enclosing LinearLayout.
   */
  @NonNull
  public final TextInputEditText bookingNameEdittext;

  @NonNull
  public final TextView bookingNameInfo;

  @NonNull
  public final LinearLayout bookingNameLayout;

  @NonNull
  public final TextInputLayout bookingNameTextinputlayout;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView courierLabelWarningTextview;

  /**
   * deliveryAddressLayout and pickupAddressLayout share the CellPickupDeliveryAddressBinding type
   * but are bound from different views, so each gets its own instance and changes through one do
   * not reach the other.
   */
  @NonNull
  public final CellPickupDeliveryAddressBinding deliveryAddressLayout;

  @NonNull
  public final CellShippingAddressTitleBinding layoutDeliveryTitle;

  /**
   * This is a CellPhoneNumberInputBinding, although the courier receipt binding has a same-named
   * field that is a RelativeLayout.
   */
  @NonNull
  public final CellPhoneNumberInputBinding layoutPhoneNumber;

  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final CellPickupDeliveryAddressBinding pickupAddressLayout;

  @NonNull
  public final CellPickupInstructionsLayoutBinding pickupInstructionsLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CellDetailsGenericMaterialBinding selectDateLayout;

  /**
   * Private so that only bind, after its null checks, creates instances. Arguments are positional,
   * so their order must match the call in bind.
   */
  private FragmentShippingDateAddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText bookingNameEdittext, @NonNull TextView bookingNameInfo,
      @NonNull LinearLayout bookingNameLayout,
      @NonNull TextInputLayout bookingNameTextinputlayout, @NonNull ScrollView content,
      @NonNull TextView courierLabelWarningTextview,
      @NonNull CellPickupDeliveryAddressBinding deliveryAddressLayout,
      @NonNull CellShippingAddressTitleBinding layoutDeliveryTitle,
      @NonNull CellPhoneNumberInputBinding layoutPhoneNumber, @NonNull LinearLayout outerLayout,
      @NonNull CellPickupDeliveryAddressBinding pickupAddressLayout,
      @NonNull CellPickupInstructionsLayoutBinding pickupInstructionsLayout,
      @NonNull ProgressBar progress, @NonNull CellDetailsGenericMaterialBinding selectDateLayout) {
    this.rootView = rootView;
    this.bookingNameEdittext = bookingNameEdittext;
    this.bookingNameInfo = bookingNameInfo;
    this.bookingNameLayout = bookingNameLayout;
    this.bookingNameTextinputlayout = bookingNameTextinputlayout;
    this.content = content;
    this.courierLabelWarningTextview = courierLabelWarningTextview;
    this.deliveryAddressLayout = deliveryAddressLayout;
    this.layoutDeliveryTitle = layoutDeliveryTitle;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.outerLayout = outerLayout;
    this.pickupAddressLayout = pickupAddressLayout;
    this.pickupInstructionsLayout = pickupInstructionsLayout;
    this.progress = progress;
    this.selectDateLayout = selectDateLayout;
  }

  /**
   * Returns the FrameLayout passed to bind; after inflate this is the inflated layout, not the
   * parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached so its own root comes back. It is added to parent only when
   * attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static FragmentShippingDateAddressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shipping_date_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShippingDateAddressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id always holds the ID being looked up, so a break reports exactly the missing one. Lookups
    // are in alphabetical order of field name, so with both content and progress missing only
    // content is named.
    missingId: {
      id = R.id.booking_name_edittext;
      TextInputEditText bookingNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (bookingNameEdittext == null) {
        break missingId;
      }

      id = R.id.booking_name_info;
      TextView bookingNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookingNameInfo == null) {
        break missingId;
      }

      id = R.id.booking_name_layout;
      LinearLayout bookingNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingNameLayout == null) {
        break missingId;
      }

      id = R.id.booking_name_textinputlayout;
      TextInputLayout bookingNameTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingNameTextinputlayout == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.courier_label_warning_textview;
      TextView courierLabelWarningTextview = ViewBindings.findChildViewById(rootView, id);
      if (courierLabelWarningTextview == null) {
        break missingId;
      }

      id = R.id.delivery_address_layout;
      // Included sub-layouts are found as plain View and bound at once through their own binding
      // class, before the next lookup runs.
      View deliveryAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressLayout == null) {
        break missingId;
      }
      CellPickupDeliveryAddressBinding binding_deliveryAddressLayout = CellPickupDeliveryAddressBinding.bind(deliveryAddressLayout);

      id = R.id.layout_delivery_title;
      View layoutDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryTitle == null) {
        break missingId;
      }
      CellShippingAddressTitleBinding binding_layoutDeliveryTitle = CellShippingAddressTitleBinding.bind(layoutDeliveryTitle);

      id = R.id.layout_phone_number;
      View layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }
      CellPhoneNumberInputBinding binding_layoutPhoneNumber = CellPhoneNumberInputBinding.bind(layoutPhoneNumber);

      id = R.id.outer_layout;
      LinearLayout outerLayout = ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.pickup_address_layout;
      View pickupAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupAddressLayout == null) {
        break missingId;
      }
      CellPickupDeliveryAddressBinding binding_pickupAddressLayout = CellPickupDeliveryAddressBinding.bind(pickupAddressLayout);

      id = R.id.pickup_instructions_layout;
      View pickupInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickupInstructionsLayout == null) {
        break missingId;
      }
      CellPickupInstructionsLayoutBinding binding_pickupInstructionsLayout = CellPickupInstructionsLayoutBinding.bind(pickupInstructionsLayout);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.select_date_layout;
      View selectDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectDateLayout == null) {
        break missingId;
      }
      CellDetailsGenericMaterialBinding binding_selectDateLayout = CellDetailsGenericMaterialBinding.bind(selectDateLayout);

      // The cast throws ClassCastException if the root is not a FrameLayout. Reaching this line
      // means all fourteen lookups succeeded.
      return new FragmentShippingDateAddressBinding((FrameLayout) rootView, bookingNameEdittext,
          bookingNameInfo, bookingNameLayout, bookingNameTextinputlayout, content,
          courierLabelWarningTextview, binding_deliveryAddressLayout, binding_layoutDeliveryTitle,
          binding_layoutPhoneNumber, outerLayout, binding_pickupAddressLayout,
          binding_pickupInstructionsLayout, progress, binding_selectDateLayout);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
