/*
 * Returns the given delivery address unchanged; nothing on the view model is read or modified.
 */
package nz.co.fenrevel.feature.koru.purchase.buynow

import nz.co.fenrevel.wrapper.model.DeliveryAddress

@PublishedApi
internal fun BuyNowViewModel.deliveryAddressOf(newDeliveryAddress: DeliveryAddress) = newDeliveryAddress
