/*
 * One row per shipping option, plus whether another may be added.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation

data class ShippingCostsViewState(
    val options: List<ShippingCostViewState>,
    val canAddOption: Boolean
)
