/*
 * Sends a make-an-offer navigation event for the current listing through the fragment's navigation
 * handler, with null as the event's second argument.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.koru.listingdetails.events.MakeAnOfferNavigationEvent.MakeAnOffer

internal suspend fun makeAnOfferNavigation(fragment: ListingFragment) {
    fragment.listingNavigationHandler.handleNavigationEvent(
        fragment.requireActivity(),
        MakeAnOffer(fragment.listingId, null),
        fragment.activityResultLauncher
    )
}
