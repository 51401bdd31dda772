/*
 * Holds what the give-away cell shows and its button callback.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.giveaway

data class GiveAwayButtonViewState(
    val isGiveAway: Boolean,
    val pickUpText: String,
    val takeItClicked: () -> Unit,
)
