/*
 * Turns a CategoryTreeState into the view state for one screen of the picker. When a current
 * category is set, the screen shows that category's children, titled with its name, with searching
 * off. Otherwise it is the root screen, with top-level categories, suggestions, search results and
 * the search query and flag. Each listed item is built by toCategoryViewStateDetails with the
 * state's otherCategoryId and isPrimaryTree, so every entry knows which tree it belongs to.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryTreeState

class CategoryTreeStateMapper :
    (CategoryTreeState) -> CategoryTreeViewState {
    override fun invoke(data: CategoryTreeState): CategoryTreeViewState =
        data.currentCategory?.let { parentCategoryState ->
            CategoryTreeViewState(
                categoryList = parentCategoryState.subCategories.values.map { categoryState ->
                    categoryState.toCategoryViewStateDetails(data.otherCategoryId, data.isPrimaryTree)
                },
                title = parentCategoryState.name,
                isSearching = false,
                excludedCategory = data.excludedCategory,
                showCreateRealEstateProject = parentCategoryState.subCategories.values.any { it.name.equals("Other", ignoreCase = true) }
            )
        } ?: CategoryTreeViewState(
            categoryList = data.categoryList.values.map { it.toCategoryViewStateDetails(data.otherCategoryId, data.isPrimaryTree) },
            title = null,
            suggestedCategories = data.suggestedCategories.values.map {
                // Suggestions get the same otherCategoryId and tree flag as the main list and the
                // search results.
                it.toCategoryViewStateDetails(
                    data.otherCategoryId,
                    data.isPrimaryTree
                )
            },
            searchResults = data.searchResults.values.map { it.toCategoryViewStateDetails(data.otherCategoryId, data.isPrimaryTree) },
            isSearching = data.isSearchScreenOpen,
            currentSearchQuery = data.query,
            excludedCategory = data.excludedCategory
        )
}
