/*
 * Gives typed access to a screen layout rooted at a CoordinatorLayout that holds an app bar, a
 * collapsing toolbar layout, a toolbar and a RecyclerView. bind takes the inflated root and
 * resolves each child by id. It then either returns a holder with final fields or throws, naming
 * the first id it could not find. The root is reachable both through getRoot and through the
 * public rootView field, which hold the same object.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceSellPromotionFragmentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the public rootView field is set from the same cast view, so
   * the two are always identical.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final RecyclerView promotionsRecyclerView;

  /**
   * Not looked up by id: bind fills it with the root itself, so code using this field gets the
   * CoordinatorLayout without calling getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private MarketplaceSellPromotionFragmentBinding(@NonNull CoordinatorLayout root,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull RecyclerView promotionsRecyclerView, @NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.promotionsRecyclerView = promotionsRecyclerView;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketplaceSellPromotionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error message below reports.
    int id;
    // The order of lookups fixes which id is reported: with both the app bar and the toolbar
    // absent, the message names appBarLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.promotionsRecyclerView;
      RecyclerView promotionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionsRecyclerView == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup, so a root of another type throws
      // ClassCastException here even when the toolbar is also missing.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new MarketplaceSellPromotionFragmentBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbarLayout, promotionsRecyclerView, rootView1, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
