/*
 * Defines the watchlist collection analytics events as a sealed hierarchy, so every event is one
 * of the listed data classes or objects and each reports "root" as its line of business.
 */
package nz.co.fenrevel.watchlist.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.middleware.BusinessLineProvider

internal sealed class CollectionsAnalytics : AnalyticsEvent, BusinessLineProvider {

    override val lineOfBusiness: String = "root"

    /**
     * eventOrigin defaults to the AddNotes origin and both flags default to 1, so callers usually
     * set only action and businessLine.
     */
    data class Watchlist(
        val action: WatchlistCollectionAction,
        val eventOrigin: String = EventOrigin.AddNotes.value,
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
        val businessLine: String,
    ) : CollectionsAnalytics()

    /**
     * Unlike Watchlist, businessLine defaults to "root" here, and listingId and collectionId stay
     * null when they are not given.
     */
    data class WatchlistCollection(
        val action: String,
        val eventOrigin: String,
        val screenName: String,
        val businessLine: String = "root",
        val isUserInitiated: Int = 1,
        val isFenreVelCreated: Int = 1,
        val listingId: String? = null,
        val collectionId: String? = null
    ) : CollectionsAnalytics()

    object CreateTapped : CollectionsAnalytics()

    object CreateACollectionEntryPointClicked : CollectionsAnalytics()

    object DeleteCollectionTapped : CollectionsAnalytics()

    data class WatchlistCollections(
        val action: WatchlistCollectionAction
    ) : CollectionsAnalytics()
}
