package nz.co.fenrevel.fenrevel.analytics

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing

/**
 * A protected constructor means instances exist only through subclasses or this class.
 */
@Instrumented
class `Event$DedicatedApp$ViewOption` protected constructor() : Event() {
    val appIdentifier: String get() = throw NullPointerException()
    val listing: Listing get() = throw NullPointerException()
    val isAppInstalled: String get() = throw NullPointerException()
}
