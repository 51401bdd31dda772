/*
 * Binds the fragment_profile_details layout, a FrameLayout root containing a swipe refresh layout,
 * recycler view, progress bar and an included empty-state view that gets its own nested binding.
 * inflate builds the tree and defers to bind. bind looks up the children by id in order and either
 * returns a binding with all of them or throws an error naming the first one missing.
 */
package nz.co.fenrevel.jobs.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nz.co.fenrevel.jobs.profile.R;

public final class FragmentProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than the raw view, so the empty state's own children are reached
   * through it.
   */
  @NonNull
  public final IncludeProfileEmptyStateBinding emptyStateContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentProfileDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeProfileEmptyStateBinding emptyStateContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyStateContainer = emptyStateContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the new root. attachToParent set to true adds it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.emptyStateContainer;
      View emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }
      // The nested binding is built as soon as the container is found, before the remaining ids
      // are checked, so anything it throws surfaces ahead of the outer lookups.
      IncludeProfileEmptyStateBinding binding_emptyStateContainer = IncludeProfileEmptyStateBinding.bind(emptyStateContainer);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed, and the root is cast to FrameLayout at this
      // point.
      return new FragmentProfileDetailsBinding((FrameLayout) rootView, binding_emptyStateContainer,
          progressBar, recyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
