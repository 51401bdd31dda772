package nz.co.fenrevel.watchlist.ui.collectiondetail.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import java.time.LocalDateTime
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.common.analytics.api.AnalyticsEvent
import nz.co.fenrevel.instrumentation.api.InstrumentationProvider
import nz.co.fenrevel.instrumentation.api.events.InstrumentationEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.fenrevel.config.subconfig.AdsSubConfig
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.watchlist.WatchlistCollectionDataStore
import nz.co.fenrevel.watchlist.analytics.AnalyticsProvider
import nz.co.fenrevel.watchlist.analytics.CollectionsAnalytics
import nz.co.fenrevel.watchlist.analytics.EventOrigin
import nz.co.fenrevel.watchlist.analytics.WatchlistCollectionAction
import nz.co.fenrevel.watchlist.analytics.WatchlistScreenNames
import nz.co.fenrevel.watchlist.configuration.ApplicationConfig
import nz.co.fenrevel.watchlist.configuration.WatchlistCollectionsFeatureSettings
import nz.co.fenrevel.watchlist.data.domain.CollectionListing
import nz.co.fenrevel.watchlist.data.domain.CollectionType
import nz.co.fenrevel.watchlist.data.domain.RefineOption
import nz.co.fenrevel.watchlist.data.network.model.CollectionQueryParams
import nz.co.fenrevel.watchlist.data.network.model.SortOption
import nz.co.fenrevel.watchlist.data.repository.CollectionSummaryRepository
import nz.co.fenrevel.watchlist.data.repository.CollectionsRepository
import nz.co.fenrevel.watchlist.navigation.ExternalNavigationProvider
import nz.co.fenrevel.watchlist.ui.createcollection.view.CollectionNameInputUIData

/**
 * ViewModel for the Collection Detail screen
 * Manages UI state and business logic for viewing and managing collection contents
 */
