package nz.co.fenrevel.feature.search.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Analytics events of the search feature.
 */
sealed class Event(override val key: String? = null) : AnalyticsEvent {

    /**
     * The member set a preferred shipping location for search for the first time.
     */
    object PreferredShippingCustomized : Event()
}
