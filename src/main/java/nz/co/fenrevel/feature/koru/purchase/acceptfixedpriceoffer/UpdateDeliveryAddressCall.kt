/*
 * Wraps a delivery address that is already known as a suspend function that returns it without
 * loading anything.
 */
package nz.co.fenrevel.feature.koru.purchase.acceptfixedpriceoffer

import nz.co.fenrevel.wrapper.model.DeliveryAddress

private class UpdateDeliveryAddressCall(private val newDeliveryAddress: DeliveryAddress) :
  suspend () -> DeliveryAddress {
  override suspend fun invoke() = newDeliveryAddress
}
