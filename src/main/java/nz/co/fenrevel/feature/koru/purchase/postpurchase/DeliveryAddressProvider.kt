/*
 * Hands back the delivery address given at construction on every call; nothing is fetched or
 * changed.
 */
package nz.co.fenrevel.feature.koru.purchase.postpurchase

import nz.co.fenrevel.wrapper.model.DeliveryAddress

internal class DeliveryAddressProvider(
    private val newDeliveryAddress: DeliveryAddress
) {
    suspend operator fun invoke(): DeliveryAddress {
        return newDeliveryAddress
    }
}
