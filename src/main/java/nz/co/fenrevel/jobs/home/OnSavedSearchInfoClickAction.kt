/*
 * Passes a saved search id to the view model's onSavedSearchInfoClick as a one-argument function
 * value.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class OnSavedSearchInfoClickAction(
    private val viewModel: JobsHomeViewModel
): (String) -> Unit {
    override fun invoke(searchId: String) {
        viewModel.onSavedSearchInfoClick(searchId)
    }

}
