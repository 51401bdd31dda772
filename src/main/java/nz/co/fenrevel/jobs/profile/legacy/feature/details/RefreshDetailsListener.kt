/*
 * Declares a single parameterless refreshPage callback for implementers to supply.
 */
package nz.co.fenrevel.jobs.profile.legacy.feature.details

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
interface RefreshDetailsListener {
    fun refreshPage()
}
