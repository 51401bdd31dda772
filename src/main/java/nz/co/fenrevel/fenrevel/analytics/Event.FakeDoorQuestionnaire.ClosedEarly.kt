package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The protected constructor on this final class blocks construction from outside; it passes null
 * to Event.
 */
@Instrumented
class ClosedEarly protected constructor() : Event(null) {
    /** The questionnaire the event belongs to. */
    val questionnaire: String
        get() {
            throw NullPointerException()
        }

}
