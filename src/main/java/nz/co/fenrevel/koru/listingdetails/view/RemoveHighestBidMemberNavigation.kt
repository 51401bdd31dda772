/*
 * Sends a Member navigation event for the given member id through the fragment's listing
 * navigation handler, and does nothing when the fragment has no activity.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.koru.listingdetails.events.SellerActionsNavigationEvent

internal suspend fun RemoveHighestBidFragment.navigateToMember(memberId: String) {
    activity?.let { activity ->
        listingNavigationHandler.handleNavigationEvent(
            activity,
            SellerActionsNavigationEvent.Member(memberId),
            null,
            null
        )
    }
}
