/*
 * Wraps the fragment's openSalaryGuide call as a no-argument function value.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OpenSalaryGuideAction(
    private val fragment: JobsHomeLandingPageFragment
): () -> Unit {
    override fun invoke() {
        fragment.openSalaryGuide()
    }

}
