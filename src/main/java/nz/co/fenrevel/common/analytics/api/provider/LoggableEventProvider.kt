package nz.co.fenrevel.common.analytics.api.provider

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.common.analytics.api.LoggableEvent

/**
 * Turns the events of one event hierarchy into LoggableEvents. The provider of a hierarchy with
 * root class pkg.Root is the class pkg.Root_GeneratedAnalyticsEvent, found by that name.
 */
interface LoggableEventProvider {
    fun toLoggableEvent(event: AnalyticsEvent): LoggableEvent
}
