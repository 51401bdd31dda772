/*
 * Binds the store directory layout to typed references. Its CoordinatorLayout root contains an app
 * bar, a toolbar, a floating search view, a refinement bar, a swipe-to-refresh list, a progress
 * bar and an empty-state area. Only bind is offered, so the caller must already have the inflated
 * view tree. bind looks up each child in a fixed order, wraps the two included layouts, emptyState
 * and refinementBar, in their own bindings, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.widget.FloatingSearchDayNight;

@Instrumented
public final class FragmentStoreDirectoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EmptyStateLayoutBinding emptyState;

  @NonNull
  public final FloatingSearchDayNight floatingSearchView;

  @NonNull
  public final FrameLayout layoutEmptyState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RefinementBarBinding refinementBar;

  @NonNull
  public final RecyclerView storeDirectoryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout storeDirectorySwipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentStoreDirectoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull EmptyStateLayoutBinding emptyState,
      @NonNull FloatingSearchDayNight floatingSearchView, @NonNull FrameLayout layoutEmptyState,
      @NonNull ProgressBar progressBar, @NonNull RefinementBarBinding refinementBar,
      @NonNull RecyclerView storeDirectoryRecyclerView,
      @NonNull SwipeRefreshLayout storeDirectorySwipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyState = emptyState;
    this.floatingSearchView = floatingSearchView;
    this.layoutEmptyState = layoutEmptyState;
    this.progressBar = progressBar;
    this.refinementBar = refinementBar;
    this.storeDirectoryRecyclerView = storeDirectoryRecyclerView;
    this.storeDirectorySwipeRefreshLayout = storeDirectorySwipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDirectoryBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first view that was not
    // found, and the views after it are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The root fills this field itself, so it needs no id, lookup or null check.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.emptyState;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wrapping happens at once, before the remaining seven lookups; if one of them later fails,
      // this binding is dropped along with the rest.
      EmptyStateLayoutBinding binding_emptyState = EmptyStateLayoutBinding.bind(emptyState);

      id = R.id.floating_search_view;
      FloatingSearchDayNight floatingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchView == null) {
        break missingId;
      }

      id = R.id.layout_empty_state;
      FrameLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refinementBar;
      View refinementBar = ViewBindings.findChildViewById(rootView, id);
      if (refinementBar == null) {
        break missingId;
      }
      RefinementBarBinding binding_refinementBar = RefinementBarBinding.bind(refinementBar);

      id = R.id.storeDirectoryRecyclerView;
      RecyclerView storeDirectoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeDirectoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.storeDirectorySwipeRefreshLayout;
      SwipeRefreshLayout storeDirectorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeDirectorySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All nine lookups succeeded, and the root is passed twice: as the private root and as the
      // public coordinatorLayout field.
      return new FragmentStoreDirectoryBinding(coordinatorLayout, appBarLayout, coordinatorLayout, binding_emptyState, floatingSearchView, layoutEmptyState, progressBar, binding_refinementBar, storeDirectoryRecyclerView, storeDirectorySwipeRefreshLayout, toolbar);
    }
    // Reached only through a break. For example, a missing refinementBar leaves id at
    // R.id.refinementBar, so the message ends with id/refinementBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
