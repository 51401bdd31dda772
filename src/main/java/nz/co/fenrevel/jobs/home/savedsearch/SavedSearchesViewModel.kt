/*
 * Loads the job saved searches as a flow, maps each emission for display, and fetches a
 * new-listings count per search into a separate list in the state. A load runs once at
 * construction and again on refresh or after some favourite results, and each new load cancels the
 * previous collection job. Clicks become one-shot uiEvent values in state that the screen resets
 * with clearUIEvent. Count lookups run as their own coroutines and merge into state as they
 * finish, in any order.
 */
package nz.co.fenrevel.jobs.home.savedsearch

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.jobs.home.analytics.JobsAction
import nz.co.fenrevel.jobs.home.analytics.JobsHomeAnalyticsProvider
import nz.co.fenrevel.jobs.home.analytics.JobsHomeEvent
import nz.co.fenrevel.jobs.home.analytics.ScreenName
import nz.co.fenrevel.jobs.home.data.mapper.SavedSearchMapper
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.savedsearch.api.helper.getParameterState
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.usecase.SavedSearchUseCase
import nz.co.fenrevel.savedsearch.api.util.SavedSearchType
import nz.co.fenrevel.savedsearch.ui.data.NewListingsCountUIData
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.FavouriteResultType
import nz.co.fenrevel.wrapper.util.SearchType

/**
 * isLoggedIn is read from the session once, when the initial state is built; no method here
 * changes it later.
 */
