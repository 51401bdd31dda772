/*
 * Sends a place-bid navigation event for the current listing through the fragment's navigation
 * handler, with a fixed 0.0 as the event's second value.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.koru.listingdetails.events.BidNavigationEvent

internal suspend fun placeBidNavigation(fragment: ListingFragment) {
    fragment.listingNavigationHandler.handleNavigationEvent(
        fragment.requireActivity(),
        BidNavigationEvent.PlaceBid(
            fragment.listingId,
            0.0
        ),
        fragment.activityResultLauncher
    )
}
