package nz.co.fenrevel.propertyhome.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * Sends the property home page's analytics events; the app supplies it over its own analytics.
 */
interface PropertyHomeAnalyticsProvider {

    fun track(event: AnalyticsEvent)
}
