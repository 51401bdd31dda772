/*
 * Binds the motors vehicle search card, a MaterialCardView root whose one required child is a
 * ComposeView that hosts Compose content. inflate builds the layout and passes it to bind. bind
 * looks up that child below the root and throws if it is absent.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import nz.co.fenrevel.fenrevel.R;

public final class CellSearchcardMotorsVehicleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ComposeView composeView;

  private CellSearchcardMotorsVehicleBinding(@NonNull MaterialCardView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchcardMotorsVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent for layout params but left unattached, so bind gets the
    // card root; passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_searchcard_motors_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchcardMotorsVehicleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      // This layout's ID is composeView, unlike the jobs card's compose_view, so the two layouts'
      // IDs cannot be swapped.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a MaterialCardView.
      return new CellSearchcardMotorsVehicleBinding((MaterialCardView) rootView, composeView);
    }
    // id is the composeView ID here, the only lookup that can fail, and its resource name is
    // reported in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
