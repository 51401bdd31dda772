/*
 * Sealed selling-summary events opening comments or offers for a listingId.
 */
package nz.co.fenrevel.koru.listingdetails.events

sealed interface SellingSummaryNavigationEvent : NavigationEvent {
    data class Comment(val listingId: String) : SellingSummaryNavigationEvent

    data class Offers(val listingId: String) : SellingSummaryNavigationEvent
}
