/*
 * Binds an already inflated view tree to typed fields for a screen made of a recycler view, a
 * progress bar, a swipe refresh layout and an included collapsing toolbar. bind is the only
 * factory here, so the caller must supply a root that is a CoordinatorLayout holding all four
 * children. bind checks the views in a fixed order and stops at the first missing one, throwing
 * with its resource name. The toolbar child is further wrapped in its own binding.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentListingExchangesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Binding for the included toolbar layout, built from the toolbarLayout child instead of
   * exposing that view directly.
   */
  @NonNull
  public final ToolbarCollapsingBinding toolbarLayout;

  private FragmentListingExchangesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView offersRecyclerView, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ToolbarCollapsingBinding toolbarLayout) {
    this.rootView = rootView;
    this.offersRecyclerView = offersRecyclerView;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingExchangesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order and each sets id first, so the exception below reports the first
    // missing view; views after it are never checked.
    missingId: {
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id = R.id.offersRecyclerView);
      if (offersRecyclerView == null) {
        break missingId;
      }

      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id = R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id = R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      View toolbarLayout = ViewBindings.findChildViewById(rootView, id = R.id.toolbarLayout);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The found include root is passed to ToolbarCollapsingBinding.bind, which resolves the
      // toolbar's own children.
      ToolbarCollapsingBinding binding_toolbarLayout = ToolbarCollapsingBinding.bind(toolbarLayout);

      // Casting the root requires it to be a CoordinatorLayout, matching the type getRoot returns.
      return new FragmentListingExchangesBinding((CoordinatorLayout) rootView, offersRecyclerView,
          progressBar, refreshLayout, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
