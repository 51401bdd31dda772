/*
 * Binds a features section whose ConstraintLayout root holds a title TextView and a RecyclerView.
 * bind checks the title first, then the list, and the root itself fills both rootView and layout.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellMotorsHomeFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView featuresTitleTextView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  private CellMotorsHomeFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView featuresTitleTextView, @NonNull ConstraintLayout layout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.featuresTitleTextView = featuresTitleTextView;
    this.layout = layout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMotorsHomeFeaturesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.featuresTitleTextView;
      TextView featuresTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (featuresTitleTextView == null) {
        break missingId;
      }

      // Taken between the two lookups, so a root of another class fails with ClassCastException
      // only once the title exists, before the list is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new CellMotorsHomeFeaturesBinding((ConstraintLayout) rootView, featuresTitleTextView,
          layout, recyclerView);
    }
    // Reached only by a break; id names whichever of the two lookups came back null, the title if
    // both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
