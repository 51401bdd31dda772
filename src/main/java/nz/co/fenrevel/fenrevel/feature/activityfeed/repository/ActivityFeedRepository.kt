/*
 * Exposes the activity feed operations by handing every call straight to one
 * ActivityFeedDataSource, with no caching, mapping or threading of its own. The chain of wrapping
 * data sources passed in decides the behaviour; for example, passing a
 * FavouritesFilteringActivityFeedDataSource makes retrieve ignore the caller's filter.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository

import io.reactivex.Maybe
import io.reactivex.Single
import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedQuery
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedResponse
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse

class ActivityFeedRepository(private val activityFeedDataSource: ActivityFeedDataSource) {
    fun retrieve(activityFeedQuery: ActivityFeedQuery): Single<ActivityFeedResponse> =
        activityFeedDataSource.retrieve(activityFeedQuery)

    fun delete(id: ActivityFeedEvent.Id): Single<GenericResponse> =
        activityFeedDataSource.delete(id)

    /**
     * The name differs from the data source method it calls, so renaming one does not rename the
     * other.
     */
    fun respondFixedPriceOffer(request: FixedPriceOfferRequest): Single<FixedPriceOfferResponse> =
        activityFeedDataSource.respondToFixedPriceOffer(request)

    fun getCategoryById(id: Int): Maybe<CategoryEntity> = activityFeedDataSource.getCategoryById(id)

    /**
     * Suspends until the data source returns, and passes a null result to the caller unchanged.
     */
    suspend fun retrieveListing(
        listingId: String,
        bypassCache: Boolean,
        returnVariants: Boolean,
        returnMemberProfile: Boolean,
        rsqid: String?,
        preferredShippingLocation: String?
    ): Listing? = activityFeedDataSource.retrieveListing(
        listingId, bypassCache, returnVariants, returnMemberProfile, rsqid, preferredShippingLocation
    )
}
