package nz.co.fenrevel.platform.beacon.service.api.event

import nz.co.fenrevel.common.analytics.api.AnalyticsEvent

/**
 * An analytics event for the beacon service; loggers for other services leave such events out.
 */
interface BeaconEvent : AnalyticsEvent
