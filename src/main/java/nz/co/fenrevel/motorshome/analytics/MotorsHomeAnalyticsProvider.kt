/*
 * Single call motors-home code uses to record any AnalyticsEvent, such as BrazeMotorsHomeEvents.
 */
package nz.co.fenrevel.motorshome.analytics

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

interface MotorsHomeAnalyticsProvider {
    fun track(event: AnalyticsEvent)
}
