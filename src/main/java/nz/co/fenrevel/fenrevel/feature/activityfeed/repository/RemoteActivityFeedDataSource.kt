/*
 * Serves activity-feed data from remote calls and the local database. Feed reads, event deletes
 * and fixed-price offer responses each take the wrapper's Rx stream, keep its first emission as a
 * Single and unwrap it with bodyOrError. Listing lookups are suspend calls forwarded as they are.
 * Category lookups alone read the Room database. No state is held beyond the two constructor
 * dependencies.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe
import io.reactivex.Single

import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.common.alertables.bodyOrError
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedQuery
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedResponse
import nz.co.fenrevel.fenrevel.feature.activityfeed.toAppActivityFeedResponse
import nz.co.fenrevel.fenrevel.feature.activityfeed.toWrapperQueryMap
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferResponse
import nz.co.fenrevel.wrapper.model.response.GenericResponse

@Instrumented
class RemoteActivityFeedDataSource(
    private val fenreVelWrapper: FenreVelWrapper,
    private val database: Database
) : ActivityFeedDataSource {

    /**
     * The query is turned into the wrapper's query map, and the response is converted with API
     * passed as the source of its last-read ids. firstOrError fails the Single if the stream
     * completes without emitting. This call gives bodyOrError false, unlike delete and
     * respondToFixedPriceOffer.
     */
    override fun retrieve(activityFeedQuery: ActivityFeedQuery): Single<ActivityFeedResponse> =
        fenreVelWrapper.myFenreVelApi.retrieveActivityFeedRx(query = activityFeedQuery.toWrapperQueryMap())
            .firstOrError()
            .bodyOrError(false)
            .map { it.toAppActivityFeedResponse(lastReadIdSource = ActivityFeedEvent.Source.API) }

    /**
     * Sends the raw value held inside the event id, and bodyOrError here takes true.
     */
    override fun delete(id: ActivityFeedEvent.Id): Single<GenericResponse> =
        fenreVelWrapper.myFenreVelApi.deleteFromActivityFeedRx(eventId = id.value)
            .firstOrError()
            .bodyOrError(true)

    /**
     * Forwards every argument unchanged, and a null Listing from the wrapper is returned as it is.
     */
    override suspend fun retrieveListing(
        listingId: String,
        bypassCache: Boolean,
        returnVariants: Boolean,
        returnMemberProfile: Boolean,
        rsqid: String?,
        preferredShippingLocation: String?
    ): Listing? = fenreVelWrapper.listingApi.listingSuspend(
        listingId = listingId,
        bypassCache = bypassCache,
        returnVariants = returnVariants,
        returnMemberProfile = returnMemberProfile,
        rsqid = rsqid,
        preferredShippingLocation = preferredShippingLocation
    )

    override fun respondToFixedPriceOffer(request: FixedPriceOfferRequest): Single<FixedPriceOfferResponse> =
        fenreVelWrapper.myFenreVelApi.respondFixedPriceOfferRx(request)
            .firstOrError()
            .bodyOrError(true)

    /**
     * onErrorComplete turns any database error into plain completion, so callers get no category
     * instead of an error.
     */
    override fun getCategoryById(id: Int): Maybe<CategoryEntity> = database.categoryDao().getCategoryById(id).onErrorComplete()
}
