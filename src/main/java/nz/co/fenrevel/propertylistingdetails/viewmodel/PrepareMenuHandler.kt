package nz.co.fenrevel.propertylistingdetails.viewmodel

import android.view.Menu
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.fenrevel.fragment.listings.viewmodel.components.CollapsingToolbarComponentImpl

/**
 * Configures the share, watchlist and chart toolbar menu items from the given state once the
 * listing has loaded.
 */
internal class PrepareMenuHandler(
  private val fragment: nz.co.fenrevel.propertylistingdetails.PropertyListingFragment,
  private val menu: Menu
) : (PropertyListingState) -> Unit {
  public override fun invoke(state: PropertyListingState) {
    // Until the listing has loaded successfully, loading and failure states both return here and
    // leave the menu unchanged.
    if (state.listingResponse !is Async.Success) {
      return
    }

    fragment.setupShareMenu(menu, state.isShareAppBarActionEnabled)

    // The watchlist item depends on whether the toolbar is collapsed as well as on the watchlist
    // state.
    fragment.setupWatchlistMenu(menu, fragment.currentCollapsedState ==
        CollapsingToolbarComponentImpl.CollapsingToolbarState.COLLAPSED, state.isOnWatchlist)

    fragment.setupChartMenu(menu, state.canAddToChart, state.chartCount)
  }
}
