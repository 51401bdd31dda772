/*
 * Adds or removes a listing from the watchlist, shows the matching UI, then keeps reporting that
 * listing's watchlist state. The suspend manageWatchlistState reads the repository's current
 * state, changes it, and picks a UI action by whether any collections exist, returning a
 * ManageWatchlistFlow. The callback overload runs that work on the background dispatcher, moves to
 * the main dispatcher to show a bottom sheet or snackbar, then starts observeWatchlistState. Only
 * one observation job is held, and each new call cancels the previous one first.
 */
package nz.co.fenrevel.watchlist

import android.view.View
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.extensions.execute
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry

class WatchlistCollectionManager(
    val watchlistRepository: WatchlistRepository,
    val watchlistCollectionManagerUI: WatchlistCollectionManagerUI,
    private val analytics: AnalyticsProvider,
    private val featureSettings: WatchlistCollectionsFeatureSettings,
    private val collectionsRepository: CollectionSummaryRepository,
    private val dispatcher: CoroutineDispatcher,
    val dispatcherMain: CoroutineDispatcher
) {

    /**
     * Observation of the watchlist state of the last managed listing.
     */
    private var watchlistObservationJob: Job? = null

    val isEnabled: Boolean
        get() = featureSettings.isFeatureEnabled

    suspend fun manageWatchlistState(
        watchlistState: WatchlistState,
        searchQueryId: String?
    ): ManageWatchlistFlow {
        // This runs before the try block, so the UI gets the listing id even when the repository
        // calls below fail.
        watchlistCollectionManagerUI.setListingId(watchlistState.listingId)
        return try {
            val watchlistCacheEntry =
                with(watchlistState) { WatchlistCacheEntry(listingId, isOnWatchlist, date) }
            // The repository's answer replaces the caller's isOnWatchlist, and watchlistState is
            // updated in place, so callers holding the same object see the corrected value.
            val isOnWatchlist = watchlistRepository.isOnWatchlist(watchlistCacheEntry)
            watchlistState.isOnWatchlist = isOnWatchlist

            if (!isOnWatchlist) {
                watchlistRepository.addToWatchlist(listingId = watchlistState.listingId, searchQueryId)
                watchlistState.isOnWatchlist = true
                val collections = collectionsRepository.getCollections(true)
                // For example, with zero collections the add ends with a snackbar, while with one
                // or more the bottom sheet opens so the user can file the listing.
                val uiAction =
                    if (collections.isEmpty()) SnackbarUIAction else ManageBottomSheetUIAction
                ManageWatchlistFlow.Added(uiAction = uiAction, watchlistState = watchlistState)
            } else {
                val collections = collectionsRepository.getCollections(true)
                // When collections exist, the listing is not removed here and stays watched; the
                // bottom sheet handles removal. With no collections it is removed straight away.
                if (collections.isNotEmpty()) {
                    ManageWatchlistFlow.ToRemove(
                        uiAction = ManageBottomSheetUIAction,
                        watchlistState = watchlistState
                    )
                } else {
                    watchlistRepository.removeFromWatchlist(watchlistState.listingId)
                    watchlistState.isOnWatchlist = false
                    ManageWatchlistFlow.ToRemove(
                        uiAction = UnWatchlistAction,
                        watchlistState = watchlistState
                    )
                }
            }

        } catch (e: Throwable) {
            // Any failure is returned as an Error rather than thrown. By then,
            // watchlistState.isOnWatchlist may already hold the value read or written before the
            // failure.
            ManageWatchlistFlow.Error(e, watchlistState)
        }

    }

    fun manageWatchlistState(
        scope: CoroutineScope?,
        watchlistState: WatchlistState,
        uiAnchorView: View?,
        fragmentManager: FragmentManager?,
        searchQueryId: String?,
        onWatchlistActionComplete: ((ManageWatchlistResult) -> Unit)?,
        onWatchlistActionError: ((Throwable) -> Unit)?
    ) {
        // cancel previous watchlist observation
        watchlistObservationJob?.cancel()

        // The cancel above runs before this check, so a null scope still stops the previous
        // observation but starts nothing new.
        scope ?: return
        // execute runs the suspend work with this scope and background dispatcher and hands its
        // Async result to the lambda. The lambda launches on the main dispatcher because every
        // branch below touches UI.
        suspend { manageWatchlistState(watchlistState, searchQueryId) }.execute(scope, dispatcher) { flowResult ->
            launch(dispatcherMain) {
                // Only failures outside the flow reach this callback. A ManageWatchlistFlow.Error
                // arrives as Async.Success and opens the bottom sheet instead.
                if (flowResult is Async.Error) {
                    onWatchlistActionError?.invoke(flowResult.error)
                }
                if (flowResult is Async.Success) {
                    val manageWatchlistFlow = flowResult()
                    when (manageWatchlistFlow) {
                        is ManageWatchlistFlow.Added -> {
                            // UI Handling
                            when (manageWatchlistFlow.uiAction) {
                                ManageBottomSheetUIAction -> {
                                    watchlistCollectionManagerUI.showManageCollectionBottomSheet(
                                        fragmentManager,
                                        watchlistState
                                    )
                                }
                                SnackbarUIAction -> {
                                    watchlistCollectionManagerUI.showSnackbar(
                                        uiAnchorView,
                                        fragmentManager
                                    )
                                }
                                else -> {}
                            }
                            // The observer is started only after Added or ToRemove, never after
                            // Error. This keeps watchlistObservationJob pointing at the latest
                            // listing.
                            watchlistObservationJob = observeWatchlistState(
                                scope = scope,
                                watchlistState = watchlistState,
                                onWatchlistActionComplete = onWatchlistActionComplete
                            )
                        }
                        is ManageWatchlistFlow.ToRemove -> {
                            //UI Handling
                            when (manageWatchlistFlow.uiAction) {
                                // UnWatchlistAction falls through to else, so an immediate removal
                                // shows no UI. The caller learns of it through the observer's
                                // Removed callback.
                                ManageBottomSheetUIAction -> {
                                    watchlistCollectionManagerUI.showManageCollectionBottomSheet(
                                        fragmentManager,
                                        watchlistState
                                    )
                                }
                                else -> {}
                            }
                            watchlistObservationJob = observeWatchlistState(
                                scope = scope,
                                watchlistState = watchlistState,
                                onWatchlistActionComplete = onWatchlistActionComplete
                            )

                        }
                        is ManageWatchlistFlow.Error -> {
                            watchlistCollectionManagerUI.showManageCollectionBottomSheet(
                                fragmentManager,
                                watchlistState
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the launched Job so the caller can cancel it. Collection runs on the background
     * dispatcher, and collectLatest cancels an unfinished callback when a newer value arrives.
     */
    fun observeWatchlistState(
        scope: CoroutineScope,
        watchlistState: WatchlistState,
        onWatchlistActionComplete: ((ManageWatchlistResult) -> Unit)?
    ) = scope.launch(dispatcher) {
        // The cache entry is built after manageWatchlistState has updated isOnWatchlist, so the
        // observer starts from the state that was just written.
        val watchlistFlow =
            watchlistRepository.isOnWatchlistFlow(
                WatchlistCacheEntry(
                    watchlistState.listingId,
                    watchlistState.isOnWatchlist,
                    watchlistState.date
                )
            )

        watchlistFlow.collectLatest { isOnWatchlist ->
            withContext(dispatcherMain) {
                // Each emitted value is mapped to a result: true gives Added and false gives
                // Removed. The mapping does not depend on which action started the observation.
                if (isOnWatchlist) {
                    onWatchlistActionComplete?.invoke(ManageWatchlistResult.Added)
                } else {
                    onWatchlistActionComplete?.invoke(ManageWatchlistResult.Removed)
                }
            }
        }
    }
}
