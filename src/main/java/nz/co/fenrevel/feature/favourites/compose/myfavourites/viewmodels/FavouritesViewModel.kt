/*
 * Backs the favourites screen, which has a paged list of saved searches and two one-shot lists of
 * categories and sellers, and keeps all of it in a single FavouritesState updated through
 * setState. Every search the paging flow emits is stored by ID in a mutex-guarded cache.
 * New-listing counts and push or email frequency changes for searches read from that cache, so a
 * search must have been paged in before either can act on it. Dialog results come in through
 * onFavouriteResultCallback, which hands them to a handler for searches, categories or sellers.
 * Tab switches, screen opens and comms-preference changes are sent to the analytics provider.
 */
package nz.co.fenrevel.feature.favourites.compose.myfavourites.viewmodels

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.map

import com.newrelic.agent.android.instrumentation.Instrumented

import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.chassis.extensions.withState
import nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics.MyFavouritesAction
import nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics.MyFavouritesAnalyticsProvider
import nz.co.fenrevel.feature.favourites.compose.myfavourites.analytics.MyFavouritesEvent
import nz.co.fenrevel.feature.favourites.compose.myfavourites.config.FavouritesComposeSubConfig
import nz.co.fenrevel.feature.favourites.compose.myfavourites.data.datasource.FavouriteSearchesPagingSource
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteCategoriesResultMapper
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteSearchesResultMapper
import nz.co.fenrevel.feature.favourites.compose.myfavourites.mappers.FavouriteSellersResultMapper
import nz.co.fenrevel.feature.favourites.compose.myfavourites.repo.FavouritesRepository
import nz.co.fenrevel.feature.favourites.compose.myfavourites.util.FavouritesMapperHelper
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.FavouriteType
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * The injected dispatcher runs the repository, use-case and cache work. refreshCategories and
 * refreshSellers launch on viewModelScope's own dispatcher, and their loads are handed the
 * injected one.
 */
