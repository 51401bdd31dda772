/*
 * Flips the watchlist flag of a recommended or similar job on the jobs home screen and pushes the
 * changed list back into the caller's BehaviorSubject. When the collection manager is enabled, the
 * tap goes through the collection path: one observer per listing publishes each Added or Removed
 * result, and a coroutine asks the manager which bottom sheet or snackbar to show as a view event.
 * Otherwise the repository toggles the entry and the list is republished at once with the inverted
 * flag. Both job kinds share the collection path by passing a publish lambda that rewrites their
 * own subject, and analytics go out only when that lambda is told to send them.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.jobs.feature.home.model.JobsHomeSimilarJobListingSummary
import nz.co.fenrevel.jobs.feature.home.model.JobsHomeSimilarJobs
import nz.co.fenrevel.jobs.matching.api.data.model.RecommendedJob
import nz.co.fenrevel.fenrevel.database.model.WatchlistEntry
import nz.co.fenrevel.fenrevel.feature.home.jobs.analytics.JobsHomeAnalyticsLogger
import nz.co.fenrevel.fenrevel.feature.watchlist.WatchlistRepository
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.ManageWatchlistResult
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.UnWatchlistAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

@Instrumented
class JobsHomeWatchListHandler(
    private val watchlistCollectionManager: WatchlistCollectionManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val watchlistRepository: WatchlistRepository,
    private val analyticsLogger: JobsHomeAnalyticsLogger,
) {
    /**
     * Listing id whose watchlist results are being observed. Together with watchlistJob, this
     * keeps at most one observation running, and it is replaced when a different listing is
     * tapped.
     */
    private var observedWatchlistListingId: String? = null
    /**
     * Job of the current observation, kept so it can be cancelled when another listing is
     * observed.
     */
    private var watchlistJob: Job? = null

    //region RecommendedJobs
    fun onRecommendedJobWatchListed(
        recommendedJob: RecommendedJob,
        scope: CoroutineScope,
        searchQueryId: String?,
        recommendedJobsPublishSubject: BehaviorSubject<List<RecommendedJob>>,
        sendViewEvent: (JobsHomeViewEvent) -> Unit,
    ) {
        // Wraps the flag as shown before the tap, with a fixed Date(0) timestamp, for the
        // collection manager.
        val stateFromListing =
            WatchlistState(recommendedJob.id, recommendedJob.isWatchlisted, Date(0))

        // The path is chosen again on every tap, so a change to isEnabled takes effect on the next
        // tap.
        if (watchlistCollectionManager.isEnabled()) {
            watchListThroughCollections(
                watchlistState = stateFromListing,
                listingId = recommendedJob.id,
                searchQueryId = searchQueryId,
                scope = scope,
                sendViewEvent = sendViewEvent,
                publish = { jobId, isWatchListed, sendAnalyticEvent ->
                    publishRecommendedJobWatchList(
                        jobId,
                        isWatchListed,
                        sendAnalyticEvent,
                        recommendedJobsPublishSubject
                    )
                }
            )
        } else {
            // Without collections the handler does not observe anything, so
            // observedWatchlistListingId and watchlistJob stay as they are.
            watchListRecommendedJobBasic(
                recommendedJob,
                recommendedJobsPublishSubject
            )
        }
    }

    private fun watchListRecommendedJobBasic(
        recommendedJob: RecommendedJob,
        recommendedJobsPublishSubject: BehaviorSubject<List<RecommendedJob>>
    ) {
        // The entry carries the pre-tap flag. For example, isWatchlisted false sends an entry with
        // false, and the list is then published with true.
        watchlistRepository.toggleWatchlist(
            WatchlistEntry(
                id = recommendedJob.id,
                isOnWatchList = recommendedJob.isWatchlisted,
                dateAddedOrModified = Date()
            )
        )

        // Published as soon as toggleWatchlist returns, without reading any result from it, and
        // always with analytics.
        publishRecommendedJobWatchList(recommendedJob.id, !recommendedJob.isWatchlisted, true, recommendedJobsPublishSubject)
    }

    private fun publishRecommendedJobWatchList(
        listingId: String,
        isWatchListed: Boolean,
        sendAnalyticEvent: Boolean,
        recommendedJobsPublishSubject: BehaviorSubject<List<RecommendedJob>>,
    ) {
        // The value is null if the subject has never emitted. The map then gives null, and orEmpty
        // turns that into an empty list emission.
        val recommendedJobs = recommendedJobsPublishSubject.value
        val recommendedJobList =
            recommendedJobs?.map { job ->
                if (job.id == listingId)
                    // Every job with the matching id gets the new flag, and the others are passed
                    // through unchanged.
                    job.copy(isWatchlisted = isWatchListed)
                else
                    job
            }

        recommendedJobsPublishSubject.onNext(recommendedJobList.orEmpty())

        // The logger receives the new state, true for added and false for removed.
        if (sendAnalyticEvent)
            analyticsLogger.sendRecommendedJobWatchListed(isWatchListed)
    }
    //endregion RecommendedJobs

    //region SimilarJobs
    fun onSimilarJobWatchListed(
        similarJob: JobsHomeSimilarJobListingSummary,
        scope: CoroutineScope,
        searchQueryId: String?,
        similarJobsPublishSubject: BehaviorSubject<JobsHomeSimilarJobs>,
        sendViewEvent: (JobsHomeViewEvent) -> Unit
    ) {
        val stateFromListing =
            WatchlistState(similarJob.id, similarJob.isWatchListed, Date(0))

        if (watchlistCollectionManager.isEnabled()) {
            watchListThroughCollections(
                watchlistState = stateFromListing,
                listingId = similarJob.id,
                searchQueryId = searchQueryId,
                scope = scope,
                sendViewEvent = sendViewEvent,
                publish = { jobId, isWatchListed, sendAnalyticEvent ->
                    publishSimilarJobWatchList(
                        jobId,
                        isWatchListed,
                        sendAnalyticEvent,
                        similarJobsPublishSubject
                    )
                }
            )
        } else {
            watchListSimilarJobBasic(
                similarJob,
                similarJobsPublishSubject
            )
        }
    }

    private fun watchListSimilarJobBasic(
        similarJob: JobsHomeSimilarJobListingSummary,
        similarJobsPublishSubject: BehaviorSubject<JobsHomeSimilarJobs>
    ) {
        watchlistRepository.toggleWatchlist(
            WatchlistEntry(
                id = similarJob.id,
                isOnWatchList = similarJob.isWatchListed,
                dateAddedOrModified = Date()
            )
        )

        publishSimilarJobWatchList(similarJob.id, !similarJob.isWatchListed, true, similarJobsPublishSubject)
    }

    private fun publishSimilarJobWatchList(
        listingId: String,
        isWatchListed: Boolean,
        sendAnalyticEvent: Boolean,
        similarJobsPublishSubject: BehaviorSubject<JobsHomeSimilarJobs>,
    ) {
        // A missing value or a missing similarListings list becomes an empty list here.
        val similarJobList =
            similarJobsPublishSubject.value?.similarListings?.map { job ->
                if (job.id == listingId)
                    job.copy(isWatchListed = isWatchListed)
                else
                    job
            } ?: emptyList()

        // If the subject holds no value, the copy is null and nothing is emitted. This differs
        // from the recommended path, which emits an empty list.
        val similarJobsCopy = similarJobsPublishSubject.value?.copy(similarListings = similarJobList)
        if (similarJobsCopy != null) {
            similarJobsPublishSubject.onNext(similarJobsCopy)
        }

        if (sendAnalyticEvent)
            analyticsLogger.sendSimilarJobWatchListed(isWatchListed)
    }
    //endregion SimilarJobs

    private fun watchListThroughCollections(
        watchlistState: WatchlistState,
        listingId: String,
        searchQueryId: String?,
        scope: CoroutineScope,
        sendViewEvent: (JobsHomeViewEvent) -> Unit,
        publish: (jobId: String, isWatchlisted: Boolean, sendAnalyticEvent: Boolean) -> Unit
    ) {
        // A repeat tap on the same listing keeps the running observer, so one result is not
        // published twice.
        if (observedWatchlistListingId != listingId) {
            // Stops results for the previous listing from being published once a new listing is
            // observed.
            watchlistJob?.cancel()
            observedWatchlistListingId = listingId

            // Each result maps Added to true and Removed to false and publishes it with analytics.
            // It targets this listingId even if the subject's list has changed since.
            watchlistJob = watchlistCollectionManager.observeWatchlistState(
                scope,
                watchlistState
            ) { result ->
                publish(
                    listingId,
                    when (result) {
                        ManageWatchlistResult.Added -> true
                        ManageWatchlistResult.Removed -> false
                    },
                    true
                )
            }
        }
        // Runs on every tap, including repeats of the observed listing. The unwatch lambda
        // publishes false without analytics, so a direct removal is not logged here.
        manageWatchListStateForCollectionDrawer(
            watchlistState,
            searchQueryId,
            scope,
            sendViewEvent
        ) { publish(listingId, false, false) }
    }

    private fun manageWatchListStateForCollectionDrawer(
        watchlistState: WatchlistState,
        searchQueryId: String?,
        scope: CoroutineScope,
        sendViewEvent: (JobsHomeViewEvent) -> Unit,
        unWatchListAction: () -> Unit
    ) {
        // The body runs on ioDispatcher, so sendViewEvent and the unwatch lambda are called from
        // that dispatcher rather than the caller's.
        scope.launch(ioDispatcher) {
            val flow = watchlistCollectionManager.manageWatchlistState(watchlistState, searchQueryId)
            when (flow) {
                is ManageWatchlistFlow.Added -> {
                    // If Added carries any uiAction other than these two, no event is sent.
                    when {
                        (flow.uiAction == ManageBottomSheetUIAction) -> {
                            val bottomSheetEvent = WatchlistCollectionBottomSheetEvent(
                                watchlistCollectionManager = watchlistCollectionManager,
                                watchlistState = flow.watchlistState
                            )
                            sendViewEvent(bottomSheetEvent)
                        }

                        (flow.uiAction == SnackbarUIAction) -> {
                            val snackbarEvent = WatchlistCollectionSnackbarEvent(
                                watchlistCollectionManager = watchlistCollectionManager,
                                watchlistState = flow.watchlistState
                            )
                            sendViewEvent(snackbarEvent)
                        }
                    }
                }

                is ManageWatchlistFlow.ToRemove -> {
                    // If ToRemove carries any uiAction other than these two, nothing happens.
                    when (flow.uiAction) {
                        ManageBottomSheetUIAction -> {
                            val bottomSheetEvent = WatchlistCollectionBottomSheetEvent(
                                watchlistCollectionManager = watchlistCollectionManager,
                                watchlistState = flow.watchlistState
                            )
                            sendViewEvent(bottomSheetEvent)
                        }

                        // Removes the flag locally through publish, without a view event.
                        UnWatchlistAction -> {
                            unWatchListAction.invoke()
                        }
                    }
                }

                is ManageWatchlistFlow.Error -> {
                    // Errors fall back to the bottom sheet, using the state the manager returned.
                    val bottomSheetEvent = WatchlistCollectionBottomSheetEvent(
                        watchlistCollectionManager = watchlistCollectionManager,
                        watchlistState = flow.watchlistState
                    )
                    sendViewEvent(bottomSheetEvent)
                }
            }
        }
    }
}
