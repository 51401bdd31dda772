/*
 * Gives callers a repository entry point for posting listing engagement. It passes each request on
 * unchanged to ListingEngagementDataSource.
 */
package nz.co.fenrevel.fenrevel.feature.listing.data

import nz.co.fenrevel.wrapper.model.request.ListingEngagementLogRequest
import nz.co.fenrevel.wrapper.model.response.ListingEngagementLogResponse

class ListingEngagementRepository(private val dataSource: ListingEngagementDataSource) {

    /**
     * Post listing engagement using Kotlin coroutines
     */
    suspend fun postListingEngagement(listingEngagementLogRequest: ListingEngagementLogRequest): ListingEngagementLogResponse? {
        // The nullable response and any exception thrown by the data source reach the caller as
        // they are.
        return dataSource.postListingEngagement(listingEngagementLogRequest)
    }
}
