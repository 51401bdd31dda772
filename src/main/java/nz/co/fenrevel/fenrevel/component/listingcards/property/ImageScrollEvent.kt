package nz.co.fenrevel.fenrevel.component.listingcards.property

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Analytics events of a property search card's image pager: the first scroll, each later one, and
 * the "see more" at its end.
 */
sealed class ImageScrollEvent(override val key: String? = null) : AnalyticsEvent {
    data class FirstScroll(val listing: Listing) : ImageScrollEvent()
    data class DidScroll(val listing: Listing) : ImageScrollEvent()
    data class SeeMore(val listing: Listing) : ImageScrollEvent()
}
