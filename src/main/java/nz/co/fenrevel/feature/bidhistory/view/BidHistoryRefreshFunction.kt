/*
 * Wraps BidHistoryViewModel.refresh as a plain no-argument function, so a caller can trigger a
 * refresh without holding the view model.
 */
package nz.co.fenrevel.feature.bidhistory.view

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
internal class BidHistoryRefreshFunction(
    private val viewModel: BidHistoryViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
