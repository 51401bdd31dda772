/*
 * Binds a screen rooted at a CoordinatorLayout holding an EpoxyRecyclerView, a ProgressBar and an
 * included toolbar layout. bind finds each child by id in order and reuses the root as
 * sellRootView. It hands the toolbar view to ToolbarCollapsingBinding.bind, so the result holds
 * that nested binding rather than the raw view. Any missing id ends binding with an exception
 * naming it.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class MarketplaceSellMainFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EpoxyRecyclerView fastSellEpoxyView;

  @NonNull
  public final ProgressBar sellProgressBar;

  @NonNull
  public final CoordinatorLayout sellRootView;

  /**
   * Holds the nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarCollapsingBinding sellToolBar;

  private MarketplaceSellMainFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EpoxyRecyclerView fastSellEpoxyView, @NonNull ProgressBar sellProgressBar,
      @NonNull CoordinatorLayout sellRootView, @NonNull ToolbarCollapsingBinding sellToolBar) {
    this.rootView = rootView;
    this.fastSellEpoxyView = fastSellEpoxyView;
    this.sellProgressBar = sellProgressBar;
    this.sellRootView = sellRootView;
    this.sellToolBar = sellToolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceSellMainFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, reported below.
    int id;
    missingId: {
      id = R.id.fastSellEpoxyView;
      EpoxyRecyclerView fastSellEpoxyView = ViewBindings.findChildViewById(rootView, id);
      if (fastSellEpoxyView == null) {
        break missingId;
      }

      id = R.id.sellProgressBar;
      ProgressBar sellProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (sellProgressBar == null) {
        break missingId;
      }

      // The root doubles as sellRootView, so it needs no lookup and never sets id; a root that is
      // not a CoordinatorLayout fails here with ClassCastException after the first two children
      // were found.
      CoordinatorLayout sellRootView = (CoordinatorLayout) rootView;

      id = R.id.sellToolBar;
      // Looked up as a plain View since its only use is as the argument to
      // ToolbarCollapsingBinding.bind.
      View sellToolBar = ViewBindings.findChildViewById(rootView, id);
      if (sellToolBar == null) {
        break missingId;
      }
      // Anything this nested call throws propagates straight out of this method, bypassing the
      // missing-id report below.
      ToolbarCollapsingBinding binding_sellToolBar = ToolbarCollapsingBinding.bind(sellToolBar);

      return new MarketplaceSellMainFragmentBinding((CoordinatorLayout) rootView, fastSellEpoxyView,
          sellProgressBar, sellRootView, binding_sellToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
