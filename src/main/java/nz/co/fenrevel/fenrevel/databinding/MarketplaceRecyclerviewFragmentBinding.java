/*
 * Binds a layout whose CoordinatorLayout root holds one RecyclerView, mainRecyclerView, found by
 * id. bind returns the binding, or throws a NullPointerException naming the missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceRecyclerviewFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView mainRecyclerView;

  private MarketplaceRecyclerviewFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView mainRecyclerView) {
    this.rootView = rootView;
    this.mainRecyclerView = mainRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceRecyclerviewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, an early exit can only mean mainRecyclerView was not found, so that id
    // is what the code after the block reports.
    missingId: {
      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; another root type throws ClassCastException here
      // after the lookup has already succeeded.
      return new MarketplaceRecyclerviewFragmentBinding((CoordinatorLayout) rootView,
          mainRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
