/*
 * Gives typed access to the label, address text, address button and location image of a
 * ConstraintLayout-rooted cell. Only bind is provided, so the caller must inflate the root first.
 * bind checks the four views by id in order and builds the binding only when all of them are
 * found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellMotorsBookTestDriveChangeAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboveTextView;

  @NonNull
  public final MaterialButton addressButton;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final ImageView locationImageView;

  private CellMotorsBookTestDriveChangeAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboveTextView, @NonNull MaterialButton addressButton,
      @NonNull TextView addressTextView, @NonNull ImageView locationImageView) {
    this.rootView = rootView;
    this.aboveTextView = aboveTextView;
    this.addressButton = addressButton;
    this.addressTextView = addressTextView;
    this.locationImageView = locationImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order aboveTextView, addressButton, addressTextView, locationImageView, and
   * the first null stops the search. With two views missing, only the earlier one is reported.
   */
  @NonNull
  public static CellMotorsBookTestDriveChangeAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aboveTextView;
      TextView aboveTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboveTextView == null) {
        break missingId;
      }

      id = R.id.addressButton;
      MaterialButton addressButton = ViewBindings.findChildViewById(rootView, id);
      if (addressButton == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      // The root is cast here, after all lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException only once every child has been found.
      return new CellMotorsBookTestDriveChangeAddressBinding((ConstraintLayout) rootView,
          aboveTextView, addressButton, addressTextView, locationImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
