/*
 * Logs a purchase engagement event for the current listing, tagged with its referring search query
 * id.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.verticals.motors.viewmodel

suspend fun logBuyNowClicked(model: MotorsListingViewModel) {
    model.engagementRepository.logPurchaseEvent(
        listingId = model._listing.listingId,
        referringSearchQueryId = model._requestDetails.searchQueryId
    )
}
