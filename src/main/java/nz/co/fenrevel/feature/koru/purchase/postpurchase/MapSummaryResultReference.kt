/*
 * Wraps the view model's summary-result mapper as a callable object, forwarding the current state
 * and the async summary result unchanged and returning whatever state the model builds from them.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery

internal class MapSummaryResultReference(private val viewModel: PostPurchaseViewModel) {
    operator fun invoke(
        state: PostPurchaseViewModel.State,
        summaryAsync: Async<GetListingPostPurchaseQuery.Data?>
    ): PostPurchaseViewModel.State {
        return viewModel.mapSummaryResult(state, summaryAsync)
    }
}
