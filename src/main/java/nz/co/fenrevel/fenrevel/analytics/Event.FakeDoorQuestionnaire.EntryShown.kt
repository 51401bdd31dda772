package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Code outside this final class cannot construct it; it passes null to Event.
 */
@Instrumented
class EntryShown protected constructor() : Event(null) {
    val test: String
        get() {
            throw NullPointerException()
        }
}
