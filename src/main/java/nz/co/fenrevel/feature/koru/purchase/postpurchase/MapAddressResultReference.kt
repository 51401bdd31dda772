/*
 * Wraps the view model's address-result mapper as a callable object, passing the current state and
 * the async address result straight through and returning the state it produces.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.DeliveryAddress

internal class MapAddressResultReference(private val viewModel: PostPurchaseViewModel) {
    operator fun invoke(
        state: PostPurchaseViewModel.State,
        addressAsync: Async<out DeliveryAddress>
    ): PostPurchaseViewModel.State {
        return viewModel.mapAddressResult(state, addressAsync)
    }
}
