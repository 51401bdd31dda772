/*
 * Holds the immutable screen state for a category tree: the visible, suggested and search-result
 * rows, plus the header, search text, excluded category and flags.
 */
package nz.co.fenrevel.feature.categorytree.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

@Instrumented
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
         * Every field takes its default here: empty lists, null header and exclusion, blank search
         * text, false flags.
         */
        val Empty = CategoryTreeViewState()
    }
}
