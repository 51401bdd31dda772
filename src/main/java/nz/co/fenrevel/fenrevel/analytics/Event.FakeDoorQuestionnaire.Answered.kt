package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The constructor is protected and the class is final, so no code outside this class can construct
 * it; it passes null to Event.
 */
@Instrumented
class Answered protected constructor() : Event(null) {
    /** The question that is being answered. */
    val question: String
        get() {
            throw NullPointerException()
        }

    /** The answer to the question being answered. */
    val answer: String
        get() {
            throw NullPointerException()
        }

    /** The questionnaire the event belongs to. */
    val questionnaire: String
        get() {
            throw NullPointerException()
        }

}
