/*
 * Exposes summary loading as a no-argument suspend function, reading the listing id from the view
 * model on every call.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.koru.GetListingAcceptFixedPriceQuery

private class LoadSummary(
  private val model: AcceptFixedPriceOfferViewModel
) : suspend () -> GetListingAcceptFixedPriceQuery.Data {
  override suspend fun invoke() = model.loadSummary(model.listingId)
}
