package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain

/**
 * The cost text of the option with this id, as typed.
 */
data class CostChanged(val id: String, val cost: String) : ShippingCostEvent()
