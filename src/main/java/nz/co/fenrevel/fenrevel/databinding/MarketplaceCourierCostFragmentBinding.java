/*
 * Binds a layout whose CoordinatorLayout root holds a TabLayout and a ViewPager2, and keeps both
 * as fields beside the root. bind looks each child up by id in turn. If both are found it builds
 * the instance through the private constructor; otherwise it throws, naming the first id it could
 * not find.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceCourierCostFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout courierTabLayout;

  @NonNull
  public final ViewPager2 courierTabViewPager;

  private MarketplaceCourierCostFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout courierTabLayout, @NonNull ViewPager2 courierTabViewPager) {
    this.rootView = rootView;
    this.courierTabLayout = courierTabLayout;
    this.courierTabViewPager = courierTabViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceCourierCostFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block while id still holds the id that failed.
    // The code after the block therefore reports that id, and the lookup order decides which one
    // is named.
    missingId: {
      id = R.id.courierTabLayout;
      TabLayout courierTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (courierTabLayout == null) {
        break missingId;
      }

      id = R.id.courierTabViewPager;
      ViewPager2 courierTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (courierTabViewPager == null) {
        break missingId;
      }

      // The bound view itself must be a CoordinatorLayout, or this cast throws ClassCastException
      // instead of the missing-view exception.
      return new MarketplaceCourierCostFragmentBinding((CoordinatorLayout) rootView, courierTabLayout,
          courierTabViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