@Instrumented
class SavedSearchesViewModel(
    private val sessionManager: SessionManager,
    private val savedSearchUseCase: SavedSearchUseCase,
    private val getNewListingsCountForSavedSearch: GetNewListingsCountForSavedSearchUseCase,
    private val savedSearchMapper: SavedSearchMapper,
    private val analytics: JobsHomeAnalyticsProvider,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher
) : ChassisViewModel<SavedSearchesState>(
    SavedSearchesState(isLoggedIn = sessionManager.isSessionInitialised)
) {

    /**
     * Holds only the collection job from the latest loadSavedSearchesFlow call, so the next call
     * can cancel it. The count coroutines are not tracked and are not cancelled by it.
     */
    private var currentSaveSearchJob: Job? = null

    init {
        // The first load passes forceReload = true to the use case.
        loadSavedSearchesFlow(forceReload = true)
    }

    private fun getNewListingsCount(savedSearchItem: SavedSearchItem) {
        // A failed count lookup is only logged. It does not set isError, and any earlier count for
        // that search stays in the list.
        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            logger.logException(Log.INFO, "SavedSearchesViewModel", ex)
        }

        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            val newListingCount = getNewListingsCountForSavedSearch(savedSearchItem)

            // A null count leaves the state untouched.
            newListingCount?.let {
                // The list is rebuilt from the state and written back within one setState; the
                // merge keys on favoriteId so a repeated count for the same search replaces the
                // old entry instead of duplicating it.
                setState {
                    val list = savedSearchNewListingsCounts.orEmpty().toMutableList()
                    // Example: with [A:3, B:1], a new count of 5 for B finds index 1 and gives
                    // [A:3, B:5]. A count for C finds -1 and is appended, giving [A:3, B:1, C:n].
                    val index = list.indexOfFirst { it.favoriteId == savedSearchItem.favouriteId }

                    val newList: NewListingsCountUIData = NewListingsCountUIData(
                        favoriteId = savedSearchItem.favouriteId,
                        count = it,
                    )

                    if (index != -1) {
                        list[index] = newList
                    } else {
                        list.add(newList)
                    }

                    copy(
                        savedSearchNewListingsCounts = list
                    )
                }
            }
        }
    }

    /**
     * The index and offset values go straight to the use case, and endIndex + 1 is passed as the
     * last argument, so the default 10 sends 11.
     */
    fun loadSavedSearchesFlow(
        startIndex: Int = 0,
        endIndex: Int = 10,
        offset: Int = 0,
        forceReload: Boolean = false,
        isRefresh: Boolean = false
    ) {
        // A refresh keeps the current savedSearches on screen and only raises isRefreshing. A
        // normal load replaces them with Loading.
        setState {
            if (isRefresh) {
                copy(isError = false, isRefreshing = true)
            } else {
                copy(isError = false, savedSearches = Async.Loading())
            }
        }
        // Any exception from the flow sets Error and clears isRefreshing, so the refresh indicator
        // stops as well.
        val exceptionHandler = CoroutineExceptionHandler { _, ex ->
            setState {
                copy(isError = true, savedSearches = Async.Error(ex), isRefreshing = false)
            }
        }
        // Cancelling first stops two collections from racing to write savedSearches with different
        // arguments.
        currentSaveSearchJob?.cancel()
        currentSaveSearchJob = viewModelScope.launch(ioDispatcher + exceptionHandler) {
            savedSearchUseCase.retrieveSavedSearchWithInfoFlow(
                SavedSearchType.JOB,
                emptyMap(),
                startIndex,
                endIndex,
                forceReload,
                offset,
                endIndex + 1
            )?.collectLatest { savedSearchList ->
                val list = savedSearchList.orEmpty()
                // Every emission starts one count coroutine per item in viewModelScope.
                // collectLatest cancelling this block on a newer emission does not stop counts
                // that have already launched.
                list.forEach { savedSearchItem ->
                    getNewListingsCount(savedSearchItem)
                }
                setState {
                    copy(
                        savedSearches = Async.Success(
                            savedSearchMapper.map(
                                list
                            )
                        ),
                        isRefreshing = false
                    )
                }
            }
        }
    }

    /**
     * The screen calls this after handling an event so the same event is not delivered twice.
     */
    fun clearUIEvent() {
        setState {
            copy(uiEvent = SavedSearchesUIEvent.Uninitialized)
        }
    }

    fun onRefresh() {
        loadSavedSearchesFlow(isRefresh = true, forceReload = true)
    }

    fun onSavedSearchInfoClick(favouriteId: String) {
        val favouriteSearch: FavouriteSearch? =
            savedSearchUseCase.savedSearchFavoriteItem(favouriteId)

        favouriteSearch?.let {
            // A null parameter state means the click does nothing. Otherwise the map is changed in
            // place to mark the search as user initiated before it is sent on.
            var params = it.getParameterState()

            params?.let { paramList ->
                paramList["user_initiated"] = "true"

                // The log entry is written only when the category is missing. The event then
                // carries an empty category through orEmpty.
                if (it.category == null) {
                    logger.log(Log.INFO, "SavedSearch_onClick", "parameters are $paramList search string is ${it.searchString}")
                }
                analytics.track(
                    JobsHomeEvent.StripeAction(
                        JobsAction.OpenSearch,
                        ScreenName.SavedSearchesScreen.value,
                        null
                    )
                )
                setState {
                    copy(
                        uiEvent = SavedSearchesUIEvent.OpenSavedSearchInfo(
                            paramList, it.category.orEmpty()
                        )
                    )
                }
            }
        }
    }

    fun onSavedSearchFavouriteClick(favouriteId: String) {
        // This looks up the saved-search item, not the FavouriteSearch used by the info click. The
        // search type is taken from SearchType.fromString and sent on as its stringValue.
        val savedSearchFavorite = savedSearchUseCase.savedSearchItem(favouriteId)
        savedSearchFavorite?.let {
            setState {
                val uiEvent = SavedSearchesUIEvent.SavedFavouriteClick(
                    searchId = "",
                    favouriteId = favouriteId,
                    emailFrequency = it.favouriteFrequency,
                    searchQuery = it.savedSearch.searchString.orEmpty(),
                    searchItemType = SearchType.fromString(it.savedSearch.searchApi).stringValue,
                    pushFrequency = it.favouritePushFrequency
                )
                copy(uiEvent = uiEvent)
            }
        }
    }

    fun onFavouriteResultCallback(result: FavouriteResultType) {
        // A result with no favouriteId, or an id with no stored item, is ignored.
        val favouriteId = result.favouriteId ?: return
        savedSearchUseCase.savedSearchItem(favouriteId)?.let {
            // When the use case handles the callback and returns true, the list reloads without
            // forcing. Otherwise only the four result types below force a reload, and any other
            // type leaves the list as it is.
            if (savedSearchUseCase.onSavedSearchFavouriteCallback(result, it)) {
                loadSavedSearchesFlow(forceReload = false)
            } else if (result is FavouriteResultType.PushFrequencyAdd ||
                result is FavouriteResultType.PushFrequencyUpdate ||
                result is FavouriteResultType.AddFavourite ||
                result is FavouriteResultType.EmailFrequencyUpdate) {
                loadSavedSearchesFlow(forceReload = true)
            }
        }
    }

    companion object
}
