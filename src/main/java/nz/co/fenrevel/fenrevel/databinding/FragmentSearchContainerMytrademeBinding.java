/*
 * Binds fragment_search_container_mytrademe, a LinearLayout root holding a toolbar, a results
 * RecyclerView, an included refinement bar, a create-collection compose view, an app bar and a
 * chips container. Either inflate overload loads the layout and passes its root to bind. bind
 * looks up the six ids in a fixed order, turns the refinement bar's view into its own nested
 * binding, and builds this binding only when every lookup succeeds. If one is missing, it throws
 * with that id's resource name.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.watchlist.ui.createcollection.view.CreateCollectionComposeView;

/**
 * Binding for the My FenreVel search container: the toolbar, the results list, the refinement bar,
 * the create-a-collection button and the chips container in the app bar.
 */
@Instrumented
public final class FragmentSearchContainerMytrademeBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout root must remain that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  /**
   * Holds a nested binding rather than a View; its own root and children are reached through it.
   */
  @NonNull
  public final RefinementBarBinding refinementBar;

  /**
   * Assigned straight from the lookup, so a view with this id must be a
   * CreateCollectionComposeView or the assignment fails with a cast error.
   */
  @NonNull
  public final CreateCollectionComposeView composeCreateACollection;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout chipsContainer;

  private FragmentSearchContainerMytrademeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView searchResultsRecyclerView,
      @NonNull RefinementBarBinding refinementBar,
      @NonNull CreateCollectionComposeView composeCreateACollection,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout chipsContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
    this.refinementBar = refinementBar;
    this.composeCreateACollection = composeCreateACollection;
    this.appBarLayout = appBarLayout;
    this.chipsContainer = chipsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContainerMytrademeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContainerMytrademeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params, then attaches only
    // through addView when asked.
    View root = inflater.inflate(R.layout.fragment_search_container_mytrademe, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContainerMytrademeBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: toolbar, searchResultsRecyclerView, refinementBar,
    // composeCreateACollection, appBarLayout, chipsContainer; the first null one breaks out with
    // id set to it, and the rest are skipped.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.searchResultsRecyclerView;
      RecyclerView searchResultsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.refinementBar;
      View refinementBar = ViewBindings.findChildViewById(rootView, id);
      if (refinementBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the refinement bar is found, before
      // composeCreateACollection, appBarLayout and chipsContainer are looked up, so any exception
      // from RefinementBarBinding.bind comes before a missing later id is reported.
      RefinementBarBinding binding_refinementBar = RefinementBarBinding.bind(refinementBar);

      id = R.id.composeCreateACollection;
      CreateCollectionComposeView composeCreateACollection = ViewBindings.findChildViewById(rootView, id);
      if (composeCreateACollection == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chipsContainer;
      LinearLayout chipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipsContainer == null) {
        break missingId;
      }

      return new FragmentSearchContainerMytrademeBinding((LinearLayout) rootView,
          toolbar, searchResultsRecyclerView, binding_refinementBar, composeCreateACollection, appBarLayout, chipsContainer);
    }
    // id holds the id whose lookup failed; getResourceName converts it to a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
