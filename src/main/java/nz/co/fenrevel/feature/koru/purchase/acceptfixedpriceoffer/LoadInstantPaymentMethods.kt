/*
 * Exposes the view model's instant payment method load as a no-argument suspend function yielding
 * a PingAccountResponse.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.wrapper.model.response.PingAccountResponse

private class LoadInstantPaymentMethods(
  private val model: AcceptFixedPriceOfferViewModel
) : suspend () -> PingAccountResponse {
  override suspend fun invoke() = model.loadInstantPaymentMethods()
}
