/*
 * Maps the asynchronous post-purchase summary query result onto the current state by passing both
 * straight to the view model's summary mapper.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State
import nz.co.fenrevel.koru.GetListingPostPurchaseQuery

internal fun PostPurchaseViewModel.mapSummaryResultOf(
    state: State,
    result: Async<GetListingPostPurchaseQuery.Data>
): State =
    mapSummaryResult(state, result)
