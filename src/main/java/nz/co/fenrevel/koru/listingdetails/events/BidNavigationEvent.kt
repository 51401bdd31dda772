/*
 * Bid navigation events carry a listing id, and PlaceBid also carries the minimum next bid price.
 */
package nz.co.fenrevel.koru.listingdetails.events

sealed interface BidNavigationEvent : NavigationEvent {
    data class BidHistory(val tmtmListingId: String) : BidNavigationEvent
    data class PlaceBid(val tmtmListingId: String, val minimumNextBidPrice: Double) :
        BidNavigationEvent
}
