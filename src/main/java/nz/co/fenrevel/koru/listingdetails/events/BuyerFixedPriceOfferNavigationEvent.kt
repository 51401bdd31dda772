/*
 * These events cover a buyer's response to a fixed price offer: accepting carries the listing and
 * offer ids, declining carries only the offer id, and expiry carries nothing.
 */
package nz.co.fenrevel.koru.listingdetails.events

sealed interface BuyerFixedPriceOfferNavigationEvent : NavigationEvent {
    data class BuyerAcceptFixedPriceOffer(val listingId: String, val offerId: String) :
        BuyerFixedPriceOfferNavigationEvent

    data class BuyerDeclinesFixedPriceOffer(val offerId: String) :
        BuyerFixedPriceOfferNavigationEvent

    object BuyerFixedPriceOfferHasExpired : BuyerFixedPriceOfferNavigationEvent
}
