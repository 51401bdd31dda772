/*
 * Sends a Login event through the fragment's navigation handler, passing its activity and activity
 * result launcher.
 */
package nz.co.fenrevel.koru.listingdetails.view

import nz.co.fenrevel.koru.listingdetails.events.Login

internal suspend fun ListingFragment.navigateToLogin() {
    val activity = requireActivity()
    val event = Login(301)
    listingNavigationHandler.handleNavigationEvent(activity, event, activityResultLauncher)
}
