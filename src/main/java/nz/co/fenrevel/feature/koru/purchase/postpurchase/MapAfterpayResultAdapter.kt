/*
 * Folds an Afterpay mutation result, typed as any mutation's data, into the next state through the
 * view model's mapper.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import com.apollographql.apollo.api.Mutation
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State

internal fun PostPurchaseViewModel.mapAfterpayResultOf(
    state: State,
    result: Async<Mutation.Data>
): State =
    mapAfterpayResult(state, result)
