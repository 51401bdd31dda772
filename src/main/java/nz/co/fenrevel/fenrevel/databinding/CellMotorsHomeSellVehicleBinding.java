/*
 * Wraps a layout whose LinearLayout root holds a MaterialButton and a title TextView. bind is the
 * only factory: it takes an existing view, checks the two children by id and throws a
 * NullPointerException naming the first one absent. layout is the root itself.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nz.co.fenrevel.fenrevel.R;

public final class CellMotorsHomeSellVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MaterialButton listVehicleButton;

  @NonNull
  public final TextView listVehicleTitleTextView;

  private CellMotorsHomeSellVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull MaterialButton listVehicleButton,
      @NonNull TextView listVehicleTitleTextView) {
    this.rootView = rootView;
    this.layout = layout;
    this.listVehicleButton = listVehicleButton;
    this.listVehicleTitleTextView = listVehicleTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsHomeSellVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // The cast comes before the lookups, so a root that is not a LinearLayout fails with
      // ClassCastException even if both children exist.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.listVehicleButton;
      MaterialButton listVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (listVehicleButton == null) {
        break missingId;
      }

      // Reached only after listVehicleButton is found. If both children are absent, the exception
      // names R.id.listVehicleButton.
      id = R.id.listVehicleTitleTextView;
      TextView listVehicleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (listVehicleTitleTextView == null) {
        break missingId;
      }

      return new CellMotorsHomeSellVehicleBinding((LinearLayout) rootView, layout,
          listVehicleButton, listVehicleTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
