/*
 * Closed set of two delivery choices, each wrapping ShippingOptionData together with a cost, so a
 * `when` over them needs no else branch.
 */
package nz.co.fenrevel.feature.koru.purchase.makeoffer.viewmodel.state

import nz.co.fenrevel.feature.koru.purchase.sharedUI.ShippingOptionData

sealed interface DeliveryOption {

    val data: ShippingOptionData

    /**
     * Cost defaults to 0.0, so a pickup can be built without a charge.
     */
    data class Pickup(
        override val data: ShippingOptionData,
        val cost: Double = 0.0
    ) : DeliveryOption

    /**
     * Unlike Pickup, the cost has no default and must be given.
     */
    data class Shipment(
        override val data: ShippingOptionData,
        val cost: Double
    ) : DeliveryOption
}
