/*
 * Wraps an EventLogger so events from a TrackedFlow carry a flow token and persisted parameters,
 * while other events pass straight through. Each flow event loads its session from the
 * TrackingStore by identifier, creating one with a random token if absent, saves it, logs, and
 * clears it after an end event.
 */
package nz.co.fenrevel.common.analytics.middleware.feature

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.EventLogger
import nz.co.fenrevel.common.analytics.api.LoggableEvent
import java.util.UUID

@Instrumented
internal class FlowTrackingEventLogger(
    private val logger: EventLogger,
    private val trackingStore: TrackingStore,
    private val flowAssertionEnabled: Boolean
) : EventLogger {
    override suspend fun track(loggableEvent: LoggableEvent) {
        if (loggableEvent.originatingEvent is TrackedFlow) trackFlow(loggableEvent) else logger.track(loggableEvent)
    }

    private suspend fun trackFlow(loggableEvent: LoggableEvent) {
        val flow = loggableEvent.originatingEvent as TrackedFlow

        var session = trackingStore.getSession(flow.identifier)

        // With assertions on, a start event must find no session and any other event must find
        // one.
        if (flowAssertionEnabled) {
            if (flow.isStartEvent && session != null) {
                throw IllegalStateException("Flow already started for ID: ${flow.identifier} (event: $flow)")
            } else if (!flow.isStartEvent && session == null) {
                throw IllegalStateException("Flow not started for ID: ${flow.identifier} (event: $flow)")
            }
        }

        if (session == null) {
            val token = UUID.randomUUID().toString()
            session = TrackingStore.Session(token, emptyMap())
        }

        // Only start events replace stored parameters; e.g. {a=1,b=2} persisting {a} stores
        // {a="1"}.
        if (flow.isStartEvent) {
            session = session.copy(parameters = loggableEvent.parameters
                .filter { flow.parametersToPersist.contains(it.key) }
                .mapValues { it.value.toString() }
            )
        }
        trackingStore.putSession(flow.identifier, session)

        // Event values win over persisted ones, but the token overwrites any same-named event
        // parameter.
        val missingParams = session.parameters.filterNot { loggableEvent.parameters.containsKey(it.key) }
        val loggableEventWithFlow = loggableEvent.copy(
            parameters = loggableEvent.parameters +
                mapOf(flow.trackingParameterKey to session.token) +
                missingParams
        )
        logger.track(loggableEventWithFlow)

        // Clearing after logging lets a start-and-end event still log its token.
        if (flow.isEndEvent) {
            trackingStore.clearSession(flow.identifier)
        }
    }
}
