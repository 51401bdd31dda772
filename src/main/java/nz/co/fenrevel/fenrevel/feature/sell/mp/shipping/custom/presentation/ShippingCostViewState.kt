/*
 * Display values for one shipping option row; stateMapper always gives inputCost a leading dollar
 * sign.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.custom.presentation

data class ShippingCostViewState(
    val id: String,
    val inputCost: String,
    val description: String?,
    val isRemovable: Boolean,
    val showCostInvalid: Boolean,
    val showDescriptionInvalid: Boolean,
    val canEdit: Boolean
)
