package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.analytics.api.GA4Action
import nz.co.fenrevel.common.analytics.api.GA4Event

@Instrumented
class JobsOlympicPromo protected constructor() : Event(), GA4Event {
    override val action: GA4Action
        get() = throw NullPointerException()
}
