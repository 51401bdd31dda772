/*
 * Turns the domain tree state into the view state, choosing between a root view and a drill-down
 * view by whether a current category is set. Every entry is converted with the other tree's
 * category id and the primary-tree flag.
 */
package nz.co.fenrevel.feature.categorytree.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.domain.CategoryTreeState

@Instrumented
class CategoryTreeStateMapper : (CategoryTreeState) -> CategoryTreeViewState {

    override fun invoke(data: CategoryTreeState): CategoryTreeViewState {
        // Root case: the header is null, and isRootCategoryView follows whether the search screen
        // is open instead of being fixed.
        if (data.currentCategory == null) {
            return CategoryTreeViewState(
                categoryViewStates = data.categoryList.map {
                    // Mapping a Map yields a list in the map's iteration order, so the display
                    // order comes from the map.
                    it.value.toCategoryViewStateDetails(data.otherCategoryId, data.isPrimaryTree)
                },
                headerTextValue = null,
                suggestedViewStates = data.suggestedCategories.map {
                    it.value.toCategoryViewStateDetails(data.otherCategoryId, data.isPrimaryTree)
                },
                searchResultViewStates = data.searchResults.map {
                    it.value.toCategoryViewStateDetails(data.otherCategoryId, data.isPrimaryTree)
                },
                isRootCategoryView = data.isSearchScreenOpen,
                searchText = data.query,
                excludedCategory = data.excludedCategory
            )
        }

        // Drill-down case: suggestions, search results and search text keep the constructor's
        // defaults. isOtherAvailable is true only when some subcategory is named "Other" in any
        // letter case, so "OTHER" matches and an empty map gives false.
        return CategoryTreeViewState(
            categoryViewStates = data.currentCategory!!.subCategories.map {
                it.value.toCategoryViewStateDetails(data.otherCategoryId, data.isPrimaryTree)
            },
            headerTextValue = data.currentCategory!!.name,
            isRootCategoryView = false,
            excludedCategory = data.excludedCategory,
            isOtherAvailable = data.currentCategory!!.subCategories.isNotEmpty() && data.currentCategory!!.subCategories.any { it.value.name.equals(
                "Other", true) }
        )
    }
}
