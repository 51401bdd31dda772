/*
 * Forwards analytics events to Braze as custom events, but only when both the injected enabled
 * check and the Braze remote flag are on. It acts only on events whose originating event is a
 * BrazeEvent.
 */
package nz.co.fenrevel.fenrevel.analytics.braze

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.BrazeEvent
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import nz.co.fenrevel.platform.braze.BrazeSdk

@Instrumented
class BrazeEventLogger(
    private val brazeSdk: BrazeSdk,
    private val isEventLoggerEnabled: () -> Boolean
) : EventLogger {

    override suspend fun track(loggableEvent: LoggableEvent) {
        if (!isEventLoggerEnabled()) return

        if (!brazeSdk.isBrazeRemoteFlagEnabled) return

        val loggedEvent = loggableEvent.originatingEvent

        // Other event types are dropped silently; the name comes from the wrapper and the
        // properties from the originating event.
        if (loggedEvent is BrazeEvent) {
            brazeSdk.logCustomEvent(
                eventName = loggableEvent.name,
                properties = loggedEvent.brazeData
            )
        }
    }
}
