/*
 * Folds the asynchronous instant payment methods response into the next state; how each Async case
 * is handled is left to the view model's mapper.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse

internal fun PostPurchaseViewModel.mapInstantPaymentMethodsOf(
    state: State,
    result: Async<PingAccountResponse>
): State =
    mapInstantPaymentMethods(state, result)
