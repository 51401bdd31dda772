/*
 * Wraps the view model's loadJobsProfile call as a no-argument function value.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class LoadJobsProfileSixthAction(
    private val viewModel: JobsHomeViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.loadJobsProfile()
    }

}
