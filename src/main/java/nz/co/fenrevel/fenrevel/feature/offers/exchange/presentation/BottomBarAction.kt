/*
 * Lists the actions the exchange screen's bottom bar button can trigger.
 */
package nz.co.fenrevel.fenrevel.feature.offers.exchange.presentation

enum class BottomBarAction {
    PLACE_BID,
    MAKE_OFFER,
    MAKE_COUNTER_OFFER,
    EMAIL_SELLER
}
