/*
 * Declares callbacks with no arguments for taps on the buy-now and bidding actions.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.sections.buyactions

interface BuyActionsClickListener {

    // Buy now section
    fun addToCartClicked()

    fun buyNowClicked()
    fun makeOfferClicked()

    // Bidding section
    fun bidHistoryClicked()
    fun placeBidClicked()
}
