/*
 * Binds the screen that holds an app bar with a toolbar and tabs above a ViewPager into one object
 * with typed fields. inflate creates the tree from R.layout.fragment_my_searches_container and
 * calls bind. bind looks up each required child in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. The root CoordinatorLayout is exposed both through getRoot
 * and as mySearchesContainerView.
 */
package nz.co.fenrevel.jobs.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.jobs.feature.home.R;

@Instrumented
public final class FragmentMySearchesContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout mySearchesContainerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMySearchesContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull CoordinatorLayout mySearchesContainerView,
      @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.mySearchesContainerView = mySearchesContainerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySearchesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view, not the parent, as the return value, while parent still
    // provides the layout params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_my_searches_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySearchesContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before every lookup, so a break out of this block leaves it at the id whose
    // view was null.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast instead of searched for; the root must
      // therefore be a CoordinatorLayout.
      CoordinatorLayout mySearchesContainerView = (CoordinatorLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; both fields end up
      // referring to the same view.
      return new FragmentMySearchesContainerBinding((CoordinatorLayout) rootView, appbarLayout,
          mySearchesContainerView, tabLayout, toolbar, viewPager);
    }
    // Only a break above reaches this line; the resource name replaces the raw integer in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
