/*
 * Base class that gives its subclasses a shared default retry count of two, as both Long and Int.
 */
package nz.co.fenrevel.jobs.profile.legacy.manager

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
abstract class ApiManager {

    protected val defaultRetryCount: Long
        get() = 2

    protected val defaultRetryCountInt: Int
        get() = 2

}
