/*
 * Gives typed access to the views of the cell_listing_new_car_showroom layout. inflate builds the
 * tree and calls bind. bind treats the root itself as the icon container, looks up only the icon
 * image by id, and then constructs the binding.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingNewCarShowroomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind takes it from a cast, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout iconContainerConstraintLayout;

  @NonNull
  public final ImageView newCarShowroomIcon;

  private CellListingNewCarShowroomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout iconContainerConstraintLayout,
      @NonNull ImageView newCarShowroomIcon) {
    this.rootView = rootView;
    this.iconContainerConstraintLayout = iconContainerConstraintLayout;
    this.newCarShowroomIcon = newCarShowroomIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params even when the root is not attached. When attachToParent is true,
   * parent must be non-null because it receives addView.
   */
  @NonNull
  public static CellListingNewCarShowroomBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_new_car_showroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingNewCarShowroomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the icon is searched for.
      ConstraintLayout iconContainerConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.newCarShowroomIcon;
      ImageView newCarShowroomIcon = ViewBindings.findChildViewById(rootView, id);
      if (newCarShowroomIcon == null) {
        break missingId;
      }

      return new CellListingNewCarShowroomBinding((ConstraintLayout) rootView,
          iconContainerConstraintLayout, newCarShowroomIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
