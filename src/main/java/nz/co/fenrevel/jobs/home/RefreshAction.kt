/*
 * Wraps the view model's refresh call as a no-argument function value.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class RefreshAction(
    private val viewModel: JobsHomeViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }

}
