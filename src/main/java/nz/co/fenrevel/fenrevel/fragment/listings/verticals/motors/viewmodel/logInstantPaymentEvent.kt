/*
 * Logs a purchase engagement for a listing, tagged with the current request's search query id.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

internal suspend fun MotorsListingViewModel.logInstantPaymentEvent(listing: MotorsListing) {
    engagementRepository.logPurchaseEvent(listing.listingId, _requestDetails.searchQueryId)
}
