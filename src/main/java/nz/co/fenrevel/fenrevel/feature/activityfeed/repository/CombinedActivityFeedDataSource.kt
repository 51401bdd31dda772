package nz.co.fenrevel.fenrevel.feature.activityfeed.repository

import io.reactivex.Single
import java.util.Comparator
import java.util.TreeSet
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedComparator
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedIdComparator
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedLastReadIds
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedQuery
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedResponse
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse

class CombinedActivityFeedDataSource(
    private val delegate: ActivityFeedDataSource,
    private val localActivityFeedContributors: Map<ActivityFeedEvent.Source, LocalActivityFeedContributor>,
    private val activityFeedLastReadIds: ActivityFeedLastReadIds
) : ActivityFeedDataSource {

    /**
     * Combines the events of the [localActivityFeedContributors] with the response provided by the API. The events of
     * both are merged into one list, sorted in reverse [ActivityFeedComparator] order.
     *
     * The new event counts of the [localActivityFeedContributors] are added to the API's newEventCount.
     *
     * The source is [ActivityFeedEvent.Source.API] when the most recent event is newer than the last read ID in
     * [activityFeedLastReadIds], otherwise it is the source of that last read ID.
     */
    override fun retrieve(activityFeedQuery: ActivityFeedQuery): Single<ActivityFeedResponse> {
        // Local contributors are read eagerly when retrieve is called, not when the Single is
        // subscribed, so their events may be older than the API response they are merged with.
        var newEventCount = 0
        val localEvents = mutableListOf<ActivityFeedEvent>()
        localActivityFeedContributors.values.forEach {
            val contributorEvents = it.retrieve()
            newEventCount += contributorEvents.newEventCount
            localEvents.addAll(contributorEvents.events)
        }

        return delegate.retrieve(activityFeedQuery)
            .map { response ->
                val set = reversedSortedSetOf<ActivityFeedEvent>(ActivityFeedComparator)
                // A TreeSet drops any element that the comparator ranks equal to one already
                // present; local events are added first, so on a tie the local event wins over the
                // API one.
                set.addAll(localEvents)
                set.addAll(response.list)
                response.copy(list = set.toList())
            }.map { response ->
                response.copy(newEventCount = response.newEventCount + newEventCount)
            }.map { response ->
                val lastReadId = activityFeedLastReadIds.lastReadId
                // An empty list yields no maximum and falls back to the last read source; likewise
                // when the newest event has a null id.
                response.copy(lastReadEventSource = response.list.maxWithOrNull(ActivityFeedComparator)?.let {
                    it.id?.compareTo(lastReadId)?.let { comparison ->
                        when {
                            // For example, if the newest event's id compares above lastReadId, the
                            // feed is marked as API sourced; an equal or older id keeps
                            // lastReadId.source.
                            comparison > 0 -> ActivityFeedEvent.Source.API
                            else -> lastReadId.source
                        }
                    } ?: lastReadId.source
                } ?: lastReadId.source)
            }
    }

    /**
     * We use the [ActivityFeedEvent.Id.source] to determine which data source deletes the activity feed item.
     */
    override fun delete(id: ActivityFeedEvent.Id): Single<GenericResponse> = when (id.source) {
        // Only API ids reach the delegate; every other source is handled by its local contributor.
        ActivityFeedEvent.Source.API -> delegate.delete(id)

        else -> {
            localActivityFeedContributors[id.source]?.let { contributor ->
                contributor.delete(id.value)
            }?.let {
                // The contributor's boolean result becomes the success flag, so a failed local
                // delete still completes as a success-false response rather than an error.
                Single.just(GenericResponse().apply { success = it })

            } ?: Single.just(GenericResponse().apply { success = false; errorDescription = "Unknown activity feed source" })
        }
    }

    /**
     * Lets ids be compared with compareTo through ActivityFeedIdComparator inside this class only.
     */
    private operator fun ActivityFeedEvent.Id.compareTo(other: ActivityFeedEvent.Id): Int =
        ActivityFeedIdComparator.compare(this, other)

    /**
     * The vararg elements are not inserted; the returned set always starts empty.
     */
    private fun <T> reversedSortedSetOf(comparator: Comparator<in T>, vararg elements: T): TreeSet<T> =
        sortedSetOf(Comparator<T> { a, b -> comparator.compare(b, a) })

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
    ) = delegate.retrieveListing(listingId, bypassCache, returnVariants, returnMemberProfile, rsqid, preferredShippingLocation)
}
