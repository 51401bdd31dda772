/*
 * Gives typed access to a CoordinatorLayout screen holding a toolbar, a progress bar, a
 * RecyclerView and a SwipeRefreshLayout. bind casts the root first and reuses it as
 * coordinatorLayout, then looks up the four children in order. It builds the binding only when all
 * exist; otherwise it throws a NullPointerException with the missing id's resource name. Only
 * binding an existing view is provided.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

/**
 * A view binding class for the {@code store_fragment.xml}.
 */
@Instrumented
public final class StoreFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, since the child lookup never returns the root itself.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout storeSwipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private StoreFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView storeRecyclerView,
      @NonNull SwipeRefreshLayout storeSwipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.progressBar = progressBar;
    this.storeRecyclerView = storeRecyclerView;
    this.storeSwipeRefreshLayout = storeSwipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Because the cast comes first, a root that is not a CoordinatorLayout fails before any child is
   * checked.
   */
  @NonNull
  public static StoreFragmentBinding bind(@NonNull View rootView) {
    // The root view is also the coordinator layout.
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.storeRecyclerView;
      RecyclerView storeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      id = R.id.storeSwipeRefreshLayout;
      SwipeRefreshLayout storeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeSwipeRefreshLayout == null) {
        break missingId;
      }

      // The declared type is the appcompat Toolbar, so a different toolbar class under this id
      // throws ClassCastException on assignment.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // coordinatorLayout and rootView are the same object here.
      return new StoreFragmentBinding((CoordinatorLayout) rootView, coordinatorLayout, progressBar,
          storeRecyclerView, storeSwipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
