/*
 * Wraps the three kinds of audience data as analytics events, each with a fixed key. When such an
 * event reaches AudienceEventLogger as the originating event, that key becomes the tracked
 * page-view name.
 */
package nz.co.fenrevel.fenrevel.audience

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.fenrevel.audience.mapper.dto.ListingPageViewData
import nz.co.fenrevel.fenrevel.audience.mapper.dto.SearchActionData
import nz.co.fenrevel.fenrevel.audience.mapper.dto.WatchlistActionData

sealed class AudienceEvent : AnalyticsEvent {

    data class ListingPageView(val data: ListingPageViewData) : AudienceEvent() {
        override val key = "listing_view"
    }

    data class WatchlistAction(val data: WatchlistActionData) : AudienceEvent() {
        override val key = "watchlist"
    }

    data class SearchAction(val data: SearchActionData) : AudienceEvent() {
        override val key = "search"
    }
}
