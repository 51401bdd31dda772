package nz.co.fenrevel.common.analytics.middleware.feature

import nz.co.fenrevel.common.analytics.api.EventLogger

/**
 * tracks items via. a "flow", which represents an indivisible unit of work that should be tracked.
 */
fun flowTrackingMiddleware(
    trackingStore: TrackingStore = TrackingStore.inMemory(),
    flowAssertionEnabled: Boolean = false
): (EventLogger) -> EventLogger {
    // Each wrapped logger shares the same store, so flows continue across loggers built from one
    // middleware.
    return { FlowTrackingEventLogger(it, trackingStore, flowAssertionEnabled) }
}
