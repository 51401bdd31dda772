/*
 * Binds a location choice cell: a frame root holding a container layout, a radio button, and title
 * and address text views. bind resolves the four children in a fixed order (address, container,
 * radio button, title) and stops at the first one missing, so a layout lacking several reports
 * only the earliest in that order. All four, plus the root, go to the private constructor and stay
 * fixed for the binding's life.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellMotorsBookTestDriveLocationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RadioButton locationRadioButton;

  @NonNull
  public final TextView titleTextView;

  private CellMotorsBookTestDriveLocationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addressTextView, @NonNull ConstraintLayout containerLayout,
      @NonNull RadioButton locationRadioButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.containerLayout = containerLayout;
    this.locationRadioButton = locationRadioButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsBookTestDriveLocationBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the address and container are found but the radio button is not, id is
    // R.id.locationRadioButton at the break, the title is never searched, and the message names
    // the radio button's resource.
    missingId: {
      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.locationRadioButton;
      RadioButton locationRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (locationRadioButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded, and the root must be a FrameLayout
      // or this cast throws.
      return new CellMotorsBookTestDriveLocationBinding((FrameLayout) rootView, addressTextView,
          containerLayout, locationRadioButton, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
