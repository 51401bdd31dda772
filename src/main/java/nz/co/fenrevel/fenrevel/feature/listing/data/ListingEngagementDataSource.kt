/*
 * Sends a listing engagement log request through the wrapper's listing engagement API as a
 * suspending call and returns its response, which can be null.
 */
package nz.co.fenrevel.fenrevel.feature.listing.data

import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.request.ListingEngagementLogRequest
import nz.co.fenrevel.wrapper.model.response.ListingEngagementLogResponse

/**
 * Holds the wrapper whose listingEngagementApi does the network call; this class adds no mapping
 * or error handling.
 */
class ListingEngagementDataSource(private val wrapper: FenreVelWrapper) {

    /**
     * Post listing engagement using Kotlin coroutines
     */
    suspend fun postListingEngagement(request: ListingEngagementLogRequest):
            ListingEngagementLogResponse? = wrapper.listingEngagementApi.logListingEngagementEventSuspend(request)

}
