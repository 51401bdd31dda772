package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The constructor is protected, so instances come only from subclasses or this class.
 */
@Instrumented
class `Event$ConsumerFinance$SectionVisible` protected constructor() : Event() {
    val listingId: String get() = throw NullPointerException()
}
