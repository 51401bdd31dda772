/*
 * Category tree event carrying a category state, a list type that may be null, and a flag for the
 * second category slot.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryListType
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState

data class LeafSelectedEvent(
    val categoryState: CategoryState,
    val categoryListType: CategoryListType?,
    val isSecondCategory: Boolean
) : CategoryTreeViewEvent()
