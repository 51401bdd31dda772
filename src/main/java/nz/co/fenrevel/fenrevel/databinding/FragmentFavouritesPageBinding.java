/*
 * Binds a favourites page layout on a ConstraintLayout root: a RecyclerView, a SwipeRefreshLayout,
 * a progress bar, and an empty-state wrapper plus a nested empty-state binding. inflate creates
 * the tree detached, optionally attaches it, and delegates to bind. bind checks five ids in a
 * fixed order, binds the empty-state include as soon as it is found, and either builds the result
 * or throws NullPointerException naming the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.databinding.EmptyStateLayoutBinding;
import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentFavouritesPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by EmptyStateLayoutBinding.bind from the view under layout_empty_state; the FrameLayout
   * under layout_empty_state_wrapper is a separate view kept in the next field.
   */
  @NonNull
  public final EmptyStateLayoutBinding layoutEmptyState;

  @NonNull
  public final FrameLayout layoutEmptyStateWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentFavouritesPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateLayoutBinding layoutEmptyState,
      @NonNull FrameLayout layoutEmptyStateWrapper, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutEmptyStateWrapper = layoutEmptyStateWrapper;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesPageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout's own root for bind; a true attachToParent
    // then calls addView on parent, which therefore must not be null.
    View root = inflater.inflate(R.layout.fragment_favourites_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.layout_empty_state;
      View layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }
      // The include is bound before the wrapper is checked, so its bind runs even when a later
      // lookup fails and this method throws.
      EmptyStateLayoutBinding binding_layoutEmptyState = EmptyStateLayoutBinding.bind(layoutEmptyState);

      id = R.id.layout_empty_state_wrapper;
      FrameLayout layoutEmptyStateWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyStateWrapper == null) {
        break missingId;
      }

      // progress_bar is also used by other layouts; the lookup searches only below this root, so
      // the shared id resolves to this layout's bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all five lookups succeed.
      return new FragmentFavouritesPageBinding((ConstraintLayout) rootView,
          binding_layoutEmptyState, layoutEmptyStateWrapper, progressBar, recyclerView,
          swipeRefreshLayout);
    }
    // The id left from the failed lookup resolves to a name like
    // "nz.co.fenrevel.fenrevel:id/swipe_refresh_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
