/*
 * Toggles a listing's watchlist membership and picks the follow-up UI: a snackbar, a
 * collection-management bottom sheet, or nothing. The suspend manageWatchlistState reads the
 * listing's current status and the user's collections, adds or removes the listing, and returns a
 * ManageWatchlistFlow. The UI overload runs that work on the IO dispatcher, then on the main
 * dispatcher shows the chosen UI and starts a job that reports later status changes to a callback.
 * That job is stored in a shared field and cancelled at the start of every UI call. The remaining
 * methods forward to the repository or to the UI helper.
 */
package nz.co.fenrevel.watchlist

import android.view.View
import androidx.fragment.app.FragmentManager
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.watchlist.model.WatchlistCacheEntry
import nz.co.fenrevel.watchlist.api.model.WatchlistItemStatus
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.ManageBottomSheetUIAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.ManageWatchlistFlow
import nz.co.fenrevel.watchlist.ManageWatchlistResult
import nz.co.fenrevel.watchlist.SnackbarUIAction
import nz.co.fenrevel.watchlist.UnWatchlistAction
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManager
import nz.co.fenrevel.watchlist.api.watchlistcollection.WatchlistCollectionManagerUI
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.extensions.execute
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository

/**
 * Works with the repository on dispatcherIo and with the UI helper and callbacks on
 * dispatcherMain; both dispatchers are injected so they can be replaced.
 */
