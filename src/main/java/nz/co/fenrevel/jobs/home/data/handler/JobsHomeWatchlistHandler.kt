/*
 * Handles a watchlist tap on a job listing by one of two paths. With collections enabled, it keeps
 * one observation of the tapped listing's watch state and asks the collection manager which UI to
 * show. Otherwise it toggles the listing through the repository at once. Results reach the caller
 * only through the updateObserver and sendViewEvent callbacks. The observation job and its listing
 * id persist between calls, so the handler tracks one listing at a time.
 */
package nz.co.fenrevel.jobs.home.data.handler

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.jobs.home.UIEvent
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.ManageWatchlistResult
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.UnWatchlistAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager

@Instrumented
class JobsHomeWatchlistHandler(
    private val watchlistCollectionManager: WatchlistCollectionManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val watchlistRepository: JobsWatchListRepository,
) {
    /**
     * Holds the observation for the last listing on the collection path; it is cancelled and
     * replaced when a different listing is tapped.
     */
    private var watchlistJob: Job? = null
    /**
     * Holds the listing id that watchlistJob observes; it stays null until the first
     * collection-path call.
     */
    private var observedWatchlistListingId: String? = null

    fun onJobWatchlisted(
        entryState: WatchlistState,
        scope: CoroutineScope,
        searchQueryId: String?,
        updateObserver: (String, Boolean, Boolean) -> Unit,
        sendViewEvent: (UIEvent) -> Unit,
    ) {
        // The flag is checked on every tap, so the path can change between taps, and the basic
        // path leaves any existing observation running.
        if (watchlistCollectionManager.isEnabled) {
            watchlistThroughCollections(
                entryState = entryState,
                scope = scope,
                searchQueryId = searchQueryId,
                sendViewEvent = sendViewEvent,
                updateObserver = updateObserver,
            )
        } else {
            watchlistBasic(entryState = entryState, updateObserver = updateObserver)
        }
    }

    private fun watchlistThroughCollections(
        entryState: WatchlistState,
        searchQueryId: String?,
        scope: CoroutineScope,
        sendViewEvent: (UIEvent) -> Unit,
        updateObserver: (String, Boolean, Boolean) -> Unit,
    ) {
        // Tapping the same listing again keeps the existing observation instead of adding a second
        // one; only a new id cancels the old job first.
        if (observedWatchlistListingId != entryState.listingId) {
            watchlistJob?.cancel()
            observedWatchlistListingId = entryState.listingId
            watchlistJob = watchlistCollectionManager.observeWatchlistState(
                scope = scope,
                watchlistState = entryState,
            ) { manageResult ->
                val updatedWatchStatus = when (manageResult) {
                    ManageWatchlistResult.Added -> true
                    ManageWatchlistResult.Removed -> false
                }
                // Every observed change reports the listing with true as the third argument, while
                // the unwatch callback below passes false.
                updateObserver(entryState.listingId, updatedWatchStatus, true)
            }
        }
        // This runs on every tap, after the observation is started for this listing.
        manageWatchlistStateForCollectionDrawer(
            watchlistState = entryState,
            searchQueryId = searchQueryId,
            scope = scope,
            sendViewEvent = sendViewEvent,
        ) {
            // This is invoked only for UnWatchlistAction, and it reports the entry's pre-tap
            // isOnWatchlist unchanged with false as the third argument.
            updateObserver(
                entryState.listingId,
                entryState.isOnWatchlist,
                false,
            )
        }
    }

    private fun manageWatchlistStateForCollectionDrawer(
        watchlistState: WatchlistState,
        searchQueryId: String?,
        scope: CoroutineScope,
        sendViewEvent: (UIEvent) -> Unit,
        unWatchListAction: () -> Unit,
    ) {
        // The manager call and every callback below run on ioDispatcher, so sendViewEvent and
        // unWatchListAction may be invoked off the main thread.
        scope.launch(ioDispatcher) {
            when (val manageState = watchlistCollectionManager.manageWatchlistState(
                watchlistState = watchlistState,
                searchQueryId = searchQueryId,
            )) {
                is ManageWatchlistFlow.Error -> {
                    // An error falls back to the bottom sheet and uses the state carried in the
                    // error rather than the tapped entry.
                    sendViewEvent(
                        UIEvent.WatchlistCollectionBottomSheetEvent(
                            watchlistCollectionManager,
                            manageState.watchlistState,
                        ),
                    )
                }

                is ManageWatchlistFlow.Added -> {
                    // An Added result may request a snackbar or the management sheet; any other
                    // action is ignored.
                    when (manageState.uiAction) {
                        SnackbarUIAction -> {
                            sendViewEvent(
                                UIEvent.WatchlistCollectionSnackBarEvent(
                                    watchlistCollectionManager,
                                    manageState.watchlistState,
                                ),
                            )
                        }

                        ManageBottomSheetUIAction -> {
                            sendViewEvent(
                                UIEvent.WatchlistCollectionBottomSheetEvent(
                                    watchlistCollectionManager,
                                    manageState.watchlistState,
                                ),
                            )
                        }
                        else -> Unit
                    }
                }

                is ManageWatchlistFlow.ToRemove -> {
                    // A ToRemove result either opens the sheet or hands removal to the caller's
                    // unwatch callback; other actions do nothing.
                    when (manageState.uiAction) {
                        ManageBottomSheetUIAction -> {
                            sendViewEvent(
                                UIEvent.WatchlistCollectionBottomSheetEvent(
                                    watchlistCollectionManager,
                                    manageState.watchlistState,
                                ),
                            )
                        }

                        UnWatchlistAction -> {
                            unWatchListAction()
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun watchlistBasic(
        entryState: WatchlistState,
        updateObserver: (String, Boolean, Boolean) -> Unit,
    ) {
        // Stamps a copy with the current time, so the caller's entryState keeps its old date.
        watchlistRepository.toggleWatchlist(
            entryState.copy(
                date = Date(),
            ),
        )
        // Reports the inverted status right after the toggle call without waiting for a result;
        // for example, isOnWatchlist true gives (listingId, false, true).
        updateObserver(entryState.listingId, !entryState.isOnWatchlist, true)
    }
}
