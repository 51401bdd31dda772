/*
 * Binds the local search filter dialog: a ConstraintLayout root holding a progress container,
 * filter list, near-me content, an empty-filters message, tabs, a spacer and a non-swipeable view
 * pager. bind resolves these in order. The near-me child is not stored as a view but wrapped in
 * its own LocalSearchFilterContentBinding, so the dialog binding nests the content binding. A
 * missing id in either layout ends in a NullPointerException naming that id.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.util.NonSwipeableViewPager;

public final class LocalSearchFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogProgress;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  /**
   * Held as a nested binding, so callers reach the near-me views through fields such as
   * nearMeLayout.mapView, and its root through nearMeLayout.getRoot().
   */
  @NonNull
  public final LocalSearchFilterContentBinding nearMeLayout;

  @NonNull
  public final TextView noFiltersTextView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabLayoutSpacer;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  private LocalSearchFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogProgress, @NonNull RecyclerView filtersRecyclerView,
      @NonNull LocalSearchFilterContentBinding nearMeLayout,
      @NonNull TextView noFiltersTextView, @NonNull TabLayout tabLayout,
      @NonNull View tabLayoutSpacer, @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.dialogProgress = dialogProgress;
    this.filtersRecyclerView = filtersRecyclerView;
    this.nearMeLayout = nearMeLayout;
    this.noFiltersTextView = noFiltersTextView;
    this.tabLayout = tabLayout;
    this.tabLayoutSpacer = tabLayoutSpacer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalSearchFilterDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dialogProgress;
      LinearLayout dialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgress == null) {
        break missingId;
      }

      id = R.id.filtersRecyclerView;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.nearMeLayout;
      // Looked up as a plain View because only the nested bind below needs its concrete type.
      View nearMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nearMeLayout == null) {
        break missingId;
      }
      // Called before the remaining lookups, so a fault inside the near-me layout throws from
      // LocalSearchFilterContentBinding.bind, naming its own child id and skipping the checks from
      // noFiltersTextView onward; that bind also requires nearMeLayout to be a ScrollView.
      LocalSearchFilterContentBinding binding_nearMeLayout = LocalSearchFilterContentBinding.bind(nearMeLayout);

      id = R.id.noFiltersTextView;
      TextView noFiltersTextView = ViewBindings.findChildViewById(rootView, id);
      if (noFiltersTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutSpacer;
      View tabLayoutSpacer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutSpacer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the nested bind succeed; the root must be a
      // ConstraintLayout.
      return new LocalSearchFilterDialogBinding((ConstraintLayout) rootView, dialogProgress,
          filtersRecyclerView, binding_nearMeLayout, noFiltersTextView, tabLayout, tabLayoutSpacer,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
