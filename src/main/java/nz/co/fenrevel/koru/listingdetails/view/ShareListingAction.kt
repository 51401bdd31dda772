/*
 * Adapts the view model's shareListing call to a plain () -> Unit, so it can be handed over as a
 * callback.
 */
package nz.co.fenrevel.koru.listingdetails.view

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.listingdetails.viewmodel.ListingViewModel

@Instrumented
internal class ShareListingAction(
    private val viewModel: ListingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.shareListing()
    }
}
