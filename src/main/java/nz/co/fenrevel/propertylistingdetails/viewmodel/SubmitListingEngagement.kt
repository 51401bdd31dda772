package nz.co.fenrevel.propertylistingdetails.viewmodel

import nz.co.fenrevel.fenrevel.util.buildEngagementRequest
import nz.co.fenrevel.wrapper.model.Listing

/**
 * sends engagement event and swallows response
 * void and Async is not passed back from this function
 */
internal suspend fun submitListingEngagement(
    listing: Listing,
    model: PropertyListingViewModel
): Unit = with(model) {
    // The result is not returned, so a failed post never reaches the state; the search query id
    // ties the event to the request.
    model.listingEngagementRepository.postListingEngagement(
        listing.buildEngagementRequest(referringSearchQueryId = _requestDetails.searchQueryId)
    )
}
