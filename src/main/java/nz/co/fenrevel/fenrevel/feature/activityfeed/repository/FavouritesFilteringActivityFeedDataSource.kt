/*
 * Replaces the filter of every feed query with one derived from the stored favourites preference
 * before handing the query to the delegate, and forwards all other calls unchanged. The preference
 * is read on each retrieve call, so a change takes effect on the next retrieval without rebuilding
 * this object.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository

import io.reactivex.Single
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedQuery
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedResponse
import nz.co.fenrevel.fenrevel.feature.activityfeed.favourites.FavouritesFilterPreference
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

class FavouritesFilteringActivityFeedDataSource(
    private val delegate: ActivityFeedDataSource,
    private val favouritesFilterPreference: FavouritesFilterPreference
) : ActivityFeedDataSource {
    override fun retrieve(activityFeedQuery: ActivityFeedQuery): Single<ActivityFeedResponse> =
        delegate.retrieve(activityFeedQuery.copy(filter = preferredFilter()))

    /**
     * With the preference on this gives Filter.Task, and with it off Filter.All; no other filter
     * value is produced here.
     */
    private fun preferredFilter(): ActivityFeedQuery.Filter =
        if (favouritesFilterPreference.isFavouritesFiltered()) ActivityFeedQuery.Filter.Task
        else ActivityFeedQuery.Filter.All

    override fun delete(id: ActivityFeedEvent.Id): Single<GenericResponse> =
        delegate.delete(id)

    override fun getCategoryById(id: Int) =
        delegate.getCategoryById(id)

    override fun respondToFixedPriceOffer(request: FixedPriceOfferRequest) =
        delegate.respondToFixedPriceOffer(request)

    override suspend fun retrieveListing(
        listingId: String,
        bypassCache: Boolean,
        returnVariants: Boolean,
        returnMemberProfile: Boolean,
        rsqid: String?,
        preferredShippingLocation: String?
    ) = delegate.retrieveListing(
        listingId, bypassCache, returnVariants, returnMemberProfile, rsqid, preferredShippingLocation
    )
}
