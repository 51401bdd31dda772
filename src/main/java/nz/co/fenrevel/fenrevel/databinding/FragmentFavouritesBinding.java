/*
 * Binds the favourites screen, a CoordinatorLayout root holding an app bar, a tab strip, a
 * ViewPager and a nested toolbar binding. inflate creates the tree detached and optionally adds it
 * to the parent before calling bind. bind takes the root itself as containerLayout, finds the
 * other four views by id, and throws NullPointerException naming the first id not found.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final CoordinatorLayout containerLayout;

  @NonNull
  public final AppBarLayout favouritesAppbar;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarStandardBinding toolbar;

  private FragmentFavouritesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout containerLayout, @NonNull AppBarLayout favouritesAppbar,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout,
      @NonNull ToolbarStandardBinding toolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.favouritesAppbar = favouritesAppbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's root rather than the parent; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error below.
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById searches only below the
      // root and would not match the root's own id. This runs before any id is set, so a root that
      // is not a CoordinatorLayout fails here with ClassCastException, never with the missing-view
      // message.
      CoordinatorLayout containerLayout = (CoordinatorLayout) rootView;

      id = R.id.favourites_appbar;
      AppBarLayout favouritesAppbar = ViewBindings.findChildViewById(rootView, id);
      if (favouritesAppbar == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in ToolbarStandardBinding, the same binding type the other
      // screens here use for their toolbars.
      ToolbarStandardBinding binding_toolbar = ToolbarStandardBinding.bind(toolbar);

      return new FragmentFavouritesBinding((CoordinatorLayout) rootView, containerLayout,
          favouritesAppbar, pager, tabLayout, binding_toolbar);
    }
    // The name has the form "nz.co.fenrevel.fenrevel:id/pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
