/*
 * Declares the feed operations that the repository calls and that each wrapping data source in
 * this package implements, mostly by forwarding to another instance. Feed, delete and offer calls
 * return RxJava Single values, and listing lookup is a suspend call that may return null.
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

interface ActivityFeedDataSource {
    fun retrieve(activityFeedQuery: ActivityFeedQuery): Single<ActivityFeedResponse>

    fun delete(id: ActivityFeedEvent.Id): Single<GenericResponse>

    fun respondToFixedPriceOffer(request: FixedPriceOfferRequest): Single<FixedPriceOfferResponse>

    /**
     * Maybe lets the lookup complete with no category instead of signalling an error.
     */
    fun getCategoryById(id: Int): Maybe<CategoryEntity>

    suspend fun retrieveListing(
        listingId: String,
        bypassCache: Boolean,
        returnVariants: Boolean,
        returnMemberProfile: Boolean,
        rsqid: String?,
        preferredShippingLocation: String?
    ): Listing?
}
