package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Only this class itself can call the protected constructor; it passes null to Event.
 */
@Instrumented
class Opened protected constructor() : Event(null) {
    /** The questionnaire the event belongs to. */
    val questionnaire: String
        get() {
            throw NullPointerException()
        }
}
