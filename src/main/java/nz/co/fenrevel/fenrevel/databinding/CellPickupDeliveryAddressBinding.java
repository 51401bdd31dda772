/*
 * Resolves the views of a RelativeLayout-rooted cell: a child that gets its own nested binding,
 * and a MaterialButton. Only bind is provided, so the view tree must already exist. Lookups run in
 * a fixed order, and the first missing id ends binding with an exception.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellPickupDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding built from the address_text_layout child, so the views under it are reached
   * through this field rather than as fields of this class.
   */
  @NonNull
  public final CellAddressTextLayoutBinding addressTextLayout;

  @NonNull
  public final MaterialButton buttonChangeAddress;

  private CellPickupDeliveryAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull CellAddressTextLayoutBinding addressTextLayout,
      @NonNull MaterialButton buttonChangeAddress) {
    this.rootView = rootView;
    this.addressTextLayout = addressTextLayout;
    this.buttonChangeAddress = buttonChangeAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPickupDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_text_layout;
      View addressTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTextLayout == null) {
        break missingId;
      }
      // The nested bind runs before button_change_address is looked up, so it runs even when the
      // button later turns out to be missing.
      CellAddressTextLayoutBinding binding_addressTextLayout = CellAddressTextLayoutBinding.bind(addressTextLayout);

      id = R.id.button_change_address;
      MaterialButton buttonChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeAddress == null) {
        break missingId;
      }

      return new CellPickupDeliveryAddressBinding((RelativeLayout) rootView,
          binding_addressTextLayout, buttonChangeAddress);
    }
    // Reached only through a break, with id holding the last assigned value; for example, when
    // only the button is absent, id is R.id.button_change_address and getResourceName turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
