/*
 * Drives a category picker screen: it loads the category tree, sub-categories and search results
 * from CategoryTreeRepository and sends the results to a store as domain events. The store and
 * sendViewEvent come from the delegate that the class implements through. Category taps are
 * tracked in analytics, then either end the flow with a one-off view event or open the category in
 * the store. Searches are debounced through a single cancellable job that onClearSearch also
 * cancels.
 */
package nz.co.fenrevel.feature.categorytree.presentation

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dagger.Lazy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nz.co.fenrevel.categorymanager.api.util.CategoryUtil
import nz.co.fenrevel.common.analytics.Analytics
import nz.co.fenrevel.feature.categorytree.analytics.CategoryTreeAnalyticsEvent
import nz.co.fenrevel.feature.categorytree.analytics.ListingCreationAction
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.data.CategoryTreeRepository
import nz.co.fenrevel.feature.categorytree.domain.CategoriesLoadedEvent
import nz.co.fenrevel.feature.categorytree.domain.CategoryListType
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeEvent
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeState
import nz.co.fenrevel.feature.categorytree.domain.ClearSearchResults
import nz.co.fenrevel.feature.categorytree.domain.ClearTree
import nz.co.fenrevel.feature.categorytree.domain.OpenCategory
import nz.co.fenrevel.feature.categorytree.domain.SearchResultsLoadedEvent
import nz.co.fenrevel.feature.categorytree.domain.SubCategoriesLoadedEvent
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModel
import nz.co.fenrevel.scaffoldx.architecture.ScaffoldStoreViewModelDelegate

class CategoryTreeViewModel(
    private val categoryTreeRepository: CategoryTreeRepository,
    private val categoryTreeDelegate: ScaffoldStoreViewModelDelegate<
        CategoryTreeState,
        CategoryTreeEvent,
        CategoryTreeViewState,
        CategoryTreeViewEvent
        >,
    private val analytics: Analytics,
    private val logger: Logger,
) : ViewModel(),
    ScaffoldStoreViewModel<
        CategoryTreeState,
        CategoryTreeEvent,
        CategoryTreeViewState,
        CategoryTreeViewEvent
        > by categoryTreeDelegate {

    // Holds the one pending search, so a newer query or a clear can cancel it before its result is
    // sent.
    private var searchSuggestionsJob: Job? = null

    fun loadCategories(
        otherCategoryId: Int,
        isPrimaryTree: Boolean,
        suggestedCategories: List<CategoryState>,
        excludedCategory: CategoryState?,
    ) {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared. Unlike
        // the search, it has no exception handler.
        viewModelScope.launch {
            val categoryChildren = categoryTreeRepository.loadCategories()
            // If two suggested categories share an id, associateBy keeps the later one.
            val savedCategoryMap: Map<Int, CategoryState> =
                suggestedCategories.associateBy { it.id }
            store.send(
                CategoriesLoadedEvent(
                    categoryChildren,
                    otherCategoryId,
                    isPrimaryTree,
                    savedCategoryMap,
                    excludedCategory,
                ),
            )
        }
    }

    fun onCategorySearch(query: String) {
        // Only logs failures; a cancelled job is not passed to this handler, so cancelling
        // superseded searches logs nothing.
        val handler = CoroutineExceptionHandler { _, exception ->
            logger.log(Log.ERROR, "CategoryTreeViewModel", "debounceSearchSuggestions - error $exception")
        }
        // Debounce: typing "ca" and then "car" within 500 ms cancels the "ca" job during its
        // delay, so only "car" reaches the repository.
        searchSuggestionsJob?.cancel()

        searchSuggestionsJob = viewModelScope.launch(handler) {
            // given 500 ms of delay
            delay(500)
            val searchCategories = categoryTreeRepository.searchCategory(query, null)
            store.send(SearchResultsLoadedEvent(searchQuery = query, searchResults = searchCategories))
        }
    }

    fun openCategory(category: CategoryState, categoryListType: CategoryListType?) {
        // Tracking runs before the branches, so every tap is recorded, whether leaf, the
        // mCat-matched case or an ordinary open.
        trackSelectedCategory(category)

        // A leaf ends selection without touching the store, and its event carries the inverse of
        // the store's isPrimaryTree flag.
        if (category.isLeaf) {
            sendViewEvent(
                LeafSelectedEvent(
                    category,
                    categoryListType,
                    store.state.isPrimaryTree.not(),
                ),
            )
            // Returning here skips OpenCategory, so the store state stays as it was for leaves.
            return
        } else if (category.mCat?.let { with(CategoryUtil) { it.mcatContainsCategoryId("5000") } } == true) {
            // Jobs category
            sendViewEvent(JobsCategorySelectedEvent)
            return
        }

        // OpenCategory is sent first, and isPrimaryTree is read afterwards for the view event.
        store.send(OpenCategory)

        sendViewEvent(
            CategorySelectedEvent(
                category,
                categoryListType,
                store.state.isPrimaryTree,
            ),
        )
    }

    fun onClearSearch() {
        // Cancelling first stops a delayed search from sending results after they have been
        // cleared.
        searchSuggestionsJob?.cancel()
        store.send(ClearSearchResults)
    }

    fun clearCategoryTree() {
        store.send(ClearTree)
    }

    fun loadSubCategories(categoryId: Int, isPrimaryTree: Boolean, categoryListType: CategoryListType?) {
        viewModelScope.launch {
            // The result is tagged with categoryId, the tree flag and the list type so the store
            // can attach it to the right node.
            val subCategories = categoryTreeRepository.loadSubCategories(categoryId = categoryId)
            store.send(
                SubCategoriesLoadedEvent(
                    isPrimaryTree,
                    categoryId,
                    subCategories,
                    categoryListType,
                ),
            )
        }
    }

    fun onClickDisabledCategory(category: String) {
        // The category comes from the caller as a string, while the business line is fixed rather
        // than read from a CategoryState.
        analytics.track(
            event = CategoryTreeAnalyticsEvent.ListingCreation(
                action = ListingCreationAction.SelectDisabledCategory,
                eventOrigin = "sell_category_select",
                category = category,
                businessLine = "motors",
            ),
        )
    }

    private fun trackSelectedCategory(category: CategoryState) {
        analytics.track(
            event = CategoryTreeAnalyticsEvent.ListingCreation(
                action = ListingCreationAction.SelectCategory,
                eventOrigin = "sell_category_select",
                category = category.mCat,
                businessLine = category.areaOfBusiness,
            ),
        )
    }

    companion object

    // modelClass is ignored, so callers must ask this factory only for CategoryTreeViewModel.
    class Factory(
        private val viewModel: Lazy<CategoryTreeViewModel>,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return viewModel.get() as T
        }
    }
}
