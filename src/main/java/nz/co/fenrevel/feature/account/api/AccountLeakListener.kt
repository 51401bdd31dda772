package nz.co.fenrevel.feature.account.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reports objects of the account screens that should be garbage collected soon, such as view
 * bindings after their view is destroyed.
 */
@Instrumented
interface AccountLeakListener {

    fun watchRef(ref: Any?, description: String)
}
