/*
 * A shipping event that carries the pickup details, the shipping details and the give-away flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.shipping.options.model

data class Loaded(
        val pickupDetails: PickupDetails,
        val shippingDetails: ShippingDetails,
        val isGiveAway: Boolean
) : ShippingEvent()
