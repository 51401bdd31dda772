/*
 * Immutable screen state for the category tree: the browsed, suggested and search-result lists,
 * header and search text, a root-view flag, an excluded category and an "other" flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState

data class CategoryTreeViewState(
    val categoryViewStates: List<CategoryViewStateDetails> = emptyList(),
    val headerTextValue: String? = null,
    val suggestedViewStates: List<CategoryViewStateDetails> = emptyList(),
    val searchResultViewStates: List<CategoryViewStateDetails> = emptyList(),
    val isRootCategoryView: Boolean = false,
    val searchText: String = "",
    val excludedCategory: CategoryState? = null,
    val isOtherAvailable: Boolean = false,
) {
    companion object {
        /**
         * One shared instance with every field at its default: empty lists, null values and both
         * flags false.
         */
        val Empty = CategoryTreeViewState()
    }
}
