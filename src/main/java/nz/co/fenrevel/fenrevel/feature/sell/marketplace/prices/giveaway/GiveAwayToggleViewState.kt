/*
 * Holds whether the give-away toggle is enabled and currently checked.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.prices.giveaway

data class GiveAwayToggleViewState(
    val isEnabled: Boolean = false,
    val isToggleChecked: Boolean = false
)
