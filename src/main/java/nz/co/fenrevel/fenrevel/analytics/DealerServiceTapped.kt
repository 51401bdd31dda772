package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DealerServiceTapped protected constructor() : Event() {
    val service: String
        get() = throw NullPointerException()
}
