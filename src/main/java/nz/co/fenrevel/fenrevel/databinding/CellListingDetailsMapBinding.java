/*
 * Wraps the listing map layout, a LinearLayout holding a location text view and an included map
 * container that is bound as CellListingDetailsMapviewBinding. inflate hands the inflated tree to
 * bind. bind finds the text view, then finds and binds the included container, and throws, naming
 * the first id that is missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView locationTextview;

  /**
   * Nested binding built by its own bind call; the map container's inner views are reached through
   * it.
   */
  @NonNull
  public final CellListingDetailsMapviewBinding mapContainerview;

  private CellListingDetailsMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationTextview,
      @NonNull CellListingDetailsMapviewBinding mapContainerview) {
    this.rootView = rootView;
    this.locationTextview = locationTextview;
    this.mapContainerview = mapContainerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout parameters apply; the view is added to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_listing_details_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.location_textview;
      TextView locationTextview = ViewBindings.findChildViewById(rootView, id);
      if (locationTextview == null) {
        break missingId;
      }

      id = R.id.map_containerview;
      // Found as a plain View because it only feeds the nested bind below; that bind throws on its
      // own if a view inside the container is missing, and nothing here catches it.
      View mapContainerview = ViewBindings.findChildViewById(rootView, id);
      if (mapContainerview == null) {
        break missingId;
      }
      CellListingDetailsMapviewBinding binding_mapContainerview = CellListingDetailsMapviewBinding.bind(mapContainerview);

      // The root cast to LinearLayout comes last; another root type fails with ClassCastException
      // only after both lookups and the nested bind have succeeded.
      return new CellListingDetailsMapBinding((LinearLayout) rootView, locationTextview,
          binding_mapContainerview);
    }
    // When map_containerview is absent, id still holds R.id.map_containerview and the message ends
    // with the package, ":id/" and map_containerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
