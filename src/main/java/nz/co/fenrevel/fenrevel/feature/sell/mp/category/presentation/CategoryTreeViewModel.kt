/*
 * Runs a category tree picker on top of a delegated store. Loads of the root tree or of a
 * category's children call CategoryTreeRepository and send the result to the store as a
 * CategoryTreeEvent. Taps and searches become CategoryTreeViewEvents through sendViewEvent. Search
 * goes through one debounced job that clearing also cancels, and selection events read the tree
 * flag from store.state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.nz.fenrevel.remoteconfig.api.RemoteConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate
import nz.co.fenrevel.fenrevel.analytics.Event
import nz.co.fenrevel.fenrevel.analytics.ListingCreationAction
import nz.co.fenrevel.fenrevel.config.jobsSubConfig
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.data.CategoryTreeRepository
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoriesLoadedEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryListType
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryTreeEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryTreeState
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.ClearSearchResults
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.OpenCategory
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.SearchResultsLoadedEvent
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.SubCategoriesLoadedEvent
import nz.co.fenrevel.fenrevel.util.CategoryUtil
import nz.co.fenrevel.webview.api.data.WebFlow

internal class CategoryTreeViewModel(
    private val categoryTreeRepository: CategoryTreeRepository,
    private val categoryTreeDelegate: ScaffoldStoreViewModelDelegate<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent>,
    private val analytics: Analytics,
    private val appConfig: RemoteConfig,
    private val logger: Logger
) : ViewModel(),
    ScaffoldStoreViewModel<CategoryTreeState, CategoryTreeEvent, CategoryTreeViewState, CategoryTreeViewEvent> by categoryTreeDelegate {

    /**
     * Holds the newest debounced search, so at most one search is pending at a time.
     */
    private var searchSuggestionsJob: Job? = null

    private fun loadCategories(otherCategoryId: Int, isPrimaryTree: Boolean, suggestedCategories: List<CategoryState>, excludedCategory: CategoryState?) {
        viewModelScope.launch {
            // associateBy keys the suggestions by id; if two suggestions share an id, the later
            // one wins.
            store.send(CategoriesLoadedEvent(categoryTreeRepository.loadCategories(), otherCategoryId, isPrimaryTree, suggestedCategories.associateBy { it.id }, excludedCategory))
        }
    }

    fun onCategorySearch(query: String) {

        // This handler only sees real failures, such as an error from searchCategory, and logs
        // them. Cancelling a superseded search is not passed to it.
        val coroutineHandler = CoroutineExceptionHandler { _, throwable ->
            logger.log(Log.ERROR, TAG, "debounceSearchSuggestions - error $throwable")
        }
        // Typing "sh" and then "sho" 200 ms apart cancels the first job while it waits, so only
        // "sho" is searched, 500 ms after the last keystroke.
        searchSuggestionsJob?.cancel()
        searchSuggestionsJob = viewModelScope.launch(coroutineHandler) {
            delay(DEBOUNCE_TIME)
            store.send(SearchResultsLoadedEvent(query, categoryTreeRepository.searchCategory(query, null)))
        }
    }

    fun openCategory(category: CategoryState, categoryListType: CategoryListType?) {

        // A local copy lets the null check smart-cast mCat for the mcatContainsCategoryId call.
        val mCat = category.mCat

        // Leaves are checked first, so a leaf inside the jobs branch still takes the leaf path.
        if (category.isLeaf) {
            // The leaf event gets the negation of isPrimaryTree, while CategorySelectedEvent below
            // gets the flag as it is.
            sendViewEvent(LeafSelectedEvent(category, categoryListType,!store.state.isPrimaryTree))
        } else if (mCat != null && CategoryUtil.mcatContainsCategoryId(mCat, "5000")) {
            // Jobs category
            if (appConfig.jobsSubConfig().enableListAJob) {
                analytics.track(Event.Sell.CategoryTapped("jobs_list_process_entry"))
                // Both the analytics event and the view event use the remote config read at tap
                // time.
                sendViewEvent(JobsCategorySelectedEvent(appConfig.jobsSubConfig().listAJobTestUrl, WebFlow.GENERIC))
            } else {
                sendViewEvent(ErrorListJobToastEvent)
            }
        } else {
            // The store gets OpenCategory before the view gets the navigation event.
            store.send(OpenCategory)
            sendViewEvent(
                CategorySelectedEvent(category, categoryListType, store.state.isPrimaryTree)
            )
        }
    }

    fun onClearSearch() {
        // Cancelling first stops a pending debounced search from sending results after the clear.
        searchSuggestionsJob?.cancel()
        store.send(ClearSearchResults)
    }

    fun loadSubCategories(
        categoryId: Int,
        otherCategoryId: Int,
        isPrimaryTree: Boolean,
        suggestedCategories: List<CategoryState>?,
        categoryListType: CategoryListType?,
        excludedCategory: CategoryState?
    ) {
        // A categoryId of -1 asks for the root tree. A null suggestion list becomes empty, and
        // categoryListType is not used here.
        if (categoryId == -1) {
            loadCategories(otherCategoryId, isPrimaryTree, suggestedCategories ?: listOf(), excludedCategory)
        } else {
            viewModelScope.launch {
                // The child list is tagged with its parent id and tree flag so the store can place
                // it; this launch has no exception handler.
                store.send(SubCategoriesLoadedEvent(isPrimaryTree, categoryId, categoryTreeRepository.loadSubCategories(categoryId), categoryListType))
            }
        }
    }

    fun onClickDisabledCategory(category: String) {
        // The tapped category's text goes to analytics as the last argument, with the same screen
        // name in both text slots.
        analytics.track(Event.ListingCreation(ListingCreationAction.SelectDisabledCategory, "sell_category_select", "sell_category_select", category))
    }

    companion object {
        private const val TAG = "CategoryTreeViewModel"
        /**
         * Debounce wait in milliseconds before a search query is sent.
         */
        private const val DEBOUNCE_TIME: Long = 500
    }
}