@Instrumented
public class FavouritesViewModel(
    private val repository: FavouritesRepository,
    private val getNewListingsCountForSavedSearch: GetNewListingsCountForSavedSearchUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val logger: Logger,
    private val favouriteSearchesResultMapper: FavouriteSearchesResultMapper,
    private val favouriteCategoriesResultMapper: FavouriteCategoriesResultMapper,
    private val favouriteSellersResultMapper: FavouriteSellersResultMapper,
    private val mapperHelper: FavouritesMapperHelper,
    private val analyticsProvider: MyFavouritesAnalyticsProvider,
    private val config: FavouritesComposeSubConfig
) : ChassisViewModel<FavouritesState>(FavouritesState()) {

    /**
     * Holds the favourite IDs whose new-listing count has already been requested, so
     * loadCountForFavouriteId asks for each one only once. It is emptied by loadInitialData and
     * onSearchesRefresh. clearNewListingCount adds to it so that a zeroed count is not fetched
     * again.
     */
    private val loadedCountIds = mutableSetOf<String>()

    /**
     * Cache of favourite searches by ID.
     */
    private val favouriteSearchCache = mutableMapOf<String, FavouriteSearch>()
    /**
     * Guards favouriteSearchCache, which is read and written from the paging transform, from count
     * loading and from the frequency and delete handlers, all of them in coroutines.
     */
    private val cacheMutex = Mutex()

    /**
     * Together with isLoadingInitialData, this keeps only one initial load running; the flag is
     * reset in that job's finally block.
     */
    private var initialDataJob: Job? = null
    private var isLoadingInitialData = false

    /**
     * Set from the UI through setLazyPagingItemsRefresh. While it is null, refreshSearches falls
     * back to invalidating the paging source directly.
     */
    private var lazyPagingItemsRefresh: (() -> Unit)? = null

    /**
     * The Pager calls its factory again after each invalidation, and the factory replaces this
     * reference each time, so it always points at the newest source.
     */
    private var currentFavouriteSearchPagingSource: PagingSource<Int, FavouriteSearch>? = null

    /**
     * Provider for paginated favourite searches with transformation to UI data
     */
    val favouriteSearchesUIPagingFlow: Flow<PagingData<FavouriteSearchUIData>> = Pager(
        config = PagingConfig(
            pageSize = 25,
            prefetchDistance = 10,
            enablePlaceholders = false,
            initialLoadSize = 25
        ),
        pagingSourceFactory = {
            val fetchFavouriteSearchesPagingSource = FavouriteSearchesPagingSource(repository)
            currentFavouriteSearchPagingSource = fetchFavouriteSearchesPagingSource
            fetchFavouriteSearchesPagingSource
        }
    ).flow
        .map { pagingData ->
            pagingData.map { favouriteSearch ->
                // Keep every loaded search in the cache so it can be looked up by ID
                favouriteSearch.favouriteId?.let { id ->
                    cacheMutex.withLock {
                        // A later page or a refresh overwrites the entry for the same ID, so the
                        // cache holds the most recently loaded copy. Searches with a null
                        // favouriteId are never cached, so they can get no counts and no frequency
                        // updates.
                        favouriteSearchCache[id] = favouriteSearch
                    }
                }
                // The mapper works on lists, so the single search is wrapped in a list and the
                // first result is taken. This requires the mapper to return at least one element
                // for a one-element list.
                with(favouriteSearchesResultMapper) { listOf(favouriteSearch).toUiData().first() }
            }
        }
        .cachedIn(viewModelScope)

    public companion object {
        // The tag passed to logger.logException by every error handler in this class.
        private val TAG = FavouritesViewModel::class.java.name
    }

    init {
        // Runs at construction, so categories and sellers start loading as soon as the view model
        // exists.
        loadInitialData()
    }

    /**
     * Builds the SavedSearchItem the use case expects from the search's string fields. A null or
     * non-numeric emailOptions or favouritePushFrequency falls back to the UNKNOWN value; for
     * example "7" becomes EmailFrequency.fromInt(7), while "x" becomes
     * EmailFrequency.fromInt(EmailFrequency.UNKNOWN.intValue).
     */
    public fun getNewListingsCount(favoriteSearch: FavouriteSearch) {
        val item = SavedSearchItem(
            favouriteId = favoriteSearch.favouriteId,
            savedSearch = favoriteSearch,
            searchOption = favoriteSearch.option,
            favouriteFrequency = EmailFrequency.fromInt(favoriteSearch.emailOptions?.toIntOrNull() ?: EmailFrequency.UNKNOWN.intValue),
            favouritePushFrequency = PushFrequency.fromInt(favoriteSearch.favouritePushFrequency?.toIntOrNull() ?: PushFrequency.UNKNOWN.intValue),
            displaySearchDetails = true
        )

        // The handler logs any exception thrown by the use case, and the state is left unchanged.
        viewModelScope.launch(dispatcher + CoroutineExceptionHandler { _, throwable ->
            logger.logException(Log.ERROR, TAG, throwable)
        }) {
            // A null count changes nothing, so that search simply has no entry in
            // savedSearchNewListingsCounts.
            getNewListingsCountForSavedSearch.invoke(item)?.let { newListingsCount ->
                withState(this@FavouritesViewModel) { state ->
                    // The index is looked up inside setState, against the current state, so two
                    // counts finishing at nearly the same time are each applied to the latest list.
                    val newCount = NewListingsCountUIData(item.favouriteId, newListingsCount)
                    setState {
                        // The list is updated in place by favouriteId. If it holds [A:2], a new
                        // A:5 gives [A:5], while a new B:1 gives [A:2, B:1].
                        val existingIndex = savedSearchNewListingsCounts.indexOfFirst { it.favoriteId == item.favouriteId }
                        val updatedCounts = if (existingIndex != -1) {
                            savedSearchNewListingsCounts.toMutableList().apply { set(existingIndex, newCount) }
                        } else {
                            savedSearchNewListingsCounts + newCount
                        }
                        copy(savedSearchNewListingsCounts = updatedCounts)
                    }
                }
            }
        }
    }

    /**
     * Loads the new listings count for a specific favourite by ID.
     * If the count is not already loaded and the favourite exists, fetches and updates the count.
     *
     * @param favouriteId The ID of the favourite to load the count for.
     */
    public fun loadCountForFavouriteId(favouriteId: String) {
        // Only load the count for each favourite search once.
        if (config.isNewListingCountsEnabled && !loadedCountIds.contains(favouriteId)) {
            // The cache read suspends on the mutex, so it must run in a coroutine.
            viewModelScope.launch(dispatcher + CoroutineExceptionHandler { _, throwable ->
                logger.logException(Log.ERROR, TAG, throwable)
            }) {
                // If the search has not been paged in yet, nothing happens and the ID is not
                // marked, so a later call can try again.
                getFavouriteSearchById(favouriteId)?.let { search ->
                    getNewListingsCount(search)
                    // getNewListingsCount only launches its own coroutine and returns at once. The
                    // ID is therefore marked as loaded before, and whether or not, that request
                    // succeeds.
                    loadedCountIds.add(favouriteId)
                }
            }
        }
    }

    public fun loadInitialData() {
        // A call made while a load is in progress is dropped rather than queued.
        if (isLoadingInitialData) {
            return
        }

        isLoadingInitialData = true
        // Reset loaded count IDs when reloading initial data
        loadedCountIds.clear()
        // Cancels any earlier job so that only one initial load can write state.
        initialDataJob?.cancel()
        initialDataJob = viewModelScope.launch(dispatcher + CoroutineExceptionHandler { _, throwable ->
            logger.logException(Log.ERROR, TAG, throwable)
        }) {
            try {
                // Both requests run at the same time. runCatching turns a failure into a Result,
                // so one failing request does not cancel the other, and each tab gets its own
                // Success or Error.
                val categoriesDeferred = async { runCatching { repository.retrieveCategories() } }
                val sellersDeferred = async { runCatching { repository.retrieveSellers() } }

                val categories = categoriesDeferred.await()
                val sellers = sellersDeferred.await()

                // A single setState writes both tabs and clears isInitialLoad. A successful null
                // result becomes an empty list, and a failure is logged and stored as Async.Error
                // for that tab.
                setState {
                    this.copy(
                        favouriteCategoriesUIData = categories.fold(
                            onSuccess = { result ->
                                Async.Success(result?.let { with(favouriteCategoriesResultMapper) { it.toUiData() } } ?: emptyList())
                            },
                            onFailure = { error ->
                                logger.logException(Log.ERROR, TAG, error)
                                Async.Error(error)
                            }
                        ),
                        favouriteSellersUIData = sellers.fold(
                            onSuccess = { result ->
                                Async.Success(result?.let { with(favouriteSellersResultMapper) { it.toUiData() } } ?: emptyList())
                            },
                            onFailure = { error ->
                                logger.logException(Log.ERROR, TAG, error)
                                Async.Error(error)
                            }
                        ),
                        isInitialLoad = false
                    )
                }
            } finally {
                // The finally block also runs after a failure or a cancellation, so a later call
                // to loadInitialData is never locked out.
                isLoadingInitialData = false
            }
        }
    }

    /**
     * Sets the initial tab to display.
     *
     * @param index The index of the tab to start on.
     */
    public fun setInitialTab(index: Int) {
        // Unlike onTabSwitched, this only sets the tab and sends no analytics event.
        setState { this.copy(tabIndex = index) }
    }

    public fun onTabSwitched(index: Int, tabName: String) {
        // The tab name, lowercased with the default locale, is sent as the event origin, so
        // "Sellers" is sent as "sellers".
        setState { copy(tabIndex = index) }
        analyticsProvider.track(
            MyFavouritesEvent.Favourites(
                action = MyFavouritesAction.ViewTab,
                screenName = "favourites",
                eventOrigin = tabName.lowercase(Locale.getDefault())
            )
        )
    }

    /**
     * Get a favourite search from the cache by ID.
     */
    private suspend fun getFavouriteSearchById(favouriteId: String): FavouriteSearch? {
        // Reads under the same mutex the writers use, so a read never overlaps a write to the map.
        return cacheMutex.withLock {
            favouriteSearchCache[favouriteId]
        }
    }

    public fun trackTabView() {
        // Reads the current tabIndex and turns it into an origin through tabIndexToEventString, so
        // index 1 is sent as "categories".
        withState(this) { state ->
            analyticsProvider.track(
                MyFavouritesEvent.Favourites(
                    action = MyFavouritesAction.ViewTab,
                    screenName = "favourites",
                    eventOrigin = tabIndexToEventString(state.tabIndex)
                )
            )
        }
    }

    /** Analytics Tracking Functions */
    public fun trackOpenScreen() {
        // Sends only the open-screen event and has no effect on state.
        analyticsProvider.track(MyFavouritesEvent.OpenScreen())
    }

    public fun trackClickFavouriteSearchListing(favouriteId: String, numUnseenListings: Int?) {
        // numUnseenListings may be null and is passed through as it is.
        analyticsProvider.track(
            MyFavouritesEvent.Favourites(
                action = MyFavouritesAction.View,
                screenName = "favourites",
                eventOrigin = "saved_search_listing",
                numUnseenListings = numUnseenListings,
                favouritesId = favouriteId
            )
        )
    }

    public fun trackCommsPreferencesView(favouriteId: String, numUnseenListings: Int?) {
        // Records a view of the comms preferences for one favourite, with the same optional unseen
        // count.
        analyticsProvider.track(
            MyFavouritesEvent.CommsPreferences(
                action = MyFavouritesAction.View,
                numUnseenListings = numUnseenListings,
                favouritesId = favouriteId
            )
        )
    }

    /** Refresh the categories tab. */
    public fun refreshCategories(): Job = viewModelScope.launch {
        // The refreshing flag is set before the load starts. loadCategories' reducer clears it
        // when a Success or an Error arrives.
        setState { copy(isRefreshingCategories = true) }
        loadCategories()
    }

    /** Refresh the sellers tab. */
    public fun refreshSellers(): Job = viewModelScope.launch {
        // The same pattern as refreshCategories, using the sellers flag and loadSellers.
        setState { copy(isRefreshingSellers = true) }
        loadSellers()
    }

    /**
     * Registers the LazyPagingItems.refresh function so the ViewModel can trigger it directly.
     */
    public fun setLazyPagingItemsRefresh(refresh: (() -> Unit)?) {
        // Passing null clears the callback, and refreshSearches then invalidates the paging source
        // instead.
        lazyPagingItemsRefresh = refresh
    }

    /**
     * Refreshes the favourite searches tab, falling back to invalidating the PagingSource.
     */
    public fun refreshSearches() {
        // invoke() returns Unit, which is not null, so the elvis branch runs only when no callback
        // is registered. If neither a callback nor a paging source exists yet, nothing happens.
        lazyPagingItemsRefresh?.invoke()
            ?: currentFavouriteSearchPagingSource?.invalidate()
    }

    public fun onSearchesRefresh() {
        // Loaded IDs and counts are cleared before the refresh so that every search's count can be
        // fetched again as the reloaded items ask for it.
        loadedCountIds.clear()

        // Clear the new listing counts
        setState { copy(savedSearchNewListingsCounts = emptyList()) }
        refreshSearches()
    }

    private fun loadCategories() {
        // suspend { }.execute comes from ChassisViewModel. Its reducer maps each Async result onto
        // the state.
        withState {
            suspend {
                    repository.retrieveCategories()
            }.execute(
                dispatcher = dispatcher,
                reducer = { async ->
                    when {
                        // A successful null result is shown as an empty list rather than as an
                        // error.
                        async is Async.Success<*> -> {
                            copy(
                                favouriteCategoriesUIData = Async.Success(
                                    async.invoke()?.let { with(favouriteCategoriesResultMapper) { it.toUiData() } } ?: emptyList()
                                ),
                                isRefreshingCategories = false
                            )
                        }
                        // An error replaces any list shown before, and the refreshing flag is
                        // cleared.
                        async is Async.Error<*> -> copy(
                            favouriteCategoriesUIData = Async.Error(async.error),
                            isRefreshingCategories = false
                        )
                        else -> this
                    }
                }
            )
        }
    }

    /**
     * Mirrors loadCategories for the sellers tab and its isRefreshingSellers flag.
     */
    private fun loadSellers() {
        withState {
            suspend {
                    repository.retrieveSellers()
            }.execute(
                dispatcher = dispatcher,
                reducer = { async ->

                    when {
                        // As with categories, a null result becomes an empty list, and any Async
                        // state other than Success or Error leaves the state unchanged.
                        async is Async.Success<*> -> copy(
                            favouriteSellersUIData = Async.Success(
                                async.invoke()?.let { with(favouriteSellersResultMapper) { it.toUiData() } } ?: emptyList()
                            ),
                            isRefreshingSellers = false
                        )
                        async is Async.Error<*> -> copy(
                            favouriteSellersUIData = Async.Error(async.error),
                            isRefreshingSellers = false
                        )
                        else -> this
                    }
                }
            )
        }
    }

    /**
     * Updates the new listing count for a favourite search to zero
     */
    public fun clearNewListingCount(favouriteId: String) {
        // Marking the ID stops loadCountForFavouriteId from fetching the count again and
        // overwriting the zero.
        loadedCountIds.add(favouriteId)
        setState {
            copy(
                savedSearchNewListingsCounts = savedSearchNewListingsCounts.map {
                    // Only an existing entry is zeroed. If the search has no count entry yet, the
                    // list stays the same and no entry is added.
                    if (it.favoriteId == favouriteId) it.copy(count = 0) else it
                }
            )
        }
    }

    /**
     * Handles the result callback from favourite dialogs.
     * Updates UI state for categories, sellers, or searches based on the result type and favourite type.
     *
     * @param result The result from the dialog (push/email frequency update or delete).
     * @param favouriteType The type of favourite (search, category, or seller).
     */
    public fun onFavouriteResultCallback(result: FavouriteResultType, favouriteType: FavouriteType) {
        // Routes the result by kind. Push and email changes are then split by favourite type in
        // the handler that receives them.
        when (result) {
            is FavouriteResultType.PushFrequencyAdd,
            is FavouriteResultType.PushFrequencyUpdate -> {
                val pushFrequency: PushFrequency
                // The two push result types are separate classes, so the inner when smart-casts
                // each one to read pushFrequency. Its else branch can only return.
                when (result) {
                    is FavouriteResultType.PushFrequencyAdd -> pushFrequency = result.pushFrequency
                    is FavouriteResultType.PushFrequencyUpdate -> pushFrequency = result.pushFrequency
                    // Added to make when block exhaustive
                    else -> return
                }
                // The ID is passed on as it is and may be null.
                handlePushFrequencyUpdate(result.favouriteId, pushFrequency, favouriteType)
            }
            is FavouriteResultType.EmailFrequencyUpdate -> {
                handleEmailFrequencyUpdate(result.favouriteId, result.emailFrequency, favouriteType)
            }
            is FavouriteResultType.DeleteFavourite -> {
                // A delete result with a null ID is ignored.
                result.favouriteId?.let { id ->
                    handleDeleteFavourite(id, favouriteType)
                }
            }
            else -> {
                // Adding a favourite, a label change or an error leaves this screen's state as it is.
            }
        }
    }

    /**
     * Applies transform to the category whose favoriteId matches. When
     * favouriteCategoriesUIData.invoke() yields null, the value is left as it is, so a tab showing
     * an error is not turned into a Success.
     */
    private fun updateFavouriteCategory(favouriteId: String, transform: (FavouriteCategoryUIData) -> FavouriteCategoryUIData) {
        setState {
            val updatedCategories = favouriteCategoriesUIData.invoke()?.let { categories ->
                Async.Success(
                    categories.map { category ->
                        if (category.favoriteId == favouriteId) transform(category) else category
                    }
                )
            } ?: favouriteCategoriesUIData

            copy(favouriteCategoriesUIData = updatedCategories)
        }
    }

    /**
     * The sellers counterpart of updateFavouriteCategory. It matches on favouriteId, because the
     * seller UI data spells the field that way.
     */
    private fun updateFavouriteSeller(favouriteId: String, transform: (FavouriteSellerUIData) -> FavouriteSellerUIData) {
        setState {
            val updatedSellers = favouriteSellersUIData.invoke()?.let { sellers ->
                Async.Success(
                    sellers.map { seller ->
                        if (seller.favouriteId == favouriteId) transform(seller) else seller
                    }
                )
            } ?: favouriteSellersUIData

            copy(favouriteSellersUIData = updatedSellers)
        }
    }

    private fun handlePushFrequencyUpdate(favouriteId: String?, pushFrequency: PushFrequency, favouriteType: FavouriteType) {
        when (favouriteType) {
            // Paged search rows are not kept in state. The change is therefore recorded in
            // pendingFrequencyUpdates under the ID for the UI to apply, and written back into the
            // cache.
            FavouriteType.ATTRIBUTE_SEARCH -> {
                // Handle attribute search push frequency update
                favouriteId?.let { id ->
                    viewModelScope.launch(dispatcher) {
                        // Get cached favourite search from cache
                        val cachedFavouriteSearch = cacheMutex.withLock {
                            // A search that is not in the cache is skipped completely, with no
                            // analytics, no pending update and no cache write.
                            favouriteSearchCache[id]
                        } ?: return@launch

                        // A null or non-numeric stored value counts as 0, so a change from 0 to 0
                        // sends no event.
                        val oldPushFrequency = cachedFavouriteSearch.favouritePushFrequency?.toIntOrNull() ?: 0
                        val newPushFrequencyValue = pushFrequency.intValue

                        // The event is sent only when the value actually changes. For example, an
                        // old value of "0" and a new value of 1 send the push option
                        // "notifications_instant" together with the unchanged email option.
                        if (oldPushFrequency != newPushFrequencyValue) {
                            val emailFrequency = cachedFavouriteSearch.emailOptions?.toIntOrNull() ?: 0

                            analyticsProvider.track(
                                MyFavouritesEvent.CommsPreferences(
                                    action = MyFavouritesAction.Change,
                                    favouritesId = cachedFavouriteSearch.favouriteId,
                                    pushOption = pushFrequencyToEventString(newPushFrequencyValue),
                                    emailOption = emailFrequencyToEventString(emailFrequency)
                                )
                            )
                        }

                        setState {
                            // Adding the pair to the map replaces any earlier pending update for
                            // the same ID. The email fields are carried over from the cached
                            // search.
                            val updatedPendingUpdates = pendingFrequencyUpdates + (id to FrequencyUpdateUIData(
                                favoriteId = id,
                                emailFrequency = cachedFavouriteSearch.emailOptions?.toIntOrNull() ?: 0,
                                pushFrequency = pushFrequency.intValue,
                                emailFrequencyText = mapperHelper.getEmailFrequencyText(cachedFavouriteSearch.emailOptions),
                                pushFrequencyText = mapperHelper.getPushFrequencyText(pushFrequency.intValue.toString())
                            ))
                            copy(pendingFrequencyUpdates = updatedPendingUpdates)
                        }
                        // Written after the state update, so the next change is compared against
                        // this new value rather than the one first loaded.
                        cacheMutex.withLock {
                            favouriteSearchCache[id] = cachedFavouriteSearch.copy(favouritePushFrequency = pushFrequency.intValue.toString())
                        }
                    }
                }
            }
            FavouriteType.CATEGORY -> {
                // A null ID becomes "", which matches only a category whose favoriteId is the
                // empty string.
                updateFavouriteCategory(favouriteId ?: "") { category ->
                    category.copy(
                        pushFrequencyText = mapperHelper.getPushFrequencyText(pushFrequency.intValue.toString()),
                        pushFrequency = pushFrequency.intValue
                    )
                }
            }
            FavouriteType.SELLER -> {
                // As for categories, a null ID becomes "" before the matching seller is looked up.
                updateFavouriteSeller(favouriteId ?: "") { seller ->
                    seller.copy(
                        pushFrequencyText = mapperHelper.getPushFrequencyText(pushFrequency.intValue.toString()),
                        pushFrequency = pushFrequency.intValue
                    )
                }
            }
            else -> {
                // No action needed for other favourite types
            }
        }
    }

    /**
     * Mirrors handlePushFrequencyUpdate, with the roles swapped: the email value changes and the
     * push value is carried over from the cache.
     */
    private fun handleEmailFrequencyUpdate(favouriteId: String, emailFrequency: EmailFrequency, favouriteType: FavouriteType) {
        // Check if favourite is in category, seller, or search lists and update it
        when (favouriteType) {
            FavouriteType.ATTRIBUTE_SEARCH -> {
                viewModelScope.launch(dispatcher) {
                    // Get cached favourite search from cache
                    val cachedFavouriteSearch = cacheMutex.withLock {
                        favouriteSearchCache[favouriteId]
                    } ?: return@launch

                    // A null or non-numeric stored email value counts as 0, matching the
                    // "summary_email_none" mapping.
                    val oldEmailFrequency = cachedFavouriteSearch.emailOptions?.toIntOrNull() ?: 0
                    val newEmailFrequencyValue = emailFrequency.intValue

                    // For example, a change from "1" to 7 sends "summary_email_weekly" along with
                    // the current push option.
                    if (oldEmailFrequency != newEmailFrequencyValue) {
                        val pushFrequency = cachedFavouriteSearch.favouritePushFrequency?.toIntOrNull() ?: 0

                        analyticsProvider.track(
                            MyFavouritesEvent.CommsPreferences(
                                action = MyFavouritesAction.Change,
                                favouritesId = cachedFavouriteSearch.favouriteId,
                                pushOption = pushFrequencyToEventString(pushFrequency),
                                emailOption = emailFrequencyToEventString(newEmailFrequencyValue)
                            )
                        )
                    }

                    setState {
                        // Replaces any pending entry for this ID. pushFrequencyText is built from
                        // the cached string without parsing it first.
                        val updatedPendingUpdates = pendingFrequencyUpdates + (favouriteId to FrequencyUpdateUIData(
                            favoriteId = favouriteId,
                            emailFrequency = emailFrequency.intValue,
                            pushFrequency = cachedFavouriteSearch.favouritePushFrequency?.toIntOrNull() ?: 0,
                            emailFrequencyText = mapperHelper.getEmailFrequencyText(emailFrequency.intValue.toString()),
                            pushFrequencyText = mapperHelper.getPushFrequencyText(cachedFavouriteSearch.favouritePushFrequency)
                        ))
                        copy(pendingFrequencyUpdates = updatedPendingUpdates)
                    }
                    cacheMutex.withLock {
                        // Keeps the cache in step, so that a following push change reports this
                        // new email option.
                        favouriteSearchCache[favouriteId] = cachedFavouriteSearch.copy(emailOptions = emailFrequency.intValue.toString())
                    }
                }
            }
            FavouriteType.CATEGORY -> {
                // Only the matching category's email fields change; any other category is left as
                // it is.
                updateFavouriteCategory(favouriteId) { category ->
                    category.copy(
                        emailFrequencyText = mapperHelper.getEmailFrequencyText(emailFrequency.intValue.toString()),
                        emailFrequency = emailFrequency.intValue
                    )
                }
            }
            FavouriteType.SELLER -> {
                // Only the matching seller's email fields change; any other seller is left as it
                // is.
                updateFavouriteSeller(favouriteId) { seller ->
                    seller.copy(
                        emailFrequencyText = mapperHelper.getEmailFrequencyText(emailFrequency.intValue.toString()),
                        emailFrequency = emailFrequency.intValue
                    )
                }
            }
            else -> {
                // No action needed for other favourite types
            }
        }
    }

    private fun handleDeleteFavourite(favouriteId: String, favouriteType: FavouriteType) {
        when (favouriteType) {
            FavouriteType.ATTRIBUTE_SEARCH -> {
                // For searches, refresh the entire list
                analyticsProvider.track(
                    MyFavouritesEvent.CommsPreferences(
                        action = MyFavouritesAction.Remove,
                        favouritesId = favouriteId
                    )
                )
                // The cache removal runs in its own coroutine and is not awaited, so it can finish
                // after the refresh below has started.
                viewModelScope.launch(dispatcher) {
                    cacheMutex.withLock {
                        favouriteSearchCache.remove(favouriteId)
                    }
                }
                setState {
                    // Subtracting the key drops any pending frequency update for the deleted
                    // search.
                    val updatedPendingUpdates = pendingFrequencyUpdates - favouriteId
                    copy(pendingFrequencyUpdates = updatedPendingUpdates)
                }
                // Search rows come from the pager rather than from state, so the list is reloaded
                // instead of being filtered.
                refreshSearches()
            }
            FavouriteType.CATEGORY -> {
                // Update UI data by removing the category
                setState {
                    // The deleted category is filtered out. If the categories value has nothing to
                    // invoke, it is left as it is.
                    val updatedCategories = favouriteCategoriesUIData.invoke()?.let { categories ->
                        Async.Success(categories.filter { it.favoriteId != favouriteId })
                    } ?: favouriteCategoriesUIData

                    copy(favouriteCategoriesUIData = updatedCategories)
                }
            }
            FavouriteType.SELLER -> {
                // Update UI data by removing the seller
                setState {
                    // The deleted seller is filtered out. If the sellers value has nothing to
                    // invoke, it is left as it is.
                    val updatedSellers = favouriteSellersUIData.invoke()?.let { sellers ->
                        Async.Success(sellers.filter { it.favouriteId != favouriteId })
                    } ?: favouriteSellersUIData

                    copy(favouriteSellersUIData = updatedSellers)
                }
            }
            else -> {
                // No action needed for other favourite types
            }
        }
    }

    private fun emailFrequencyToEventString(frequency: Int): String {
        // Only 0, 1, 3 and 7 have their own labels. Any other value, such as 14, is reported as
        // "summary_email_none".
        return when (frequency) {
            0 -> "summary_email_none"
            1 -> "summary_email_everyday"
            3 -> "summary_email_3_days"
            7 -> "summary_email_weekly"
            else -> "summary_email_none"
        }
    }

    private fun pushFrequencyToEventString(frequency: Int): String {
        // Only 1 is reported as instant. Every other value, including 2 or a negative number,
        // becomes "notifications_none".
        return when (frequency) {
            0 -> "notifications_none"
            1 -> "notifications_instant"
            else -> "notifications_none"
        }
    }

    private fun tabIndexToEventString(tabIndex: Int): String {
        // Indexes 0 to 2 follow the order of the tabs, and any other index is reported as
        // "searches".
        return when (tabIndex) {
            0 -> "searches"
            1 -> "categories"
            2 -> "sellers"
            else -> "searches"
        }
    }
}
