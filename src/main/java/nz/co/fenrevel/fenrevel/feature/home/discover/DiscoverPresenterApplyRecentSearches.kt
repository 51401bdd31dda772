/*
 * Stores the loaded recent searches on the presenter, then builds the Discover items from the home
 * feed with a fresh recent-searches stripe and shows them. A diagnostic event is logged when the
 * built items hold no ad, and the final list is kept on the presenter.
 */
package nz.co.fenrevel.fenrevel.feature.home.discover

import kotlin.jvm.internal.Ref
import nz.co.fenrevel.fenrevel.audience.AudienceDiagnosticEvent
import nz.co.fenrevel.recentsearch.api.model.RecentSearch
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.ads.DiscoverAdViewProps
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.recentsearch.RecentSearchesStripeContent
import nz.co.fenrevel.wrapper.model.HomeFeedItem

suspend fun DiscoverPresenter.applyRecentSearches(
    recentSearchList: Ref.ObjectRef<List<RecentSearch<*>>>,
    homeFeedItems: List<HomeFeedItem>,
) {
    view?.hideSwipeRefreshLayoutIndicator()
    recentSearches = recentSearchList.element.toMutableList()
    // The searches are stored before this check, so they are kept even when no view is attached.
    val view = view ?: return
    view.displayHomeFeedLoading(false)

    val recentSearchStripe = RecentSearchesStripeContent()

    val newItems = discoverItemsFactory.getItems(
        homeFeedItems,
        recentSearchStripe,
        ad,
    ).also {
        recentSearchStripe.invalidate()
        recentSearchStripe.updateRecentSearches(recentSearchList.element.toMutableList())

        // An empty ad list means the factory placed no ad, and only that case is logged.
        it.filterIsInstance<DiscoverAdViewProps>()
            .takeIf { ads -> ads.isEmpty() }
            ?.let { audienceDebugLogger.log(AudienceDiagnosticEvent.DiscoverAdMissing) }
    }

    view.displayItems(newItems)
    view.hideSwipeRefreshLayoutIndicator()
    discoverItems = ArrayList(newItems)
}
