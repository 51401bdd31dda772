/*
 * Backs a screen that adds a fixed set of listings to, or removes them from, the user's editable
 * collections, and that toggles the first of those listings on the watchlist. State lives in
 * ManageCollectionState: collectionsResponse holds one Async row per collection, watchlistResponse
 * holds the watchlist row, and uiEvent carries a single pending event for the view. Each
 * repository call goes through execute with the injected dispatcher, and its onSuccess lambda
 * folds the Async outcome back into the current state. Collections are reloaded each time the
 * repository's change notifier emits, and uiEventConsumed clears an event once the view has
 * handled it.
 */
package nz.co.fenrevel.watchlist.ui.managecollection.viewmodel

import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.Async.Error
import nz.co.fenrevel.chassis.Async.Loading
import nz.co.fenrevel.chassis.Async.Success
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.api.model.WatchlistState
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.ui.managecollection.view.ManageCollectionSettings
import nz.co.fenrevel.watchlist.ui.managecollection.view.data.ManageCollectionUIData
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.FragmentNavigation.CreateCollectionEvent
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.UIEvent.AddEventError
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.UIEvent.AddEventSuccess
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.UIEvent.NavigationEvent
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.UIEvent.RemoveEventSuccess
import nz.co.fenrevel.watchlist.ui.managecollection.viewmodel.UIEvent.WatchlistErrorEvent
import nz.co.fenrevel.watchlist.extensions.execute
import nz.co.fenrevel.watchlist.util.mapToAsync
import nz.co.fenrevel.watchlist.watchlist.data.WatchlistRepository
import nz.co.fenrevel.watchlist.watchlist.network.APIResponseException

/**
 * Takes the listings to manage as WatchlistState entries, the feature flags that shape the
 * collection query, and screen settings that turn watchlist handling and auto-closing events on or
 * off; manageCollectionSettings is the only constructor property left public.
 */
