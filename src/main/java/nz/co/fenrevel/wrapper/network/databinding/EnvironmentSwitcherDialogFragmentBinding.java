/*
 * Binds the environment switcher dialog layout: a CoordinatorLayout root with a recycler view and
 * a search view. Only bind is offered, so the caller must inflate the layout and pass the root in.
 * bind looks up the recycler view first and then the search view, throwing a NullPointerException
 * that names the first missing id.
 */
package nz.co.fenrevel.wrapper.network.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.wrapper.network.R;
import nz.norbenex.SearchView;

public final class EnvironmentSwitcherDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView apiEnvironmentRecyclerView;

  @NonNull
  public final SearchView floatingSearchView;

  private EnvironmentSwitcherDialogFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView apiEnvironmentRecyclerView, @NonNull SearchView floatingSearchView) {
    this.rootView = rootView;
    this.apiEnvironmentRecyclerView = apiEnvironmentRecyclerView;
    this.floatingSearchView = floatingSearchView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentSwitcherDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.apiEnvironmentRecyclerView;
      RecyclerView apiEnvironmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (apiEnvironmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.floatingSearchView;
      SearchView floatingSearchView = ViewBindings.findChildViewById(rootView, id);
      if (floatingSearchView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout. The cast runs only after both children were found,
      // so a missing child is reported before a wrong root type.
      return new EnvironmentSwitcherDialogFragmentBinding((CoordinatorLayout) rootView,
          apiEnvironmentRecyclerView, floatingSearchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
