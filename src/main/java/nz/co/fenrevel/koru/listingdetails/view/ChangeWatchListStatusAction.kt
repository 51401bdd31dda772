/*
 * Wraps the view model's watchlist status change as a no-argument function object, so it can be
 * passed wherever a () -> Unit callback is expected.
 */
package nz.co.fenrevel.koru.listingdetails.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel

@Instrumented
internal class ChangeWatchListStatusAction(
    private val viewModel: ListingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.changeWatchListStatus()
    }
}
