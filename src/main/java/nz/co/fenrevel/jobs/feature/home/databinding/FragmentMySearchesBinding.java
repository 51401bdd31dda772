/*
 * Holds typed references to the views of the my-searches screen, so callers never look views up by
 * id themselves. inflate builds the tree from R.layout.fragment_my_searches and passes it to bind.
 * bind finds each required child in a fixed order and wraps the three empty-state includes and the
 * loading include in their own binding classes. It then hands everything to the private
 * constructor, which only stores the references. The root CoordinatorLayout is reachable both
 * through getRoot and as mySearchesContainer. bind builds a binding only when every view is
 * present; otherwise it throws an exception naming the first missing id.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class FragmentMySearchesBinding implements ViewBinding {
  /**
   * Same object as mySearchesContainer; it stays private because ViewBinding exposes the root
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeAllSearchesEmptyStateBinding allSearchesEmptyView;

  @NonNull
  public final IncludeFavouriteSearchesEmptyStateBinding favouriteSearchesEmptyView;

  @NonNull
  public final IncludeGenericLoadingIndeterminateBinding loadingView;

  @NonNull
  public final CoordinatorLayout mySearchesContainer;

  @NonNull
  public final IncludeRecentSearchesEmptyStateBinding recentSearchesEmptyView;

  @NonNull
  public final RecyclerView searchesRecyclerView;

  private FragmentMySearchesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeAllSearchesEmptyStateBinding allSearchesEmptyView,
      @NonNull IncludeFavouriteSearchesEmptyStateBinding favouriteSearchesEmptyView,
      @NonNull IncludeGenericLoadingIndeterminateBinding loadingView,
      @NonNull CoordinatorLayout mySearchesContainer,
      @NonNull IncludeRecentSearchesEmptyStateBinding recentSearchesEmptyView,
      @NonNull RecyclerView searchesRecyclerView) {
    this.rootView = rootView;
    this.allSearchesEmptyView = allSearchesEmptyView;
    this.favouriteSearchesEmptyView = favouriteSearchesEmptyView;
    this.loadingView = loadingView;
    this.mySearchesContainer = mySearchesContainer;
    this.recentSearchesEmptyView = recentSearchesEmptyView;
    this.searchesRecyclerView = searchesRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout itself; with true, LayoutInflater
    // returns the parent instead. A non-null parent still supplies the layout params, and any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_my_searches, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySearchesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // holding the id that was not found. Because the lookups run in the order written, if both
    // loadingView and searchesRecyclerView are missing, loadingView's id is the one reported.
    missingId: {
      id = R.id.allSearchesEmptyView;
      View allSearchesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (allSearchesEmptyView == null) {
        break missingId;
      }
      // The include's own bind then searches inside the included view, so that view's children
      // must also be present, or that call throws instead.
      IncludeAllSearchesEmptyStateBinding binding_allSearchesEmptyView = IncludeAllSearchesEmptyStateBinding.bind(allSearchesEmptyView);

      id = R.id.favouriteSearchesEmptyView;
      View favouriteSearchesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (favouriteSearchesEmptyView == null) {
        break missingId;
      }
      IncludeFavouriteSearchesEmptyStateBinding binding_favouriteSearchesEmptyView = IncludeFavouriteSearchesEmptyStateBinding.bind(favouriteSearchesEmptyView);

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      IncludeGenericLoadingIndeterminateBinding binding_loadingView = IncludeGenericLoadingIndeterminateBinding.bind(loadingView);

      // Not searched for, because this id belongs to the root view itself; the root is cast
      // directly and throws ClassCastException if it is not a CoordinatorLayout.
      CoordinatorLayout mySearchesContainer = (CoordinatorLayout) rootView;

      id = R.id.recentSearchesEmptyView;
      View recentSearchesEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesEmptyView == null) {
        break missingId;
      }
      IncludeRecentSearchesEmptyStateBinding binding_recentSearchesEmptyView = IncludeRecentSearchesEmptyStateBinding.bind(recentSearchesEmptyView);

      id = R.id.searchesRecyclerView;
      RecyclerView searchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchesRecyclerView == null) {
        break missingId;
      }

      return new FragmentMySearchesBinding((CoordinatorLayout) rootView, binding_allSearchesEmptyView,
          binding_favouriteSearchesEmptyView, binding_loadingView, mySearchesContainer,
          binding_recentSearchesEmptyView, searchesRecyclerView);
    }
    // Reached only through a break above; getResourceName turns the numeric id into its full
    // resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
