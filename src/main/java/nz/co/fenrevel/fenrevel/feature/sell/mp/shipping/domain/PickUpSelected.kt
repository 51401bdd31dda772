/*
 * Shipping-selection event that carries a flag saying whether pick-up is selected.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.domain

data class PickUpSelected(val isSelected: Boolean) : ShippingSelectionEvent()
