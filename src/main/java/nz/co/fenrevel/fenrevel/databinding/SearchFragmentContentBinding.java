/*
 * Binds the search content layout: bind looks up six required child views by id under the given
 * root and wraps them, together with the root, in an immutable holder. A missing view stops
 * binding with an exception that names the view's resource, so callers either get every field
 * populated or no binding at all.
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

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.widget.FloatingSearchDayNight;

@SuppressWarnings("ALL")
public final class SearchFragmentContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingSearchDayNight floatingSearchView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CoordinatorLayout searchContentCoordinator;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  @NonNull
  public final View searchViewBackground;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every view.
   */
  private SearchFragmentContentBinding(@NonNull View rootView,
      @NonNull FloatingSearchDayNight floatingSearchView, @NonNull ProgressBar progressbar,
      @NonNull CoordinatorLayout searchContentCoordinator,
      @NonNull RecyclerView searchResultsRecyclerView, @NonNull View searchViewBackground,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.floatingSearchView = floatingSearchView;
    this.progressbar = progressbar;
    this.searchContentCoordinator = searchContentCoordinator;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
    this.searchViewBackground = searchViewBackground;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in `id` before searching, so a break on the first missing view
    // leaves the block with that view's id. The code after the block runs only on a miss.
    missingId: {
      id = R.id.floating_search_view;
      FloatingSearchDayNight floatingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.searchContentCoordinator;
      CoordinatorLayout searchContentCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (searchContentCoordinator == null) {
        break missingId;
      }

      id = R.id.searchResultsRecyclerView;
      RecyclerView searchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_view_background;
      View searchViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (searchViewBackground == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new SearchFragmentContentBinding(rootView, floatingSearchView, progressbar,
          searchContentCoordinator, searchResultsRecyclerView, searchViewBackground,
          swipeRefreshLayout);
    }
    // Turns the numeric id into its resource name, such as "package:id/progressbar", so the error
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
