/*
 * Reduces an asynchronous delivery-address result into the next screen state by passing it to the
 * view model's address mapper, without suspending.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.feature.koru.purchase.postpurchase.PostPurchaseViewModel.State
import nz.co.fenrevel.wrapper.model.DeliveryAddress

internal fun PostPurchaseViewModel.mapAddressResultOf(
    state: State,
    result: Async<DeliveryAddress>
): State =
    mapAddressResult(state, result)
