/*
 * Turns an Async delivery address outcome into the next screen state by handing the current state
 * and result to the view model's address mapping.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.DeliveryAddress

private class MapAddressResult(
  private val viewModel: AcceptFixedPriceOfferViewModel,
) : (
  AcceptFixedPriceOfferViewModel.State,
  Async<DeliveryAddress>
) -> AcceptFixedPriceOfferViewModel.State {
  override fun invoke(
    state: AcceptFixedPriceOfferViewModel.State,
    result: Async<DeliveryAddress>
  ) = viewModel.mapAddressResult(state, result)
}
