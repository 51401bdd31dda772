/*
 * Immutable display state for one shipping option: its labels, option type and status flags; the
 * subtitle may be null.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.shipping.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.model.ShippingOptionType

data class OptionViewState(
    val title: String,
    val subTitle: String?,
    val optionType: ShippingOptionType,
    val isSelected: Boolean,
    val isSelectable: Boolean,
    val hasDetails: Boolean,
    val hasError: Boolean
)
