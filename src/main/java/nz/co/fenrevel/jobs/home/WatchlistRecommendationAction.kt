/*
 * Passes a recommendation id to the view model's watchlistRecommendation as a one-argument
 * function value.
 */
package nz.co.fenrevel.jobs.home

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class WatchlistRecommendationAction(
    private val viewModel: JobsHomeViewModel
): (String) -> Unit {
    override fun invoke(id: String) {
        viewModel.watchlistRecommendation(id)
    }

}
