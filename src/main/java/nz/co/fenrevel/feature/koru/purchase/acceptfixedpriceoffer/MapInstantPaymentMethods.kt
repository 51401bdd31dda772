/*
 * Folds the Async result of loading instant payment methods into the screen state through the view
 * model's mapping, taking the current state and that result.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.wrapper.model.response.PingAccountResponse

private class MapInstantPaymentMethods(
  private val viewModel: AcceptFixedPriceOfferViewModel,
) : (
  AcceptFixedPriceOfferViewModel.State,
  Async<PingAccountResponse>
) -> AcceptFixedPriceOfferViewModel.State {
  override fun invoke(
    state: AcceptFixedPriceOfferViewModel.State,
    result: Async<PingAccountResponse>
  ) =
    viewModel.mapInstantPaymentMethods(state, result)
}
