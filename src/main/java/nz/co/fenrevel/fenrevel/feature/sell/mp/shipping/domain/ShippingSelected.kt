package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

/**
 * Whether the seller offers shipping.
 */
data class ShippingSelected(val isSelected: Boolean) : ShippingSelectionEvent()
