/*
 * Binds a shipping calculator footer: a LinearLayout root holding calculate and cancel buttons.
 * bind looks up the two buttons in order and throws a NullPointerException naming the first one
 * missing. The footer layout field is not looked up; it is the root itself.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class PartialShippingCalculatorFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton calculateButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * This field and getRoot refer to the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout partialShippingFooterLinearlayout;

  private PartialShippingCalculatorFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton calculateButton, @NonNull MaterialButton cancelButton,
      @NonNull LinearLayout partialShippingFooterLinearlayout) {
    this.rootView = rootView;
    this.calculateButton = calculateButton;
    this.cancelButton = cancelButton;
    this.partialShippingFooterLinearlayout = partialShippingFooterLinearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialShippingCalculatorFooterBinding bind(@NonNull View rootView) {
    int id;
    // Only the two buttons can cause the missing-view error. If cancel_button is absent, id is
    // left at R.id.cancel_button when the block exits.
    missingId: {
      id = R.id.calculate_button;
      MaterialButton calculateButton = ViewBindings.findChildViewById(rootView, id);
      if (calculateButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step cannot break to the missing-view
      // path. A root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout partialShippingFooterLinearlayout = (LinearLayout) rootView;

      // rootView is cast again for the root field, so both constructor arguments are the same
      // object.
      return new PartialShippingCalculatorFooterBinding((LinearLayout) rootView, calculateButton,
          cancelButton, partialShippingFooterLinearlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
