/*
 * Loads the user's favourite searches, categories and sellers from a repository into one state
 * object, and fetches a new-listings count for each saved search. Construction starts all three
 * loads. Each refresh function sets its refreshing flag and then reruns the same load, and that
 * load's reducer clears the flag. When searches arrive, each one becomes a SavedSearchItem and its
 * count is fetched in its own coroutine on the injected dispatcher. The results are merged into a
 * list of counts keyed by favourite id.
 */
package nz.co.fenrevel.favourites.myfavourites.viewmodels

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nz.co.fenrevel.chassis.Async
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.favourites.myfavourites.repo.FavouritesRepository
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem
import nz.co.fenrevel.savedsearch.api.usecase.GetNewListingsCountForSavedSearchUseCase
import nz.co.fenrevel.wrapper.model.FavouriteSearch
import nz.co.fenrevel.wrapper.util.EmailFrequency
import nz.co.fenrevel.wrapper.util.PushFrequency

/**
 * ViewModel holding the state of the user's favourite searches, categories and sellers.
 */
class FavouritesViewModel(
    private val repository: FavouritesRepository,
    private val getNewListingsCountForSavedSearch: GetNewListingsCountForSavedSearchUseCase,
    private val dispatcher: CoroutineDispatcher,
    private val logger: Logger
) : ChassisViewModel<FavouritesState>(FavouritesState()) {

    companion object {
        private val TAG = FavouritesViewModel::class.java.name
        private const val CATEGORIES_TAB_INDEX = 1
        private const val SELLERS_TAB_INDEX = 2
    }

    /**
     * The initial loads leave the refreshing flags untouched, so only explicit refreshes raise
     * them.
     */
    init {
        loadSearches()
        loadCategories()
        loadSellers()
    }

    /**
     * The launched Job is returned so the caller can wait for or cancel the refresh. The same
     * applies to the other two refresh functions.
     */
    fun refreshSearches(): Job {
        return viewModelScope.launch {
            setState { copy(isRefreshingSearches = true) }
            loadSearches()
        }
    }

    fun refreshCategories(): Job {
        return viewModelScope.launch {
            setState { copy(isRefreshingCategories = true) }
            loadCategories()
        }
    }

    fun refreshSellers(): Job {
        return viewModelScope.launch {
            setState { copy(isRefreshingSellers = true) }
            loadSellers()
        }
    }

    /**
     * A null list requests no counts. Otherwise one coroutine is launched per search, so counts
     * can arrive in any order.
     */
    private fun getNewListingsForSearchCount(searches: List<FavouriteSearch>?) {
        searches?.forEach {
            // Missing email or push options fall back to the UNKNOWN enum's int value before
            // conversion. isServerCategory is true exactly when favouriteId is non-null.
            val searchItem = SavedSearchItem(
                favouriteId = it.favouriteId,
                favouriteSearch = it,
                searchString = it.searchString,
                searchType = it.searchType,
                emailFrequency = EmailFrequency.fromInt(it.emailOptions?.toInt() ?: EmailFrequency.UNKNOWN.intValue),
                pushFrequency = PushFrequency.fromInt(it.favouritePushFrequency?.toInt() ?: PushFrequency.UNKNOWN.intValue),
                additionalParams = emptyList(),
                isServerCategory = it.favouriteId != null
            )
            // Each search gets its own handler. One failing count logs the error and replaces the
            // whole searches state with Async.Error, while counts already stored remain.
            val exceptionHandler = CoroutineExceptionHandler { _, error ->
                logger.logException(Log.ERROR, TAG, error)
                setState { copy(favouriteSearches = Async.Error(error)) }
            }
            viewModelScope.launch(
                dispatcher + exceptionHandler
            ) {
                // A null count leaves the state unchanged.
                getNewListingsCountForSavedSearch(searchItem)?.let { newValue ->
                    setState {
                        // The list is read from the current state inside the update, so counts
                        // arriving together each build on the latest list.
                        val savedSearchNewListingsCounts = this.savedSearchNewListingsCounts ?: emptyList()
                        // Replace the existing count for this search, or append a new one
                        val indexToUpdate = savedSearchNewListingsCounts.indexOfFirst { count -> count.favoriteId == searchItem.favouriteId }
                        // For example, with counts [A:3, B:1], a result of 5 for B replaces index
                        // 1, giving [A:3, B:5]. A result of 2 for C appends it, giving [A:3, B:1,
                        // C:2].
                        val newList = NewListingsCountUIData(searchItem.favouriteId, newValue)

                        copy(savedSearchNewListingsCounts = savedSearchNewListingsCounts.let { oldValue ->
                            if (indexToUpdate != -1) {
                                savedSearchNewListingsCounts.toMutableList()
                                    .apply {
                                        this[indexToUpdate] = newList
                                    }
                            } else {
                                oldValue + newList
                            }
                        })
                    }
                }
            }
        }
    }

    private fun loadSearches() {
        withState {
            // Every time this reducer runs, counts are requested for whatever list newState()
            // yields. This happens before the searches are stored and the refresh flag is cleared.
            execute(
                { repository.retrieveSearches() },
                dispatcher,
                FavouritesState::favouriteSearches
            ) { newState ->
                getNewListingsForSearchCount(newState())
                copy(favouriteSearches = newState, isRefreshingSearches = false)
            }
        }
    }

    /**
     * Follows the same pattern as loadSearches but triggers no follow-up work, and clears only the
     * categories refresh flag.
     */
    private fun loadCategories() {
        withState {
            execute(
                { repository.retrieveCategories() },
                dispatcher,
                FavouritesState::favouriteCategories
            ) { newState ->
                copy(favouriteCategories = newState, isRefreshingCategories = false)
            }
        }
    }

    /**
     * Mirrors loadCategories for sellers, clearing only the sellers refresh flag.
     */
    private fun loadSellers() {
        withState {
            execute(
                { repository.retrieveSellers() },
                dispatcher,
                FavouritesState::favouriteSellers
            ) { newState ->
                copy(favouriteSellers = newState, isRefreshingSellers = false)
            }
        }
    }
}
