/*
 * Sealed navigation events from related listings: open a listing, report a watchlist result with a
 * fragment navigation, or report a watchlist failure.
 */
package nz.co.fenrevel.koru.listingdetails.events

import nz.co.fenrevel.torvinex.state.FragmentNavigation

sealed interface RelatedListingsNavigationEvent : NavigationEvent {
    data class OpenListing(val tmtmListingId: String) : RelatedListingsNavigationEvent
    /**
     * The private id is unreadable outside but still counts in equals, hashCode and toString.
     */
    data class WatchlistListing(
        private val tmtmListingId: String,
        val navigationEvent: FragmentNavigation,
    ) : RelatedListingsNavigationEvent
    data object WatchlistError : RelatedListingsNavigationEvent
}
