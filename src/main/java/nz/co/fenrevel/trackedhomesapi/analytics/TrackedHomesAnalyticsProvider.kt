package nz.co.fenrevel.trackedhomesapi.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Where the tracked homes feature sends its analytics events.
 */
interface TrackedHomesAnalyticsProvider {
    fun track(analyticsEvent: AnalyticsEvent)
}
