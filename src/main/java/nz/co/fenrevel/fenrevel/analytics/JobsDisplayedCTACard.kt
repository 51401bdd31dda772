package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JobsDisplayedCTACard protected constructor() : Event() {
    val ctaType: String
        get() = throw NullPointerException()
}