@Instrumented
class ManageCollectionViewModel(
    private val analytics: AnalyticsProvider,
    private val collectionsRepository: CollectionSummaryRepository,
    private val watchlistRepository: WatchlistRepository,
    private val dispatcher: CoroutineDispatcher,
    private val watchlistStates: List<WatchlistState>,
    val manageCollectionSettings: ManageCollectionSettings,
    private val watchlistCollectionsConfig: WatchlistCollectionsFeatureSettings
) : ChassisViewModel<ManageCollectionState>(
    ManageCollectionState()
) {
    /**
     * Listing ids in the order of watchlistStates, computed once on first use; every add, remove
     * and membership check uses the whole list, while the watchlist row and toggle use only its
     * first entry.
     */
    private val listingIdsToManage by lazy {
        watchlistStates.map { it.listingId }
    }

    init {
        // Collecting starts at construction, and the init block does not call requestCollections
        // itself, so collections load only when the change notifier emits; collectLatest drops
        // work for an older emission if a newer one arrives first.
        observeCollectionChanges()
    }

    // Reloads the collections whenever the repository reports a change
    private fun observeCollectionChanges() = viewModelScope.launch {
        collectionsRepository.collectionsChangeNotifier.collectLatest { requestCollections() }
    }

    /**
     * Fetches collections with the two feature flags, and publishes the watchlist row from inside
     * the block when watchlisting is enabled. It returns one Success row per editable collection
     * other than ALL_SAVED_LISTINGS, and onSuccess stores that list as collectionsResponse.
     */
    fun requestCollections() {
        execute(
            block = {
                val isAllSavedListingsEnabled =
                    watchlistCollectionsConfig.isAllWatchlistCollectionEnabled
                val isSharedWatchlistEnabled = watchlistCollectionsConfig.isSharedWatchlistEnabled

                val fetchCollectionsResult =
                    collectionsRepository.getCollections(false, isAllSavedListingsEnabled, isSharedWatchlistEnabled)

                if (manageCollectionSettings.isWatchlistingEnabled) {
                    // Watched means every managed listing appears in the ALL_SAVED_LISTINGS
                    // collection; an empty managed list counts as watched once that collection
                    // exists, and a missing collection gives false. Example: managing [5, 9]
                    // against saved [5, 7, 9] gives true, against [5, 7] gives false.
                    val isWatchedViaWatchlist = fetchCollectionsResult
                        .firstOrNull { it.type == CollectionType.ALL_SAVED_LISTINGS }
                        ?.summaryListings
                        ?.map { it.listingId }
                        ?.toHashSet()
                        ?.let { watchedListings ->
                            listingIdsToManage.isEmpty() || listingIdsToManage.all { it in watchedListings }
                        }
                        ?: false

                    // The watchlist row is written straight to state from inside the block rather
                    // than through onSuccess, and it describes only the first managed listing.
                    setState {
                        copy(
                            watchlistResponse = Success(
                                ManageCollectionUIData.mapToWatchlistUIData(
                                    listingIdsToManage.first(), isWatchedViaWatchlist
                                )
                            )
                        )
                    }
                }

                fetchCollectionsResult
                    .filter { it.type != CollectionType.ALL_SAVED_LISTINGS }
                    .filter { it.canEdit }
                    .map {
                        // A HashSet of the collection's listing ids gives constant-time membership
                        // checks. isAllListingsAdded is true only when every managed listing is
                        // already present: managing [1, 2] against [1, 3] gives false, and an
                        // empty managed list gives true. imageUrl is the first non-null image
                        // among the collection's listings, or null.
                        val isListingAdded = it.summaryListings.map { listing -> listing.listingId }.toHashSet()
                        Success(
                            ManageCollectionUIData(
                                title = it.name,
                                collectionId = it.id,
                                imageUrl = it.summaryListings.mapNotNull { item -> item.imageUrl }.firstOrNull(),
                                listingIds = it.summaryListings.map { item -> item.listingId },
                                isAllListingsAdded = listingIdsToManage.all { item -> isListingAdded.contains(item) },
                                type = it.type,
                                collectionSharing = it.collectionSharing
                            )
                        )
                    }
            },
            onSuccess = { state, result ->
                state.copy(collectionsResponse = result)
            },
            dispatcher = dispatcher,
            retainValue = ManageCollectionState::collectionsResponse
        )
    }

    /**
     * A row that already holds every managed listing is treated as a removal, while a partial
     * match is treated as an add; only the add path records the AddListingToCollection analytics
     * event.
     */
    fun userIntentAddOrRemoveListingFromCollection(collectionUIData: ManageCollectionUIData) {
        if (collectionUIData.isAllListingsAdded) {
            bulkRemoveListingsFromCollection(collectionUIData)
        } else {
            analytics.track(CollectionsAnalytics.WatchlistCollections(WatchlistCollectionAction.AddListingToCollection))
            addListingToCollection(collectionUIData)
        }
    }

    /**
     * Adds all managed listings to the chosen collection and, when the repository reports success,
     * returns the row with those ids appended; a failed response hands back the row unchanged.
     * onSuccess then swaps the result into the matching stored row and picks the event for the
     * view.
     */
    private fun addListingToCollection(collectionUIData: ManageCollectionUIData) {
        execute(
            block = {
                val response = collectionsRepository.bulkAddToCollection(
                    collectionGroupKey = collectionUIData.collectionId,
                    listingIdsToManage
                )

                if (response.isSuccess) {
                    // Appending can repeat ids already present, so [1, 2] + [2, 3] gives [1, 2, 2,
                    // 3]; the all check that follows always yields true because every managed id
                    // was just appended.
                    val updatedListingIds = collectionUIData.listingIds + listingIdsToManage
                    collectionUIData.copy(
                        listingIds = updatedListingIds,
                        isAllListingsAdded = listingIdsToManage.all { it in updatedListingIds }
                    )
                } else {
                    collectionUIData
                }
            },
            dispatcher = dispatcher,
            onSuccess = { state, response ->
                if (state.collectionsResponse is Success) {
                    // Rows are matched by collectionId. On Success the matching row is replaced by
                    // the returned row. For any other outcome the stored row is combined with the
                    // outcome through mapToAsync, and a row whose read or mapping throws
                    // IllegalArgumentException is kept as it was.
                    val updatedCollectionsResponse = if (response is Async.Success) {
                        state.collectionsResponse.invoke().map {
                            if (it.invoke()?.collectionId == collectionUIData.collectionId) {
                                response
                            } else {
                                it
                            }
                        }
                    } else {
                        val match = state.collectionsResponse.invoke().firstOrNull {
                            (it.invoke() as? ManageCollectionUIData)?.let { data ->
                                data.collectionId == collectionUIData.collectionId
                            } ?: false
                        }
                        // The list is left unchanged when no stored row holds a value with this
                        // collection id.
                        if (match?.invoke() != null) {
                            state.collectionsResponse.invoke().map {
                                try {
                                    val value = it() as? ManageCollectionUIData

                                    if (value?.collectionId == collectionUIData.collectionId) {
                                        match.mapToAsync(
                                            response
                                        )
                                    } else {
                                        it
                                    }
                                } catch (e: IllegalArgumentException) {
                                    // keep the original entry when it cannot be read or mapped
                                    it
                                }
                            }
                        } else {
                            state.collectionsResponse.invoke()
                        }
                    }

                    // Events are raised only for auto-closeable sheets: Error gives AddEventError,
                    // Success gives AddEventSuccess with the collection title, and Loading or
                    // Uninitialized keep whatever event is already pending.
                    val uiEvent = if (manageCollectionSettings.isAutoCloseableBottomSheet) {
                        when (response) {
                            is Error -> AddEventError
                            is Success -> AddEventSuccess(collectionUIData.title)
                            is Loading,
                            Async.Uninitialized ->
                                state.uiEvent
                        }
                    } else {
                        state.uiEvent
                    }

                    state.copy(
                        collectionsResponse = Success(updatedCollectionsResponse),
                        uiEvent = uiEvent
                    )
                } else {
                    // When the collection list is not a Success, the outcome is dropped and no
                    // event is raised.
                    state
                }
            }
        )
    }

    /**
     * Does the same as addListingToCollection, but for removal. On success every managed id is
     * taken out of the row and isAllListingsAdded is set to false outright.
     */
    private fun bulkRemoveListingsFromCollection(collectionUIData: ManageCollectionUIData) {
        execute(
            block = {
                val response = collectionsRepository.bulkRemoveFromCollection(
                    collectionGroupKey = collectionUIData.collectionId,
                    listingIdsToManage
                )

                if (response.isSuccess) {
                    // Subtracting a set removes every occurrence, including duplicates left by an
                    // earlier append: [1, 2, 2, 3] minus {2, 3} gives [1].
                    val updatedListingIds = collectionUIData.listingIds - listingIdsToManage.toSet()
                    collectionUIData.copy(
                        listingIds = updatedListingIds,
                        isAllListingsAdded = false
                    )
                } else {
                    collectionUIData
                }
            },
            dispatcher = dispatcher,
            onSuccess = { state, response ->
                if (state.collectionsResponse is Success) {
                    // The result is reconciled with the stored rows by collectionId in the same
                    // way as the add path.
                    val updatedCollectionsResponse = if (response is Async.Success) {
                        state.collectionsResponse.invoke().map {
                            if (it.invoke()?.collectionId == collectionUIData.collectionId) {
                                response
                            } else {
                                it
                            }
                        }
                    } else {
                        val match = state.collectionsResponse.invoke().firstOrNull {
                            (it.invoke() as? ManageCollectionUIData)?.let { data ->
                                data.collectionId == collectionUIData.collectionId
                            } ?: false
                        }
                        if (match?.invoke() != null) {
                            state.collectionsResponse.invoke().map {
                                try {
                                    val value = it() as? ManageCollectionUIData

                                    if (value?.collectionId == collectionUIData.collectionId) {
                                        match.mapToAsync(
                                            response
                                        )
                                    } else {
                                        it
                                    }
                                } catch (e: IllegalArgumentException) {
                                    // keep the original entry when it cannot be read or mapped
                                    it
                                }
                            }
                        } else {
                            state.collectionsResponse.invoke()
                        }
                    }

                    // Removal errors reuse AddEventError; only the Success case differs from the
                    // add path, giving RemoveEventSuccess with the collection title.
                    val uiEvent = if (manageCollectionSettings.isAutoCloseableBottomSheet) {
                        when (response) {
                            is Error -> AddEventError
                            is Success -> RemoveEventSuccess(collectionUIData.title)
                            is Loading,
                            Async.Uninitialized ->
                                state.uiEvent
                        }
                    } else {
                        state.uiEvent
                    }

                    state.copy(
                        collectionsResponse = Success(updatedCollectionsResponse),
                        uiEvent = uiEvent
                    )
                } else {
                    state
                }
            }
        )
    }

    /**
     * Asks the view to open collection creation by posting a navigation event, which stays in
     * uiEvent until uiEventConsumed clears it or another event replaces it.
     */
    fun userIntentCreateCollection() {
        setState {
            copy(uiEvent = NavigationEvent(CreateCollectionEvent))
        }
    }

    /**
     * Toggles only the first managed listing, taking the row's isAllListingsAdded as its current
     * watched status: true removes it, false adds it. The status the repository returns, not the
     * requested change, builds the new watchlist row.
     */
    fun userIntentToggleWatchlist(uiData: ManageCollectionUIData) {
        // Both values are read before execute runs, so onSuccess branches on the same status the
        // block acted on.
        val listingId = listingIdsToManage.first()
        val isListingCurrentlyWatched = uiData.isAllListingsAdded

        execute(
            block = {
                val status = if (isListingCurrentlyWatched) {
                    watchlistRepository.removeFromWatchlist(listingId)
                } else {
                    watchlistRepository.addToWatchlist(listingId)
                }
                ManageCollectionUIData.mapToWatchlistUIData(status.listingId, status.isOnWatchlist)
            },
            dispatcher = dispatcher,
            retainValue = ManageCollectionState::watchlistResponse,
            onSuccess = { state, response ->
                if (response is Success) {
                    // Collection rows change only after a successful removal while the collection
                    // list is a Success; in every other case the value is null and only
                    // watchlistResponse is updated.
                    val updatedCollections = if (isListingCurrentlyWatched) {
                        if (state.collectionsResponse is Success) {
                            // Finding a row that contains the listing only decides whether an
                            // update happens; once such a row exists, every fully added row is
                            // cleared, not only the rows that contain this listing.
                            val match = state.collectionsResponse.invoke().firstOrNull {
                                (it.invoke() as? ManageCollectionUIData)?.let { data ->
                                    listingId in data.listingIds
                                } == true
                            }
                            val updatedMatch = (match?.invoke() as? ManageCollectionUIData)?.copy(
                                isAllListingsAdded = false
                            )
                            if (updatedMatch != null) {
                                state.collectionsResponse.invoke().map {
                                    val data = it() as? ManageCollectionUIData
                                    // Each row with isAllListingsAdded true gets its own cleared
                                    // copy, so it keeps its title, id and listings.
                                    if (data?.isAllListingsAdded == true) {
                                        Success(data.copy(isAllListingsAdded = false))
                                    } else {
                                        it
                                    }
                                }
                            } else {
                                state.collectionsResponse.invoke()
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }

                    if (updatedCollections == null) {
                        state.copy(watchlistResponse = response)
                    } else {
                        state.copy(
                            collectionsResponse = Success(updatedCollections),
                            watchlistResponse = response
                        )
                    }
                } else if (response is Error) {
                    // The message falls back from the API description to the exception message and
                    // then to a fixed text. watchlistResponse keeps its previous value, and the
                    // failure reaches the view only as WatchlistErrorEvent.
                    val apiResponseException = response.error as? APIResponseException
                    val errorDescription = apiResponseException?.description
                        ?: response.error.message
                        ?: "Failed to update watchlist"

                    state.copy(
                        uiEvent = WatchlistErrorEvent(errorDescription)
                    )
                } else {
                    // A Loading or Uninitialized outcome clears any pending event.
                    state.copy(
                        uiEvent = UIEvent.Uninitialized
                    )
                }
            }
        )
    }

    /**
     * The view calls this once it has handled uiEvent, so later state emissions no longer carry
     * that event.
     */
    fun uiEventConsumed() {
        setState {
            copy(uiEvent = UIEvent.Uninitialized)
        }
    }
}
