package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.domain

/**
 * The description of the option with this id, as typed.
 */
data class DescriptionChanged(val id: String, val description: String) : ShippingCostEvent()
