/*
 * Toggles a job listing's watchlist state from the see-all screen. It uses a collection-aware flow
 * when the manager's isEnabled flag is set, and a direct add or remove otherwise. toggleWatchList
 * finds the listing, then one of two private paths launches work in the caller's scope on the
 * injected dispatcher. Results reach the screen only through the replaceListing and setViewEvent
 * callbacks. The collections path also keeps one observer, tracked by the two mutable fields, that
 * pushes add and remove results back into the list.
 */
package nz.co.fenrevel.jobs.see.all.screen.usecase

import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.jobs.see.all.screen.data.JobsSeeAllListingSummary
import nz.co.fenrevel.jobs.see.all.screen.data.JobsSeeAllListings
import nz.co.fenrevel.jobs.see.all.screen.ui.JobsSeeAllEvent
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.ManageWatchlistResult
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.UnWatchlistAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

class JobsSeeAllWatchlistUseCase(
    val watchlistCollectionManager: WatchlistCollectionManager,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Observer job for observedWatchlistListingId; it is cancelled and replaced whenever a
     * different listing is toggled.
     */
    private var currentWatchListJob: Job? = null
    /**
     * Listing id the current observer watches; null until the first collections-path toggle.
     */
    private var observedWatchlistListingId: String? = null

    fun toggleWatchList(
        listingId: String,
        jobsSeeAllListings: JobsSeeAllListings,
        exceptionHandler: CoroutineExceptionHandler,
        scope: CoroutineScope,
        replaceListing: (JobsSeeAllListingSummary, Boolean) -> Unit,
        setViewEvent: (JobsSeeAllEvent) -> Unit
    ) {
        // An id not present in the loaded listings ends the call silently, with no request and no
        // callback.
        val listing =
            jobsSeeAllListings.listings.firstOrNull { it.id == listingId }
                ?: return

        if (watchlistCollectionManager.isEnabled) {
            toggleWatchlistViaCollections(
                jobs = jobsSeeAllListings,
                listing = listing,
                coroutineExceptionHandler = exceptionHandler,
                coroutineScope = scope,
                replaceListing = replaceListing ,
                setViewEvent = setViewEvent
            )
        } else {
            bypassCollectionToggleWatchlist(
                jobs = jobsSeeAllListings,
                listing = listing,
                coroutineExceptionHandler = exceptionHandler,
                coroutineScope = scope,
                replaceListing = replaceListing
            )
        }
    }

    private fun toggleWatchlistViaCollections(
        jobs: JobsSeeAllListings,
        listing: JobsSeeAllListingSummary,
        coroutineExceptionHandler: CoroutineExceptionHandler,
        coroutineScope: CoroutineScope,
        replaceListing: (JobsSeeAllListingSummary, Boolean) -> Unit,
        setViewEvent: (JobsSeeAllEvent) -> Unit
    ) {
        // Snapshot of the state before the toggle, timestamped now; it seeds both the observer and
        // the manage request.
        val listingWatchlistState = WatchlistState(
            listingId = listing.id,
            isOnWatchlist = listing.isWatchListed,
            date = Date()
        )

        // Only one listing's watchlist state is observed at a time
        if (observedWatchlistListingId != listing.id) {
            // Tapping A then B cancels A's observer and starts one for B. Tapping B again keeps
            // the existing observer, so repeat taps never stack callbacks.
            currentWatchListJob?.cancel()
            observedWatchlistListingId = listing.id
            currentWatchListJob = watchlistCollectionManager.observeWatchlistState(
                scope = coroutineScope,
                watchlistState = listingWatchlistState
            ) { watListMutationResult ->
                val result = when (watListMutationResult) {
                    ManageWatchlistResult.Added -> true
                    ManageWatchlistResult.Removed -> false
                }
                replaceListing(listing, result)
            }
        }

        // The manage call runs in the caller's scope, so its lifetime ends with that scope, and
        // the supplied exception handler is in its context.
        coroutineScope.launch(dispatcher + coroutineExceptionHandler) {
            when (
                val manageWatchlistResult =
                    watchlistCollectionManager.manageWatchlistState(
                        watchlistState = listingWatchlistState,
                        searchQueryId = jobs.requestId
                    )
            ) {
                is ManageWatchlistFlow.Added -> {
                    // Added results never call replaceListing here, so the row updates only
                    // through the observer callback. Any UI action other than the two handled is
                    // ignored.
                    when (manageWatchlistResult.uiAction) {
                        ManageBottomSheetUIAction -> {
                            setViewEvent(
                                JobsSeeAllEvent.WatchlistCollectionBottomSheetEvent(
                                    watchlistCollectionManager = watchlistCollectionManager,
                                    watchlistState = manageWatchlistResult.watchlistState
                                )
                            )
                        }

                        SnackbarUIAction -> {
                            setViewEvent(
                                JobsSeeAllEvent.WatchlistCollectionSnackbarEvent(
                                    watchlistCollectionManager = watchlistCollectionManager,
                                    watchlistState = manageWatchlistResult.watchlistState
                                )
                            )
                        }
                        else -> Unit
                    }
                }
                is ManageWatchlistFlow.ToRemove -> {
                    // ToRemove either opens the bottom sheet so the user decides, or, for
                    // UnWatchlistAction, marks the row unwatched at once.
                    when (manageWatchlistResult.uiAction) {
                        ManageBottomSheetUIAction -> {
                            setViewEvent(
                                JobsSeeAllEvent.WatchlistCollectionBottomSheetEvent(
                                    watchlistCollectionManager = watchlistCollectionManager,
                                    watchlistState = manageWatchlistResult.watchlistState
                                )
                            )
                        }
                        UnWatchlistAction -> {
                            replaceListing(listing, false)
                        }
                        else -> Unit
                    }
                }
                is ManageWatchlistFlow.Error -> {
                    // Errors still open the collections bottom sheet with the state carried in the
                    // error result.
                    setViewEvent(
                        JobsSeeAllEvent.WatchlistCollectionBottomSheetEvent(
                            watchlistCollectionManager = watchlistCollectionManager,
                            watchlistState = manageWatchlistResult.watchlistState
                        )
                    )
                }
            }
        }
    }

    /**
     * Direct path used when collections are disabled. It never emits view events and only updates
     * the row.
     */
    private fun bypassCollectionToggleWatchlist(
        jobs: JobsSeeAllListings,
        listing: JobsSeeAllListingSummary,
        coroutineExceptionHandler: CoroutineExceptionHandler,
        coroutineScope: CoroutineScope,
        replaceListing: (JobsSeeAllListingSummary, Boolean) -> Unit
    ) {
        coroutineScope.launch(dispatcher + coroutineExceptionHandler) {
            // The flag captured before the toggle picks the call: a watched listing is removed,
            // otherwise it is added with the listing set's requestId.
            if (listing.isWatchListed) {
                watchlistCollectionManager.removeFromWatchlist(listing.id)
            } else {
                watchlistCollectionManager.addToWatchlist(listing.id, jobs.requestId)
            }
            // Reached only if the add or remove call returns; if it throws, the row keeps its old
            // state. Example: a watched row (true) is rebuilt with false.
            replaceListing.invoke(listing, !listing.isWatchListed)
        }
    }
}
