/*
 * Defines the instrumentation events reported for Koru requests, all sharing the event type
 * "KoruRequest": a success event holding only the operation name, and an error event holding the
 * operation, message and four optional error details.
 */
package nz.co.fenrevel.koru.instrumentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent

@Instrumented
sealed class KoruInstrumentationEvent : InstrumentationEvent(eventType = "KoruRequest") {
  @Instrumented
  data class KoruRequestSuccess(val operation: String) : KoruInstrumentationEvent()

  @Instrumented
  data class KoruRequestError(
    val operation: String,
    val message: String,
    val field: String?,
    val errorId: String?,
    val taxonomyId: String?,
    val errorType: String?
  ) : KoruInstrumentationEvent()
}
