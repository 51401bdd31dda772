/*
 * Category selection state wrapping an optional CategoryState, error text and a selected flag,
 * with names copied out of it.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

@Instrumented
data class CategorySelectionViewState(
    val categoryState: CategoryState? = null,
    val errorText: String? = null,
    val isSelected: Boolean = false
) {
    /**
     * These body properties are computed once at construction, are null when categoryState is
     * null, and stay outside data-class equals and copy.
     */
    val rootCategoryName: String? = categoryState?.rootCategoryName
    val extendedCategoryName: String? = categoryState?.formattedExtendedName
    /**
     * Falls back to -1 when categoryState or its id is null.
     */
    private val categoryId = categoryState?.id ?: -1
}
