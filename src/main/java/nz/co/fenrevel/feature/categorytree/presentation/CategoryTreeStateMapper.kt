package nz.co.fenrevel.feature.categorytree.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeState

/**
 * Builds the view state from one of two sources: the root lists when no category is open,
 * otherwise the open category's children.
 */
@Instrumented
class CategoryTreeStateMapper : (CategoryTreeState) -> CategoryTreeViewState {

    override fun invoke(data: CategoryTreeState): CategoryTreeViewState {
        if (data.currentCategory == null) {
            // With no current category, the top-level list, suggestions and search results are all
            // mapped with the same other-category id and tree flag.
            return CategoryTreeViewState(
                categoryDetailsList = data.categoryList.map {
                    it.value.toCategoryViewStateDetails(data.otherCategoryId, data.isPrimaryTree)
                },
                selectedCategoryName = null,
                searchSuggestionList = data.suggestedCategories.map {
                    it.value.toCategoryViewStateDetails(data.otherCategoryId, data.isPrimaryTree)
                },
                searchResultsList = data.searchResults.map {
                    it.value.toCategoryViewStateDetails(data.otherCategoryId, data.isPrimaryTree)
                },
                isSearchScreenOpen = data.isSearchScreenOpen,
                query = data.query,
                exclude = data.excludedCategory
            )
        }

        // Search suggestions, results and query are left at their defaults here, and the search
        // screen is always reported closed.
        return CategoryTreeViewState(
            categoryDetailsList = data.currentCategory!!.subCategories.map {
                it.value.toCategoryViewStateDetails(data.otherCategoryId, data.isPrimaryTree)
            },
            selectedCategoryName = data.currentCategory!!.name,
            isSearchScreenOpen = false,
            exclude = data.excludedCategory,
            showOtherButton = data.currentCategory!!.subCategories.isNotEmpty() && data.currentCategory!!.subCategories.any { it.value.name.equals(
                "Other", true) }
        )
    }
}
