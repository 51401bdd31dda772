/*
 * Closed set of actions an activity result can map to. Each case is a stateless data object, so a
 * when over them needs no else branch and each case prints as its own name.
 */
package nz.co.fenrevel.propertylistingdetails.viewmodel

sealed class ListingActivityResultAction {
    data object ToggleWatchlist : ListingActivityResultAction()
    data object AddViewingTrackerBooking : ListingActivityResultAction()
    data object ViewingBooked : ListingActivityResultAction()
    data object ReloadListing : ListingActivityResultAction()
    data object ReportListing : ListingActivityResultAction()
    data object ListingWithdraw : ListingActivityResultAction()
    data object AddFavourite : ListingActivityResultAction()
    data object OtherAction : ListingActivityResultAction()
}