class CollectionDetailViewModel(
    private val repository: CollectionsRepository,
    private val collectionSummaryRepository: CollectionSummaryRepository,
    private val analytics: AnalyticsProvider,
    internal val navigator: ExternalNavigationProvider,
    private val applicationConfig: ApplicationConfig,
    private val watchlistCollectionDataStore: WatchlistCollectionDataStore,
    private val watchlistCollectionsConfig: WatchlistCollectionsFeatureSettings,
    private val adsConfig: AdsSubConfig,
    private val sessionManager: SessionManager,
    internal val verticalFilterVisibilityProvider: VerticalFilterVisibilityProvider,
    private val instrumentationProvider: InstrumentationProvider,
    private val logger: Logger,
    private val dispatcher: CoroutineDispatcher,
    val collectionId: String,
) : ChassisViewModel<CollectionScreenState>(
        CollectionScreenState(
            queryParams =
                CollectionQueryParams(
                    vertical = verticalFilterVisibilityProvider.getVerticalFilter(Vertical.ALL),
                ),
        ),
    ) {
    // Refresh strategy fields
    private var lazyPagedCollectionItemsRefresh: (() -> Unit)? = null
    private var inactiveTimestamp: Long? = null

    // Single shared timer for expiring listings (only one for all collections)
    private var expiringListingsRefreshJob: Job? = null

    // Expiring listings tracking for collections with listings ending within 2 minutes
    private val _listingUpdates = MutableStateFlow<Map<String, CollectionListing>>(emptyMap())
    internal val listingUpdates = _listingUpdates.asStateFlow()
    /**
     * Every time read in this class goes through these lambdas, so the inactivity check and the
     * expiring window use one consistent clock.
     */
    private var currentTimeMs: () -> Long = { System.currentTimeMillis() }
    private var currentLocalDateTime: () -> LocalDateTime = { LocalDateTime.now() }
    /**
     * This count is written by the list checker and by the polling coroutine, and the polling
     * loop's condition reads it. It is atomic because it is shared between those callers.
     */
    internal val expiringListingsCount = AtomicInteger(0)

    init {
        loadCachedPreferences()
        checkHasMultipleCollections()
    }

    override fun onCleared() {
        super.onCleared()
        // Stop all expiring listings polling to prevent leaks
        expiringListingsRefreshJob?.cancel()
        // The lambda is dropped so the view model no longer holds whatever it captured.
        lazyPagedCollectionItemsRefresh = null
    }

    /**
     * Returns a Flow of PagingData containing CollectionListing items for the current query
     * parameters. Caches the data in ViewModel scope for configuration changes. The flow is
     * created lazily on first access.
     *
     * Uses distinctUntilChanged so that state changes which don't affect the query don't restart
     * paging.
     */
    val collectionListings: Flow<PagingData<CollectionListing>> by lazy {
        // Only queryParams changes reach the repository. flatMapLatest cancels the previous paging
        // stream when the params change, and cachedIn shares the result across collectors in this
        // scope.
        stateFlow
            .map { it.queryParams }
            .distinctUntilChanged()
            .flatMapLatest { queryParams ->
                repository.getPagedCollectionItems(collectionId, queryParams)
            }.cachedIn(viewModelScope)
    }

    fun loadCachedPreferences() {
        viewModelScope.launch(dispatcher) {
            val isListView = watchlistCollectionDataStore.getIsListView()
            val sortOption = watchlistCollectionDataStore.getSortOrder(collectionId)
            setState {
                copy(
                    layoutType = if (isListView) LayoutType.LIST else LayoutType.GALLERY,
                    queryParams = queryParams.copy(sortOption = sortOption),
                )
            }
        }
    }

    fun saveViewType(layoutType: LayoutType) {
        viewModelScope.launch(dispatcher) {
            watchlistCollectionDataStore.setIsListView(layoutType == LayoutType.LIST)
            when (layoutType) {
                LayoutType.LIST -> {
                    setState { copy(layoutType = LayoutType.LIST) }
                }
                LayoutType.GALLERY -> {
                    setState { copy(layoutType = LayoutType.GALLERY) }
                }
                else -> {
                    // Default to GALLERY for any other value
                    setState { copy(layoutType = LayoutType.GALLERY) }
                }
            }
        }
    }

    /**
     * Validates the current sort option against available options and updates if necessary. If the
     * current sort option is null or not found in available options, selects the first available
     * option and persists it.
     *
     * @param currentSortOption The currently selected sort option (may be null)
     * @param availableSortOptions The list of available refine options from the response
     * @return The validated or updated SortOption
     */
    internal fun validateSortOptionAndUpdateIfNeeded(
        currentSortOption: SortOption?,
        availableSortOptions: List<RefineOption>,
    ): SortOption? =
        when {
            // If current sort option exists and is found in available options, keep it
            currentSortOption != null && availableSortOptions.any { it.value == currentSortOption.value } -> currentSortOption
            // If current sort option is null or not found, and we have available options, use the
            // first one
            availableSortOptions.isNotEmpty() -> {
                // The first option returned by the response becomes the sort when the current one
                // is null or no longer offered.
                val firstAvailableOption =
                    SortOption.fromValue(
                        availableSortOptions.first().value,
                    )
                // The sort is persisted asynchronously, and the option is returned without waiting
                // for the write to finish.
                viewModelScope.launch(dispatcher) {
                    watchlistCollectionDataStore.setSortOrder(
                        collectionId,
                        firstAvailableOption,
                    )
                }
                firstAvailableOption
            }
            // No available options - return current option
            else -> currentSortOption
        }

    /**
     * Loads the collection's first page for the current query parameters: its name, type,
     * verticals, filters and total. The listings themselves come through [collectionListings].
     */
    fun loadCollection() {
        withState {
            val params = queryParams
            suspend { repository.getCollection(collectionId, 1, 0, params) }.execute(dispatcher) { response ->
                when (response) {
                    is Async.Success -> {
                        val collection = response()
                        // The domain collection carries no sort options, so the current sort is
                        // kept as it is.
                        val sortOption = validateSortOptionAndUpdateIfNeeded(params.sortOption, emptyList())
                        CollectionListingsStateUpdate(
                            collection,
                            this@CollectionDetailViewModel,
                            sortOption,
                            emptyList(),
                            collection.pagedListings.totalCount,
                        ).invoke(this).copy(collectionName = collection.name)
                    }
                    is Async.Error -> copy(collectionsResponse = Async.Error(response.error))
                    else -> copy(collectionsResponse = Async.Loading())
                }
            }
        }
    }

    /**
     * Observes collection changes from the repository and refreshes paged listings when actual
     * changes are detected. Only triggers a refresh when changes == hasChanges == true, preventing
     * unnecessary refreshes when the summary is fetched with no actual changes.
     */
    fun observeCollectionChanges() {
        viewModelScope.launch(dispatcher) {
            // This collector lives until viewModelScope is cleared. Each call to this method
            // launches another collector.
            repository.hasChanges().collect { hasChanges ->
                if (hasChanges) {
                    lazyPagedCollectionItemsRefresh?.invoke()
                }
            }
        }
    }

    /**
     * Checks if notes feature is enabled via configuration
     *
     * @return true if notes functionality should be available
     */
    fun isNotesEnabled(): Boolean = watchlistCollectionsConfig.isCollectionNotesEnabled

    /**
     * Checks if refinements feature is enabled via configuration
     *
     * @return true if refinements functionality should be available
     */
    fun areRefinementsEnabled(): Boolean = watchlistCollectionsConfig.areCollectionRefinementsEnabled

    // =================================
    // Refresh Strategy Methods
    // =================================

    /**
     * Sets the lazy refresh function for paged collection items.
     */
    fun setLazyPagedCollectionItemsRefresh(refresh: () -> Unit) {
        // The stored lambda is what every refresh path in this class invokes. Until it is set,
        // those refresh calls do nothing.
        lazyPagedCollectionItemsRefresh = refresh
    }

    /**
     * Called when the screen becomes inactive Records the timestamp for checking if refresh is
     * needed
     */
    fun onScreenInactive() {
        inactiveTimestamp = currentTimeMs()
    }

    /**
     * Called when the screen becomes active again Checks if the inactive threshold was exceeded and
     * triggers a refresh if needed
     */
    fun onScreenActive() {
        // The timestamp is cleared before it is compared, so each inactive period is evaluated
        // only once. A second active call with no inactive call between them does nothing.
        inactiveTimestamp?.let { timestamp ->
            inactiveTimestamp = null
            val currentTimeMs = currentTimeMs()
            // Refresh data if screen was inactive for 30 minutes or more
            if (currentTimeMs - timestamp >= REFRESH_DATA_INACTIVE_THRESHOLD_MS) {
                refreshCollectionListings()
                // A full refresh reloads the pages, so the expiring timer is not checked on this
                // path.
                return
            }
            // Screen was inactive but less than 30 minutes - restart timer if needed
            // for any existing expiring listings
            withState { val state = this
                val listings =
                    state.collectionsResponse.takeIf { it is Async.Success }?.invoke()?.pagedListings?.list ?: emptyList()
                // This path has no Success response, so an empty list is used, which counts zero
                // and does not start the timer.
                checkAndStartExpiringListingsTimer(listings)
            }
        }
    }

    /**
     * Clears pending listing updates and refreshes the collection listings by calling the stored
     * refresh lambda
     */
    fun refreshCollectionListings() {
        // Polled overrides are cleared before the reload so stale closing-soon data is not laid
        // over the fresh pages. This does nothing to the list when no refresh lambda has been set.
        _listingUpdates.value = emptyMap()
        lazyPagedCollectionItemsRefresh?.invoke()
    }

    // =================================
    // Event Methods
    // =================================

    fun userIntentDeleteCollection() {
        track(CollectionsAnalytics.DeleteCollectionTapped)

        suspend { repository.deleteCollection(collectionId) }.execute(dispatcher) { response ->
            when (response) {
                is Async.Error ->
                    copy(
                        uiEvent =
                            UIEvent.NavigationEvent(
                                FragmentNavigation.ErrorEvent(
                                    ErrorType.DELETE,
                                ),
                            ),
                        isLoading = false,
                    )
                is Async.Success -> {
                    copy(
                        isLoading = false,
                    )
                }
                is Async.Loading -> {
                    copy(
                        isLoading = true,
                    )
                }
                else -> {
                    copy(
                        uiEvent = UIEvent.Uninitialized,
                    )
                }
            }
        }
    }

    fun userIntentLeaveCollection() {
        track(CollectionsAnalytics.DeleteCollectionTapped)

        suspend { repository.leaveCollection(collectionId) }.execute(dispatcher) { response ->
            when (response) {
                is Async.Error ->
                    copy(
                        uiEvent =
                            UIEvent.NavigationEvent(
                                FragmentNavigation.ErrorEvent(
                                    ErrorType.LEAVE,
                                ),
                            ),
                        isLoading = false,
                    )
                is Async.Success -> {
                    copy(
                        isLoading = false,
                    )
                }
                is Async.Loading -> {
                    copy(
                        isLoading = true,
                    )
                }
                else -> {
                    copy(
                        uiEvent = UIEvent.Uninitialized,
                    )
                }
            }
        }
    }

    fun uiEventConsumed() {
        setState {
            copy(
                uiEvent = UIEvent.Uninitialized,
            )
        }
    }

    fun resetEditCollectionResponse() {
        setState {
            copy(
                editCollectionResponse = Async.Uninitialized,
            )
        }
    }

    fun removeSelectedFromCollection(
        targetCollectionId: String?,
        selectedListingIds: List<String>,
    ) {
        // The size is captured before the request so the success message reports the number of
        // listings that were asked for.
        val count = selectedListingIds.size
        suspend {
            // A null target falls back to this screen's collection.
            collectionSummaryRepository.bulkRemoveFromCollection(
                collectionGroupKey = targetCollectionId ?: collectionId,
                listingIds = selectedListingIds,
            )
            // The refresh runs inside the request block, so it happens before Success is reported,
            // and only if the removal did not throw.
            refreshCollectionListings()
        }.execute(dispatcher) { response ->
            when (response) {
                is Async.Error ->
                    copy(
                        uiEvent = UIEvent.RemovalFailed(response.error.message),
                        isLoading = false,
                    )
                is Async.Success ->
                    copy(
                        uiEvent = UIEvent.ListingsRemovedFromCollection(count),
                        isLoading = false,
                    )
                is Async.Loading ->
                    copy(
                        isLoading = true,
                    )
                else -> this
            }
        }
    }

    fun removeSingleListing(listing: CollectionListing) {
        suspend {
            collectionSummaryRepository.removeFromCollection(
                collectionId = collectionId,
                listingId = listing.listingId,
            )
            refreshCollectionListings()
        }.execute(dispatcher) { response ->
            when (response) {
                is Async.Error ->
                    copy(
                        uiEvent = UIEvent.RemovalFailed(response.error.message),
                        isLoading = false,
                    )
                is Async.Success ->
                    copy(
                        uiEvent = UIEvent.ListingRemovedFromCollection(listing.title ?: ""),
                        isLoading = false,
                    )
                is Async.Loading ->
                    copy(
                        isLoading = true,
                    )
                else -> this
            }
        }
    }

    fun addSelectedToCollection(
        selectedListingIds: List<String>,
        collectionId: String,
    ) {
        val count = selectedListingIds.size
        suspend {
            collectionSummaryRepository.bulkAddToCollection(
                collectionGroupKey = collectionId,
                listingIds = selectedListingIds,
            )
        }.execute(dispatcher) { response ->
            when (response) {
                is Async.Error ->
                    copy(
                        uiEvent = UIEvent.AddListingsToCollectionFailed(count),
                        isLoading = false,
                    )
                is Async.Success -> {
                    // Here the refresh runs in the reducer, only after a successful add.
                    refreshCollectionListings()
                    copy(
                        uiEvent = UIEvent.ListingsAddedToCollection(count),
                        isLoading = false,
                    )
                }
                is Async.Loading ->
                    copy(
                        isLoading = true,
                    )
                else -> this
            }
        }
    }

    fun onAddNoteClicked(listing: CollectionListing) {
        setState {
            copy(
                uiEvent =
                    UIEvent.NavigationEvent(
                        FragmentNavigation.AddNoteEvent(
                            navigationProvider = navigator,
                            listingId = listing.listingId,
                            noteId = listing.noteId ?: 0,
                            note = listing.note,
                        ),
                    ),
            )
        }

        val watchlistCollectionAction =
            if (listing.note.isNullOrEmpty()) {
                WatchlistCollectionAction.Add
            } else {
                WatchlistCollectionAction.Edit
            }

        track(
            CollectionsAnalytics.Watchlist(
                action = watchlistCollectionAction,
                businessLine = listing.areaOfBusiness.name.lowercase(),
            ),
        )
    }

    fun userIntentSendFeedback() {
        setState {
            copy(
                uiEvent = UIEvent.NavigationEvent(FragmentNavigation.SendFeedbackEvent(applicationConfig)),
            )
        }
    }

    fun track(event: AnalyticsEvent) {
        analytics.track(event)
    }

    fun userIntentShowListing(
        collectionListing: CollectionListing,
        type: CollectionType,
    ) {
        // The navigation event is set in state and cleared later through uiEventConsumed.
        val event = FragmentNavigation.CollectionListingEvent(navigator, collectionListing)
        setState { copy(uiEvent = UIEvent.NavigationEvent(event)) }

        val eventOrigin = if (type == CollectionType.ALL_SAVED_LISTINGS) {
            EventOrigin.AllSavedListings
        } else {
            EventOrigin.Collection
        }

        val screenName = if (type == CollectionType.ALL_SAVED_LISTINGS) {
            WatchlistScreenNames.AllSavedListings
        } else {
            WatchlistScreenNames.Watchlists
        }

        // Track user intent to begin a view of a listing from this collection
        track(
            CollectionsAnalytics.WatchlistCollection(
                action = WatchlistCollectionAction.View.value,
                eventOrigin = eventOrigin.value,
                screenName = screenName.value,
                businessLine = collectionListing.areaOfBusiness.name,
                listingId = collectionListing.listingId,
                collectionId = collectionId,
            ),
        )
    }

    fun userIntentCreateCollection(eventOrigin: EventOrigin, shouldAutoInviteOnNextCreation: Boolean = false) {
        track(CollectionsAnalytics.CreateACollectionEntryPointClicked)
        track(
            CollectionsAnalytics.WatchlistCollection(
                action = WatchlistCollectionAction.CreateWatchlist.value,
                eventOrigin = eventOrigin.value,
                screenName = WatchlistScreenNames.AllSavedListings.value,
            ),
        )

        setState {
            copy(
                uiEvent =
                UIEvent.NavigationEvent(
                    FragmentNavigation.CreateCollectionEvent,
                ),
                shouldAutoInviteOnNextCreation = shouldAutoInviteOnNextCreation,
            )
        }
    }

    fun setSelectionModeEnabled(enabled: Boolean) {
        setState { copy(isSelectionModeEnabled = enabled) }
    }

    fun onManageSheetDismissed() {
        setState { copy(isSelectionModeEnabled = false) }
        // Re-check collection count in case user created new collections
        checkHasMultipleCollections()
    }

    /**
     * Checks if there are at least 2 collections, including the "All Saved Listings" collection if
     * it's enabled
     */
    private fun checkHasMultipleCollections() {
        viewModelScope.launch(dispatcher) {
            // Check if all watchlist collection is enabled
            val includeAllCollectionsListing = watchlistCollectionsConfig.isAllWatchlistCollectionEnabled
            // Check if shared watchlists are enabled
            val shareWatchlistEnabled = watchlistCollectionsConfig.isSharedWatchlistEnabled
            // Get collections (including All Saved Listings if enabled)
            val collections =
                collectionSummaryRepository.getCollections(
                    true,
                    includeAllCollectionsListing,
                    shareWatchlistEnabled,
                )
            // Check if there are at least 2 collections
            val hasMultipleCollections = (collections?.size ?: 0) > 1

            setState { copy(hasMultipleCollections = hasMultipleCollections) }
        }
    }

    // =================================
    // Expiring Listings Refresh Methods
    // =================================

    /**
     * Checks if there are expiring listings in the current list and starts/continues the refresh
     * timer if needed. Called whenever the list is loaded or updated.
     *
     * Counts ONLY the expiring listings (headerDate in future, within 2 minutes).
     */
    internal fun checkAndStartExpiringListingsTimer(listings: List<CollectionListing>) {
        val expiringListingsCount = countExpiringListings(listings)

        when {
            // The timer is started when no job exists or the previous one has finished or been
            // cancelled. isActive is false in both of those cases.
            expiringListingsCount > 0 && (
                expiringListingsRefreshJob == null ||
                    expiringListingsRefreshJob?.isActive == false
                ) -> {
                // Timer not running, start it with current count
                this.expiringListingsCount.set(expiringListingsCount)
                startExpiringListingsRefreshTimer()
                logger.log(
                    priority = Log.DEBUG,
                    tag = TAG,
                    message = "Started expiring listings timer for %d listings",
                    expiringListingsCount,
                )
            }
            expiringListingsCount > 0 -> {
                // Timer already running, update count
                // (handles case where user scrolls to new pages while timer is running)
                val oldCount = this.expiringListingsCount.getAndSet(expiringListingsCount)
                logger.log(
                    priority = Log.DEBUG,
                    tag = TAG,
                    message = "Timer already active, updated count from %d to %d",
                    oldCount,
                    expiringListingsCount,
                )
            }
            else -> {
                logger.log(
                    priority = Log.DEBUG,
                    tag = TAG,
                    message = "No expiring listings found, timer not started",
                )
            }
        }
    }

    /**
     * Counts listings that are EXPIRING SOON (headerDate in future, within 2 minutes).
     *
     * Already-expired listings are not counted, so the timer stops once nothing is about to close.
     *
     * @param listings List of listing items
     * @return Count of expiring listings
     */
    internal fun countExpiringListings(listings: List<CollectionListing>): Int {
        val now = currentLocalDateTime()
        // Both bounds are exclusive. With now at 10:00:00, a listing closing at 10:01:59 counts,
        // while one closing at 10:00:00 or 10:02:00 does not. A listing that has already closed is
        // never counted.
        val twoMinutesFromNow = now.plusMinutes(TWO_MINUTES_IN_MINUTES)
        return listings.count { item ->
            // Listing closes within the next 2 minutes.
            item.headerDate != null &&
                item.headerDate.isAfter(now) &&
                item.headerDate.isBefore(twoMinutesFromNow)
        }
    }

    /**
     * Starts a background timer that polls for updated data for expiring listings. Polls every 30
     * seconds and updates listingUpdates with fresh data.
     */
    private fun startExpiringListingsRefreshTimer() {
        // Cancel any existing job
        expiringListingsRefreshJob?.cancel()

        expiringListingsRefreshJob =
            viewModelScope.launch(dispatcher) {
                // Run until cancelled or no expiring listings remain
                while (isActive && expiringListingsCount.get() > 0) {
                    // The wait comes before each poll, so the first request goes out 30 seconds
                    // after the timer starts. The loop checks the count only between waits, so a
                    // count set to zero ends polling after the current iteration.
                    delay(EXPIRING_LISTINGS_REFRESH_INTERVAL_SECONDS * 1000L) // Convert seconds to milliseconds
                    try {
                        performPollingIteration()
                    } catch (e: Exception) {
                        logger.logException(
                            priority = Log.WARN,
                            tag = TAG,
                            message = "Failed to poll closing-soon listings",
                            t = e,
                        )
                    }
                }
                logger.log(
                    priority = Log.DEBUG,
                    tag = TAG,
                    message = "Expiring listings polling stopped",
                )
            }
    }

    /**
     * Performs a single polling iteration:
     * 1. Fetches closing-soon data from API
     * 2. Updates listing updates map
     * 3. Recalculates expiring listings count
     * 4. Stops timer if no more expiring listings
     */
    private suspend fun performPollingIteration() {
        logger.log(
            priority = Log.DEBUG,
            tag = TAG,
            message = "Polling",
        )

        // The page size is the current expiring count, at least 1, plus 2. A count of 0 or 1
        // requests 3 items, and a count of 4 requests 6.
        val latestListings = pollClosingSoonListings()

        // Update listing updates map with fresh data
        _listingUpdates.value = latestListings.associateBy { it.listingId }

        // Recalculate expiring listings count
        val newExpiringListings = countExpiringListings(latestListings)
        // getAndSet returns the previous count for the change log and stores the new one. The
        // polling loop reads that stored value, so zero here stops it.
        val previousCount = expiringListingsCount.getAndSet(newExpiringListings)
        logger.log(
            priority = Log.DEBUG,
            tag = TAG,
            message = "Updated count %d",
            newExpiringListings,
        )
        // Check if we should stop polling
        when {
            // A count of zero needs no further action here, because the loop condition stops
            // polling on its next check.
            newExpiringListings == 0 -> {
                // No more expiring listings, stop polling
                logger.log(
                    priority = Log.DEBUG,
                    tag = TAG,
                    message = "No more expiring listings, stopping timer",
                )
            }
            newExpiringListings != previousCount -> {
                logger.log(
                    priority = Log.DEBUG,
                    tag = TAG,
                    message = "Expiring listings count changed from %d to %d",
                    previousCount,
                    newExpiringListings,
                )
            }
        }
    }

    /**
     * Fetches the collection sorted by closing soon.
     *
     * Request size calculation:
     * - Current expiring listings count (at least 1)
     * - Add buffer (2 extra)
     */
    internal suspend fun pollClosingSoonListings(): List<CollectionListing> {
        // Add buffer (2 extra) to handle new listings or pagination issues
        val pageSize = expiringListingsCount.get().coerceAtLeast(1) + 2
        // Always use CLOSING_SOON sorting for the 30-second expiring listings refresh
        val result =
            repository.getCollection(
                collectionId,
                pageSize,
                0,
                null,
                SortOption.CLOSING_SOON.value,
                null,
            )
        return result.pagedListings.list
    }

    /**
     * Handles edit collection name request
     */
    fun userIntentEditCollectionName(
        collectionName: String,
        collectionId: String,
    ) {
        suspend { repository.updateCollectionName(collectionName, collectionId) }.execute(dispatcher) { response ->
            when (response) {
                is Async.Error -> {
                    // The original error is replaced with an empty-message error. The edit failure
                    // is reported through the error event.
                    copy(
                        editCollectionResponse = Async.Error(Throwable("")),
                        uiEvent = UIEvent.NavigationEvent(FragmentNavigation.ErrorEvent(ErrorType.EDIT)),
                    )
                }

                is Async.Success -> {
                    copy(
                        collectionName = collectionName,
                        editCollectionResponse =
                            Async.Success(
                                CollectionNameInputUIData(collectionName),
                            ),
                        uiEvent =
                            UIEvent.NavigationEvent(
                                FragmentNavigation.EditCollectionNameEvent(
                                    name = collectionName,
                                ),
                            ),
                    )
                }

                else -> {
                    // This branch covers both Loading and Uninitialized.
                    copy(
                        editCollectionResponse = Async.Loading(),
                        uiEvent = UIEvent.Uninitialized,
                    )
                }
            }
        }
    }

    /**
     * Updates Bottom Sheet Type
     *
     * @param sheetType
     */
    fun updateBottomSheetType(sheetType: SheetType) {
        setState { copy(sheetType = sheetType) }
    }

    // =================================
    // Vertical Filter Methods
    // =================================

    /**
     * Updates the vertical filter for collection items Clears groupedItemsResponse to force reload
     * of grouped items
     *
     * @param vertical The vertical to filter by
     */
    fun useVertical(vertical: Vertical) {
        val updatedVertical =
            verticalFilterVisibilityProvider.getVerticalFilter(
                vertical,
            )

        // The persisted sort is cleared asynchronously, while the in-memory sort is reset
        // synchronously below. Changing the vertical therefore always drops the sort and filter.
        viewModelScope.launch(dispatcher) {
            watchlistCollectionDataStore.clearSortOrder(collectionId)
        }

        setState {
            val newState =
                copy(
                    queryParams =
                        queryParams.copy(
                            vertical = updatedVertical,
                            sortOption = null,
                            filterOption = null,
                        ),
                    groupedItemsResponse = Async.Uninitialized,
                )
            newState
        }

        // Selecting the ALL vertical is not tracked.
        if (updatedVertical != Vertical.ALL) {
            track(
                CollectionsAnalytics.WatchlistCollection(
                    action = WatchlistCollectionAction.View.value,
                    eventOrigin = EventOrigin.VerticalChip.value,
                    screenName = WatchlistScreenNames.AllSavedListings.value,
                    businessLine = updatedVertical.value,
                ),
            )
        }
    }

    /**
     * Resets all filters to their default (no filter) state.
     */
    fun resetAllFilters() {
        viewModelScope.launch(dispatcher) {
            // Clear DataStore to "None" (null)
            watchlistCollectionDataStore.clearSortOrder(collectionId)
        }
        setState {
            copy(
                queryParams =
                    queryParams.copy(
                        vertical = Vertical.ALL,
                        filterOption = null,
                        sortOption = null,
                    ),
                groupedItemsResponse = Async.Uninitialized,
            )
        }
    }

    // =================================
    // Refinement Methods
    // =================================

    /**
     * Updates the filter option. If the same option is selected, it toggles off (deselects).
     * Clears groupedItemsResponse to force reload of grouped items.
     *
     * @param value The filter option value
     */
    fun updateFilterOption(value: String) {
        // The current filter is compared with the incoming value. Selecting the same value again
        // clears the filter.
        withState { val state = this
            setState {
                val filterOption =
                    if (state.queryParams.filterOption == value) {
                        null // "None" option (deselect)
                    } else {
                        value
                    }
                copy(
                    queryParams =
                        queryParams.copy(
                            filterOption = filterOption,
                        ),
                    groupedItemsResponse = Async.Uninitialized,
                )
            }

            // The match ignores case, so any casing of this value sends the open homes event.
            if (value.equals("openhomes", ignoreCase = true)) {
                track(
                    CollectionsAnalytics.WatchlistCollection(
                        action = WatchlistCollectionAction.View.value,
                        eventOrigin = EventOrigin.OpenHomes.value,
                        screenName = WatchlistScreenNames.AllSavedListings.value,
                        businessLine = "PROPERTY",
                    ),
                )
            }
        }
    }

    /**
     * Updates the sort option. If the same option is selected, it toggles off. Clears
     * groupedItemsResponse to force reload of grouped items.
     *
     * @param value The sort option value
     */
    fun updateSortOption(value: String) {
        withState { val state = this
            val sortOption =
                if (state.queryParams.sortOption != SortOption.fromValue(value)) {
                    SortOption.fromValue(value)
                } else {
                    null // "None" option
                }

            viewModelScope.launch(dispatcher) {
                watchlistCollectionDataStore.setSortOrder(collectionId, sortOption)
            }

            setState {
                copy(
                    queryParams = queryParams.copy(sortOption = sortOption),
                    groupedItemsResponse = Async.Uninitialized,
                )
            }
        }
    }

    /**
     * Checks if ads should be displayed for the current user.
     */
    fun isAdsEnabled(): Boolean = adsConfig.isWatchlistAdEnabledForUser(
        sessionManager.summary?.memberId,
    )

    /**
     * Determines whether an ad should be displayed based on ads enabled status
     * and the "All Saved Listings" result count > 0.
     */
    fun shouldShowAds(): Boolean {
        if (!isAdsEnabled()) return false

        var hasResults = false
        withState { val state = this
            state.collectionsResponse.takeIf { it is Async.Success }?.invoke()?.let { collection ->
                if (collection.collectionType == CollectionType.ALL_SAVED_LISTINGS) {
                    // Only the ALL vertical's count is used. Every other collection type leaves
                    // hasResults false.
                    val count = collection.verticals?.find { it.vertical == Vertical.ALL }?.resultCount ?: 0
                    hasResults = count > 0
                }
            }
        }
        return hasResults
    }

    /**
     * Triggers loading of grouped items for the current query parameters.
     */
    fun onLoadGroupedItems() {
        withState { val state = this
            // Mark grouped items as loading before the request starts
            setState { copy(groupedItemsResponse = Async.Loading()) }
            instrumentationProvider.track(
                InstrumentationEvent.Collections.GroupedItemsRequested(collectionId),
            )
            // The query params are the ones read when this method was called. Later changes do not
            // affect this request.
            suspend { repository.getGroupedItems(collectionId, state.queryParams) }.execute(dispatcher) {
                instrumentationProvider.track(
                    InstrumentationEvent.Collections.GroupedItemsFetched(collectionId),
                )
                copy(groupedItemsResponse = it)
            }
        }
    }

    /**
     * Navigates the user to add items to this collection, passing collectionId along.
     * Select mode (multi-select) entry point is gated on [WatchlistCollectionsFeatureSettings.isAllWatchlistCollectionEnabled].
     */
    fun userIntentAddItems() {
        track(
            event = CollectionsAnalytics.WatchlistCollections(
                action = WatchlistCollectionAction.AddItemFromEmptyState,
            ),
        )
        // Multi-select entry is used only when the all-saved-listings collection is enabled.
        val event = if (watchlistCollectionsConfig.isAllWatchlistCollectionEnabled) {
            FragmentNavigation.OpenAllSavedListingsWithSelectModeEvent(
                navigationProvider = navigator,
                targetCollectionId = collectionId,
            )
        } else {
            FragmentNavigation.WatchlistEvent(
                navigationProvider = navigator,
                collectionId = collectionId,
            )
        }
        setState { copy(uiEvent = UIEvent.NavigationEvent(event)) }
    }

    /**
     * Starts the share invite flow by generating a share link for this collection
     */
    fun userIntentInviteFriends() {
        // Every Async state, including Loading and Error, is written as it arrives. The UI resets
        // it through resetShareInviteLinkResponse.
        suspend { repository.generateShareLink(collectionId) }.execute(dispatcher) { response ->
            copy(
                shareInviteLinkResponse = response,
            )
        }
    }

    fun resetShareInviteLinkResponse() {
        setState {
            copy(
                shareInviteLinkResponse = Async.Uninitialized,
            )
        }
    }

    /**
     * The ad goes after at most three listings. A count of 1 gives 1, 2 gives 2, and 0 or 5 give
     * 3.
     */
    fun calculateAdDisplayIndex(listingCount: Int): Int =
        when (listingCount) {
            1 -> 1
            2 -> 2
            else -> 3
        }

    companion object {
        private const val TAG = "CollectionDetailViewModel"
        /**
         * This is 1,800,000 ms, or 30 minutes.
         */
        private const val REFRESH_DATA_INACTIVE_THRESHOLD_MS = 30 * 60 * 1000L
        private const val TWO_MINUTES_IN_MINUTES = 2L
        /**
         * The polling loop multiplies this by 1000, giving a 30,000 ms delay.
         */
        private const val EXPIRING_LISTINGS_REFRESH_INTERVAL_SECONDS = 30L
    }
}
