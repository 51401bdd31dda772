/*
 * Two sell-flow events, both given the event type KoruSell by the base constructor: one carries
 * the message of a failed sell completion, the other a validation message with an optional type.
 */
package nz.co.fenrevel.koru.sell.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

/**
 * Instrumentation events of the Koru sell flow; KoruSellInstrumentationEvent_GeneratedAnalyticsEvent
 * logs them.
 */
@Instrumented
sealed class KoruSellInstrumentationEvent : InstrumentationEvent(eventType = "KoruSell") {

    data class SellCompleteError(val message: String) : KoruSellInstrumentationEvent()

    data class ValidationError(val message: String, val type: String?) : KoruSellInstrumentationEvent()
}
