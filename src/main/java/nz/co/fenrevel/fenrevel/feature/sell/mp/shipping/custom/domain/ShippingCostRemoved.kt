package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain

/**
 * Removes the option with this id.
 */
data class ShippingCostRemoved(val id: String) : ShippingCostEvent()
