/*
 * Wraps the filter cell view model's onSeeAllJobsClicked call as a no-argument function value.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OnSeeAllJobsClickedAction(
    private val viewModel: JobsSearchFilterCellViewModel
): () -> Unit {
    override fun invoke() {
        viewModel.onSeeAllJobsClicked()
    }

}
