/*
 * Wraps the giveaway section layout, whose root is a FrameLayout, and exposes its one child as a
 * nested CellListingGiveAwayBinding rather than a raw view. Callers either call inflate to build
 * the layout from resources or call bind to wrap a view tree that already exists. inflate always
 * ends in bind, which checks the one required child and builds the instance through the private
 * constructor.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class CellListingDetailsGiveawaySectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding for the included giveaway cell, not the cell's View, so its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final CellListingGiveAwayBinding giveAwayLayout;

  private CellListingDetailsGiveawaySectionBinding(@NonNull FrameLayout rootView,
      @NonNull CellListingGiveAwayBinding giveAwayLayout) {
    this.rootView = rootView;
    this.giveAwayLayout = giveAwayLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellListingDetailsGiveawaySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater use the parent's layout parameters without
    // attaching the view; attaching, when asked, happens only on the next lines.
    View root = inflater.inflate(R.layout.cell_listing_details_giveaway_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellListingDetailsGiveawaySectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      View giveAwayLayout;
      id = R.id.giveAwayLayout;
      giveAwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveAwayLayout == null) {
        break missingId;
      }
      // The nested bind runs its own checks on the included layout, so a view missing inside it
      // surfaces as an exception from that call rather than from the throw below.
      CellListingGiveAwayBinding binding_giveAwayLayout = CellListingGiveAwayBinding.bind(giveAwayLayout);

      // The cast assumes the root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new CellListingDetailsGiveawaySectionBinding((FrameLayout) rootView, binding_giveAwayLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
