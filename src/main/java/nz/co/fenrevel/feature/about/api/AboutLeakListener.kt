package nz.co.fenrevel.feature.about.api

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Reports objects of the about screens that should be garbage collected soon.
 */
@Instrumented
interface AboutLeakListener {

    fun watchRef(ref: Any?, description: String)
}
