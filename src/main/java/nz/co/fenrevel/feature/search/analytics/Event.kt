package nz.co.fenrevel.feature.search.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Analytics events of the search feature.
 */
sealed class Event(override val key: String? = null) : AnalyticsEvent {

    /**
     * The member set a preferred shipping location for search for the first time.
     */
    object PreferredShippingCustomized : Event()

    /**
     * The member used a search refinement; [category] names the vertical it belongs to.
     */
    data class SearchRefinement(val action: String, val label: String, val category: String? = null) : Event()

    /**
     * The member interacted with a motors search card, e.g. scrolled its photos.
     */
    data class MotorsSearchCardInteraction(val listing: Listing, val action: GA4Action) : Event()
}
