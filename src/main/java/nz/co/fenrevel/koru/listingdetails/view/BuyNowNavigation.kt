/*
 * Asks the fragment's navigation handler to start buy-now for the current listing, passing the
 * fragment's activity and result launcher; requireActivity throws if the fragment is detached.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.koru.listingdetails.events.BuyNowNavigationEvent

internal suspend fun buyNowNavigation(fragment: ListingFragment) {
    fragment.listingNavigationHandler.handleNavigationEvent(
        fragment.requireActivity(),
        BuyNowNavigationEvent.BuyNow(fragment.listingId),
        fragment.activityResultLauncher
    )
}