@Instrumented
internal class WatchlistCollectionManagerImpl(
    val watchlistRepository: WatchlistRepository,
    val watchlistCollectionManagerUI: WatchlistCollectionManagerUI,
    private val analytics: AnalyticsProvider,
    private val featureSettings: WatchlistCollectionsFeatureSettings,
    private val collectionsRepository: CollectionSummaryRepository,
    private val dispatcherIo: CoroutineDispatcher,
    val dispatcherMain: CoroutineDispatcher,
) : WatchlistCollectionManager {
    /**
     * Holds the status observation started by the last UI call, so a new call can cancel it. Jobs
     * returned by a direct call to observeWatchlistState are not stored here.
     */
    private var watchlistObservationJob: Job? = null

    override val isEnabled: Boolean
        get() = featureSettings.isFeatureEnabled

    /**
     * Any Throwable in the steps below becomes ManageWatchlistFlow.Error rather than being thrown,
     * so callers always get a flow result.
     */
    override suspend fun manageWatchlistState(watchlistState: WatchlistState, searchQueryId: String?): ManageWatchlistFlow = try {
        // The repository's answer wins over the isOnWatchlist flag the caller passed in. The flag
        // is only part of the snapshot sent to it.
        val isOnWatchlist: Boolean = watchlistRepository.isOnWatchlist(
            WatchlistCacheEntry(
                watchlistState.listingId,
                watchlistState.isOnWatchlist,
                watchlistState.date,
            )
        )

        // get a list of collections to determine if it only has AllSavedListing and/or Watchlist
        // if so we won't show a bottomsheet and just do a plain watchlist affordance
        val hasWatchlistCollection = featureSettings.isAllWatchlistCollectionEnabled
        val hasSharedWatchlistCollection = featureSettings.isSharedWatchlistEnabled
        // forceRefresh = false allows a cached collection list, so the bottom-sheet decision may
        // use data that is not current.
        val collectionSummaryResult = collectionsRepository.getCollections(
            forceRefresh = false,
            hasWatchlist = hasWatchlistCollection,
            hasSharedWatchlist = hasSharedWatchlistCollection
        )

        // The caller's state object is changed in place here and again below, so the caller sees
        // these updates even when Error is returned.
        watchlistState.isOnWatchlist = isOnWatchlist
        // Equals true when the only collections are system ones. Example: with the all-watchlist
        // collection enabled, a list of 1 gives a snackbar and a list of 3 gives the bottom sheet.
        // With it disabled, only an empty list gives a snackbar.
        val showSnackbar = collectionSummaryResult.size == if (hasWatchlistCollection) 1 else 0
        if (!isOnWatchlist) {
            // Adding always happens before a UI action is chosen. The bottom sheet is only an
            // extra step after the listing is already watched.
            watchlistRepository.addToWatchlist(watchlistState.listingId, searchQueryId)
            watchlistState.isOnWatchlist = true
            val uiAction = if (showSnackbar) SnackbarUIAction else ManageBottomSheetUIAction
            ManageWatchlistFlow.Added(uiAction, watchlistState)
        } else {
            // The only case we show a bottomsheet when removing from Watchlist is when the listing is in a Collection
            val nonSystemCollections = collectionSummaryResult.filter { collection ->
                collection.type != CollectionType.ALL_SAVED_LISTINGS &&
                        collection.type != CollectionType.WATCHLIST
            }
            // Checks every listing in each user collection for this listingId.
            val isInNonSystemCollection = nonSystemCollections
                .any { collection -> collection.summaryListings.any { item -> item.listingId == watchlistState.listingId } }
            // This branch does not remove anything, and isOnWatchlist stays true. Removal happens
            // only in the else branch.
            if (!showSnackbar && isInNonSystemCollection) {
                // if listing exists in a collection, then show bottom sheet
                ManageWatchlistFlow.ToRemove(ManageBottomSheetUIAction, watchlistState)
            } else {
                // Otherwise remove from Watchlist
                watchlistRepository.removeFromWatchlist(watchlistState.listingId)
                watchlistState.isOnWatchlist = false
                ManageWatchlistFlow.ToRemove(UnWatchlistAction, watchlistState)
            }
        }
    } catch (e: Throwable) {
        // The state passed back may already have been updated, for example isOnWatchlist set at
        // the step above before a later call failed.
        ManageWatchlistFlow.Error(e, watchlistState)
    }

    /**
     * Callbacks run on dispatcherMain. onWatchlistActionComplete fires from the observation
     * started below, not directly from this call.
     */
    override fun manageWatchlistState(
        scope: CoroutineScope?,
        watchlistState: WatchlistState,
        uiAnchorView: View?,
        fragmentManager: FragmentManager?,
        searchQueryId: String?,
        onWatchlistActionComplete: ((ManageWatchlistResult) -> Unit)?,
        onWatchlistActionError: ((Throwable) -> Unit)?,
    ) {
        // cancel any outstanding watchlist observations
        watchlistObservationJob?.cancel()
        // Returns after the cancel above, so a null scope still stops any earlier observation but
        // starts nothing new.
        if (scope == null) return
        // The result comes back wrapped in Async. Failures inside the suspend function arrive as
        // Success holding ManageWatchlistFlow.Error, so Async.Error covers only failures outside
        // that function.
        execute(
            func = { manageWatchlistState(watchlistState, searchQueryId) },
            scope,
            dispatcherIo,
        ) { flowResult ->
            launch(dispatcherMain) {
                // unable to add / remove from watchlist or add to collection
                if (flowResult is Async.Error) {
                    onWatchlistActionError?.invoke(flowResult.error)
                }
                if (flowResult is Async.Success) {
                    // Added and ToRemove start a new observation, while Error only shows the
                    // bottom sheet, so onWatchlistActionComplete never fires after an error.
                    when (val flow = flowResult.invoke()) {
                        is ManageWatchlistFlow.Added -> {
                            // ManageBottomSheetUIAction and SnackbarUIAction are compared by
                            // equality and exclude each other. Any other action shows no UI but
                            // still starts the observation.
                            if (flow.uiAction == ManageBottomSheetUIAction) {
                                watchlistCollectionManagerUI.showManageCollectionBottomSheet(
                                    fragmentManager = fragmentManager,
                                    watchlistState = watchlistState
                                )
                            } else if (flow.uiAction == SnackbarUIAction) {
                                watchlistCollectionManagerUI.showSnackbar(
                                    parentView = uiAnchorView,
                                    fragmentManager = fragmentManager,
                                    listingId = watchlistState.listingId,
                                )
                            }
                            // start observing the listing's watchlist status
                            watchlistObservationJob = observeWatchlistState(
                                scope,
                                watchlistState,
                                onWatchlistActionComplete,
                            )
                        }
                        is ManageWatchlistFlow.ToRemove -> {
                            // When the action is UnWatchlistAction, no UI is shown here. The
                            // listing is already removed, and only the observation reports the new
                            // status.
                            if (flow.uiAction == ManageBottomSheetUIAction) {
                                watchlistCollectionManagerUI.showManageCollectionBottomSheet(
                                    fragmentManager = fragmentManager,
                                    watchlistState = watchlistState
                                )
                            }
                            // start observing the listing's watchlist status
                            watchlistObservationJob = observeWatchlistState(
                                scope,
                                watchlistState,
                                onWatchlistActionComplete,
                            )
                        }
                        is ManageWatchlistFlow.Error -> {
                            // Show Error while managing Watchlist/Collection bottomsheet
                            watchlistCollectionManagerUI.showManageCollectionBottomSheet(
                                fragmentManager = fragmentManager,
                                watchlistState = watchlistState
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This method and the two below forward unchanged to the UI helper, passing along its nullable
     * view and fragment manager.
     */
    override fun showSnackbar(
        parentView: View?,
        fragmentManager: FragmentManager?,
        listingId: String,
        onSnackbarShown: (() -> Unit)?,
    ) {
        watchlistCollectionManagerUI.showSnackbar(
            parentView,
            fragmentManager,
            listingId,
            onSnackbarShown,
        )
    }

    override fun showManageCollectionBottomSheet(
        fragmentManager: FragmentManager?,
        watchlistState: WatchlistState
    ) {
        watchlistCollectionManagerUI.showManageCollectionBottomSheet(
            fragmentManager,
            watchlistState
        )
    }

    override fun showCreateCollectionBottomSheet(fragmentManager: FragmentManager?, listingId: String) {
        watchlistCollectionManagerUI.showCreateCollectionBottomSheet(fragmentManager, listingId)
    }

    /**
     * collectLatest cancels a callback still running on the main dispatcher when a newer status
     * arrives, so only the latest status is sure to be delivered. The job runs until it is
     * cancelled or its scope ends.
     */
    override fun observeWatchlistState(
        scope: CoroutineScope,
        watchlistState: WatchlistState,
        onWatchlistActionComplete: ((ManageWatchlistResult) -> Unit)?
    ): Job {
        return scope.launch(dispatcherIo) {
            watchlistRepository.isOnWatchlistFlow(
                WatchlistCacheEntry(
                    watchlistState.listingId,
                    watchlistState.isOnWatchlist,
                    watchlistState.date,
                )
            ).collectLatest { isOnWatchlist ->
                withContext(dispatcherMain) {
                    onWatchlistActionComplete?.invoke(ManageWatchlistResult(isOnWatchlist))
                }
            }
        }
    }

    /**
     * These four methods forward to the repository without switching dispatcher, so callers choose
     * the thread for the suspend calls.
     */
    override suspend fun isOnWatchlist(snapshot: WatchlistCacheEntry): Boolean {
        return watchlistRepository.isOnWatchlist(snapshot)
    }

    override fun isOnWatchlistFlow(snapshot: WatchlistCacheEntry): Flow<Boolean> {
        return watchlistRepository.isOnWatchlistFlow(snapshot)
    }

    override suspend fun addToWatchlist(listingId: String, requestSearchQuery: String?): WatchlistItemStatus {
        return watchlistRepository.addToWatchlist(listingId, requestSearchQuery)
    }

    override suspend fun removeFromWatchlist(listingId: String): WatchlistItemStatus {
        return watchlistRepository.removeFromWatchlist(listingId)
    }
}
