/*
 * Logs a place-bid engagement event for the current listing, tagged with its referring search
 * query id.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

suspend fun logPlaceBidClicked(model: MotorsListingViewModel) {
    model.engagementRepository.logPlaceBidEvent(
        listingId = model._listing.listingId,
        referringSearchQueryId = model._requestDetails.searchQueryId
    )
}
