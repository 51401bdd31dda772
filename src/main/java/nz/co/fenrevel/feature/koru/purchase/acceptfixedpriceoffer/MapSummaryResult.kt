/*
 * Produces the next screen state from the current one and the Async result of the listing's accept
 * fixed price query, leaving all of the mapping to the view model.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

private class MapSummaryResult(
  private val viewModel: AcceptFixedPriceOfferViewModel,
) : (
  AcceptFixedPriceOfferViewModel.State,
  Async<GetListingAcceptFixedPriceQuery.Data>
) -> AcceptFixedPriceOfferViewModel.State {
  override fun invoke(
    state: AcceptFixedPriceOfferViewModel.State,
    result: Async<GetListingAcceptFixedPriceQuery.Data>
  ) = viewModel.mapSummaryResult(state, result)
}
