/*
 * Binds fragment_search_container_watchlist_bottombar, a LinearLayout root with an included
 * watchlist header, an included refinement bar and a create-collection compose view. inflate loads
 * the layout and calls bind. bind finds the views in that order, wraps each included layout in its
 * own nested binding, and throws with the name of the first missing id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionComposeView;

/**
 * Binding for the watchlist search container shown with the bottom bar: the watchlist header, the
 * refinement bar and the create-a-collection button.
 */
@Instrumented
public final class FragmentSearchContainerWatchlistBottombarBinding implements ViewBinding {
  /**
   * The cast in bind makes a LinearLayout root a requirement of the layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included header; its inner views are reached through this object, not
   * through fields here.
   */
  @NonNull
  public final WatchlistHeaderBinding watchlistHeader;

  @NonNull
  public final RefinementBarBinding refinementBar;

  @NonNull
  public final CreateCollectionComposeView composeCreateACollection;

  private FragmentSearchContainerWatchlistBottombarBinding(@NonNull LinearLayout rootView,
      @NonNull WatchlistHeaderBinding watchlistHeader, @NonNull RefinementBarBinding refinementBar,
      @NonNull CreateCollectionComposeView composeCreateACollection) {
    this.rootView = rootView;
    this.watchlistHeader = watchlistHeader;
    this.refinementBar = refinementBar;
    this.composeCreateACollection = composeCreateACollection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContainerWatchlistBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContainerWatchlistBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches the root when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_container_watchlist_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContainerWatchlistBottombarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out with id still naming it; a layout without
    // refinementBar reaches the throw after the watchlist header is already bound.
    missingId: {
      id = R.id.watchlistHeader;
      View watchlistHeader = ViewBindings.findChildViewById(rootView, id);
      if (watchlistHeader == null) {
        break missingId;
      }
      // Bound immediately, so any exception from WatchlistHeaderBinding.bind is raised before
      // refinementBar and composeCreateACollection are checked.
      WatchlistHeaderBinding binding_watchlistHeader = WatchlistHeaderBinding.bind(watchlistHeader);

      id = R.id.refinementBar;
      View refinementBar = ViewBindings.findChildViewById(rootView, id);
      if (refinementBar == null) {
        break missingId;
      }
      // The second nested binding is built right after its view is found, in the same way as the
      // header.
      RefinementBarBinding binding_refinementBar = RefinementBarBinding.bind(refinementBar);

      id = R.id.composeCreateACollection;
      // The found view is assigned directly to CreateCollectionComposeView, so a view of another
      // type with this id throws a cast error instead of reaching the missing-id path.
      CreateCollectionComposeView composeCreateACollection = ViewBindings.findChildViewById(rootView, id);
      if (composeCreateACollection == null) {
        break missingId;
      }

      return new FragmentSearchContainerWatchlistBottombarBinding((LinearLayout) rootView,
          binding_watchlistHeader, binding_refinementBar, composeCreateACollection);
    }
    // Maps the failed id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
