/*
 * Exposes the view model's default delivery address load as a no-argument suspend function
 * returning a DeliveryAddress.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.wrapper.model.DeliveryAddress

private class LoadDefaultAddress(private val model: AcceptFixedPriceOfferViewModel) :
  suspend () -> DeliveryAddress {
  override suspend fun invoke() = model.loadDefaultAddress()
}
