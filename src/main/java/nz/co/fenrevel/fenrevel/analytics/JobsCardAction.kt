package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class JobsCardAction protected constructor() : Event() {
    val screenName: String
        get() = throw NullPointerException()
    val actionName: String
        get() = throw NullPointerException()
    val stripeName: String?
        get() = throw NullPointerException()
    val cardType: String?
        get() = throw NullPointerException()
    val emailFrequency: String?
        get() = throw NullPointerException()
}
