/*
 * Adapts the view model's onScrollCompleted call to a () -> Unit, so a scroll-finished callback
 * can forward to it directly.
 */
package nz.co.fenrevel.koru.listingdetails.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel

@Instrumented
internal class ScrollCompletedAction(
    private val viewModel: ListingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onScrollCompleted()
    }
}
