/*
 * Binds a ShippingDateAddressFragment's form views by id when constructed. These cover date
 * selection, pickup and delivery address sections, phone and pickup-instruction inputs, a
 * pickup-availability switch and a booking-name group. Two views get listeners: the date layout
 * forwards clicks to selectDateClicked, and the switch forwards its new checked state to
 * pickupAvailableChanged. unbind nulls every field, removes both listeners, and may run once only.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import nz.co.fenrevel.fenrevel.R;

public class ShippingDateAddressFragment_ViewBinding implements Unbinder {
  private ShippingDateAddressFragment target;

  /**
   * Holds the date layout view so its click listener can be removed in unbind after the fragment
   * field is cleared.
   */
  private View layoutSelectDateView;

  /**
   * Holds the switch view so its checked-change listener can be removed in unbind.
   */
  private View switchPickupAvailableView;

  @UiThread
  public ShippingDateAddressFragment_ViewBinding(ShippingDateAddressFragment target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.shipping_date_layout, "field 'layoutSelectDate' and method 'selectDateClicked'");
    // Stored as a plain View, so the whole date row is the tap target and can be any view type.
    target.layoutSelectDate = view;
    layoutSelectDateView = view;
    // Debounced, so rapid taps on the date row call selectDateClicked only once until the main
    // thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateClicked();
      }
    });
    target.layoutOuter = Utils.findRequiredViewAsType(source, R.id.layout_outer, "field 'layoutOuter'", ViewGroup.class);
    target.layoutPickupAddress = Utils.findRequiredView(source, R.id.layout_pickup_address, "field 'layoutPickupAddress'");
    target.layoutDeliveryAddress = Utils.findRequiredView(source, R.id.layout_delivery_address, "field 'layoutDeliveryAddress'");
    target.phoneNumberEditText = Utils.findRequiredViewAsType(source, R.id.phone_number_editText, "field 'phoneNumberEditText'", EditText.class);
    target.pickupInstructionsEditText = Utils.findRequiredViewAsType(source, R.id.shipping_pick_up_instructions_edittext, "field 'pickupInstructionsEditText'", EditText.class);
    target.pickupInstructionsLinearLayout = Utils.findRequiredViewAsType(source, R.id.shipping_pick_up_instructions_linear_layout, "field 'pickupInstructionsLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.shipping_pick_up_instructions_switch, "field 'switchPickupAvailable' and method 'pickupAvailableChanged'");
    // castView checks the type before the listener is attached. A non-SwitchCompat view therefore
    // fails with IllegalStateException before the CompoundButton cast below.
    target.switchPickupAvailable = Utils.castView(view, R.id.shipping_pick_up_instructions_switch, "field 'switchPickupAvailable'", SwitchCompat.class);
    switchPickupAvailableView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes only the new checked state. Android calls this for any state change, including a
        // programmatic setChecked, and the listener has no debouncing.
        target.pickupAvailableChanged(p1);
      }
    });
    // The booking-name fields are bound like the rest: a missing id or wrong type throws at
    // construction.
    target.bookingNameLayout = Utils.findRequiredViewAsType(source, R.id.booking_name_layout, "field 'bookingNameLayout'", LinearLayout.class);
    target.bookingNameTextInputLayout = Utils.findRequiredViewAsType(source, R.id.booking_name_text_input_layout, "field 'bookingNameTextInputLayout'", TextInputLayout.class);
    target.bookingNameEditText = Utils.findRequiredViewAsType(source, R.id.booking_name_edit_text, "field 'bookingNameEditText'", TextInputEditText.class);
    target.bookingNameInfo = Utils.findRequiredViewAsType(source, R.id.booking_name_info, "field 'bookingNameInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ShippingDateAddressFragment target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
    target.progressBar = null;
    target.layoutSelectDate = null;
    target.layoutOuter = null;
    target.layoutPickupAddress = null;
    target.layoutDeliveryAddress = null;
    target.phoneNumberEditText = null;
    target.pickupInstructionsEditText = null;
    target.pickupInstructionsLinearLayout = null;
    target.switchPickupAvailable = null;
    target.bookingNameLayout = null;
    target.bookingNameTextInputLayout = null;
    target.bookingNameEditText = null;
    target.bookingNameInfo = null;

    // Both listeners capture the fragment, so each is removed to stop the views keeping it
    // reachable.
    layoutSelectDateView.setOnClickListener(null);
    layoutSelectDateView = null;
    ((CompoundButton) switchPickupAvailableView).setOnCheckedChangeListener(null);
    switchPickupAvailableView = null;
  }
}
