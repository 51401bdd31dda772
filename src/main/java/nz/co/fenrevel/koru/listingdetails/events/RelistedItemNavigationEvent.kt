/*
 * Single-case sealed event to open a listing by listingId.
 */
package nz.co.fenrevel.koru.listingdetails.events

sealed interface RelistedItemNavigationEvent : NavigationEvent {
    data class Listing(val listingId: String) : RelistedItemNavigationEvent
}
