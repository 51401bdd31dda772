package nz.co.fenrevel.mapsearch.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Analytics events of the map based search.
 */
sealed class Event(override val key: String? = null) : AnalyticsEvent {

    /**
     * The member took an action on the map based search.
     */
    data class MapBasedSearch(val action: EventAction) : Event()
}
