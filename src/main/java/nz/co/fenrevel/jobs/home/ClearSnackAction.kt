/*
 * Wraps the view model's clearSnack call as a no-argument function value.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ClearSnackAction(
    private val viewModel: JobsHomeViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.clearSnack()
    }

}
