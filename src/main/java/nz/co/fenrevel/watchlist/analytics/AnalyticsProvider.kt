package nz.co.fenrevel.watchlist.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Where the watchlist module sends its analytics events.
 */
interface AnalyticsProvider {
    fun track(event: AnalyticsEvent)
}
