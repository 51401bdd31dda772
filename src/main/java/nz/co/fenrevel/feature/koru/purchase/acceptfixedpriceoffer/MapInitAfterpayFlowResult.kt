/*
 * Maps the Async outcome of the Afterpay checkout mutation for a fixed price offer onto the next
 * screen state.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.AfterPayCheckoutForFixedPriceOfferMutation

private class MapInitAfterpayFlowResult(
  private val viewModel: AcceptFixedPriceOfferViewModel,
) : (
  AcceptFixedPriceOfferViewModel.State,
  Async<AfterPayCheckoutForFixedPriceOfferMutation.Data>
) -> AcceptFixedPriceOfferViewModel.State {
  /**
   * Forwards state and result unchanged to the view model, which computes the resulting state.
   */
  override fun invoke(
    state: AcceptFixedPriceOfferViewModel.State,
    result: Async<AfterPayCheckoutForFixedPriceOfferMutation.Data>,
  ) = viewModel.mapInitAfterpayFlowResult(state, result)
}
