/*
 * Renders the home feed from the given items and recent searches. It turns off loading, resets the
 * tracking on the existing stripe and builds view items on the IO dispatcher. It logs when no ad
 * was produced, then displays the items and keeps a copy on the presenter.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import kotlinx.coroutines.withContext
import nz.co.fenrevel.fenrevel.audience.AudienceDiagnosticEvent
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewProps
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.wrapper.model.HomeFeedItem

internal suspend fun DiscoverPresenter.showHomeFeed(
    view: DiscoverPresenter.View,
    items: List<HomeFeedItem>,
    recentSearches: List<RecentSearch<*>>,
) {
    view.displayHomeFeedLoading(false)

    // Reset the display tracking of the recent searches stripe
    getRecentSearchStripe()?.apply {
        // A display index of -1 and a false logged flag mark the stripe as not yet shown, so its
        // display can be logged again.
        displayIndex = -1
        displayLogged = false
    }

    val newItems = withContext(ioDispatcher) {
        discoverItemsFactory.getItems(
            items,
            (getRecentSearchStripe() ?: RecentSearchesStripeContent(recentSearches.toMutableList())),
            ad,
        ).also {
            it.filterIsInstance<DiscoverAdViewProps>()
                .takeIf { ads -> ads.isEmpty() }
                ?.let { audienceDebugLogger.log(AudienceDiagnosticEvent.DiscoverAdMissing) }
        }
    }

    view.displayItems(newItems)
    view.hideSwipeRefreshLayoutIndicator()
    discoverItems = ArrayList(newItems)
}
