package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The protected constructor here allows no construction outside the class; it passes null to
 * Event.
 */
@Instrumented
class Finished protected constructor() : Event(null) {
    /** The questionnaire the event belongs to. */
    val questionnaire: String
        get() {
            throw NullPointerException()
        }

}
