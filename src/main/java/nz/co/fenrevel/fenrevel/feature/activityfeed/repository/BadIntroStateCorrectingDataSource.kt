/*
 * Passes each feed result from the delegate through a check that blanks a feed made up solely of
 * the introduction card, and forwards every other call unchanged. Only retrieve alters data, and
 * the check runs on each emitted response after the delegate's own processing.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.repository

import io.reactivex.Single
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedQuery
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedResponse
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * Wraps [delegate], emptying out the list of events if the only event in it comes from
 * [ActivityFeedEvent.Source.INTRODUCTION], which is an illegal state.
 */
class BadIntroStateCorrectingDataSource(
    private val delegate: ActivityFeedDataSource
) : ActivityFeedDataSource {

    override fun retrieve(activityFeedQuery: ActivityFeedQuery): Single<ActivityFeedResponse> {
        return delegate.retrieve(activityFeedQuery)
            .map {
                // A list with two events, one of them the introduction, is left as it is; only a
                // one-element list whose event has the INTRODUCTION source is replaced.
                if (isIllegalIntroductionCardState(it)) {
                    // copy keeps the response's other fields, such as the new event count, as the
                    // delegate returned them.
                    it.copy(list = emptyList())
                } else it
            }
    }

    /**
     * The size is checked first, so first() is never called on an empty list.
     */
    private fun isIllegalIntroductionCardState(it: ActivityFeedResponse) =
        it.list.size == 1 && it.list.first().id.source == ActivityFeedEvent.Source.INTRODUCTION

    override fun delete(id: ActivityFeedEvent.Id): Single<GenericResponse> =
        delegate.delete(id)

    override fun getCategoryById(id: Int) = delegate.getCategoryById(id)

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
