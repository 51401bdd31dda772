/*
 * Binds the cell_listing_details_open_homes layout, a ConstraintLayout root holding a LinearLayout
 * container and a title TextView. inflate inflates without attaching, adds the root to the parent
 * only on request, then calls bind. bind takes the root by cast and finds the two children by id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;

public final class CellListingDetailsOpenHomesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cellOpenHomes;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleTextview;

  private CellListingDetailsOpenHomesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellOpenHomes, @NonNull LinearLayout container,
      @NonNull TextView titleTextview) {
    this.rootView = rootView;
    this.cellOpenHomes = cellOpenHomes;
    this.container = container;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsOpenHomesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_listing_details_open_homes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsOpenHomesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException ahead of any missing-view check; cellOpenHomes and rootView end up as
      // the same object.
      ConstraintLayout cellOpenHomes = (ConstraintLayout) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      return new CellListingDetailsOpenHomesBinding((ConstraintLayout) rootView, cellOpenHomes,
          container, titleTextview);
    }
    // id is R.id.container or R.id.title_textview, whichever lookup returned null first; the cast
    // above has no id and never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
