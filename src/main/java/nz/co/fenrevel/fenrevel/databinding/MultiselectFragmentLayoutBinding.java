/*
 * Holds typed references to a RecyclerView, a SearchView and a DividerView inside a RelativeLayout
 * root. Only bind is offered, so the caller must supply a view already inflated from the matching
 * layout. bind resolves the three children in order and throws on the first one that is missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.fenrevel.R;
import nz.norbenex.DividerView;

public final class MultiselectFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView parameterItemsRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final DividerView searchViewDivider;

  private MultiselectFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView parameterItemsRecyclerView, @NonNull SearchView searchView,
      @NonNull DividerView searchViewDivider) {
    this.rootView = rootView;
    this.parameterItemsRecyclerView = parameterItemsRecyclerView;
    this.searchView = searchView;
    this.searchViewDivider = searchViewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiselectFragmentLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when the block is left by break it still holds the
    // id that failed, and the exception names only that first missing child.
    int id;
    missingId: {
      id = R.id.parameterItemsRecyclerView;
      RecyclerView parameterItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parameterItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchViewDivider;
      DividerView searchViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (searchViewDivider == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new MultiselectFragmentLayoutBinding((RelativeLayout) rootView,
          parameterItemsRecyclerView, searchView, searchViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
