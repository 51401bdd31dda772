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
  public override fun invoke(p1: PropertyListingState) {
    // Until the listing has loaded successfully, loading and failure states both return here and
    // leave the menu unchanged.
    if (p1.listingResponse !is Async.Success) {
      return
    }

    fragment.setupShareMenu(menu, p1.isShareAppBarActionEnabled)

    // The watchlist item depends on whether the toolbar is collapsed as well as on the watchlist
    // state.
    fragment.setupWatchlistMenu(menu, fragment.currentCollapsedState ==
        CollapsingToolbarComponentImpl.CollapsingToolbarState.COLLAPSED, p1.isOnWatchlist)

    fragment.setupChartMenu(menu, p1.canAddToChart, p1.chartCount)
  }
}
