/*
 * Reads the flag from the home state that says whether auxiliary data should be loaded.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object LoadAuxiliaryDataGetter : (JobsHomeState) -> Boolean {
    override fun invoke(it: JobsHomeState): Boolean {
        return it.loadAuxiliaryData
    }
}
