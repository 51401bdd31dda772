/*
 * Holds the bottom bar's message, button label, chosen action and remaining-offer count.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation

data class BottomBarViewState(
    val message: String,
    val buttonText: String,
    val action: BottomBarAction,
    val offersRemaining: Int
)
