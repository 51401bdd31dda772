/*
 * Adapts the view model's accept-offer mapping into a function object that turns the current state
 * and a generic mutation's Async result into the next state.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import com.apollographql.apollo.api.Mutation
import nz.co.fenrevel.chassis.Async

private class SubmitFormMapAcceptOfferResult(
  private val viewModel: AcceptFixedPriceOfferViewModel
) : (
  AcceptFixedPriceOfferViewModel.State,
  Async<Mutation.Data>
) -> AcceptFixedPriceOfferViewModel.State {
  override fun invoke(
    state: AcceptFixedPriceOfferViewModel.State,
    result: Async<Mutation.Data>
  ) = viewModel.mapAcceptOfferResult(state, result)
}
