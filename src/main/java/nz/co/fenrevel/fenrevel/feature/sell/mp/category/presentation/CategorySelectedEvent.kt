/*
 * Carries the category the user opened, the list type it came from and the tree flag, as a view
 * event.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryListType
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState

data class CategorySelectedEvent(
        val categoryState: CategoryState,
        val categoryListType: CategoryListType?,
        val isPrimaryCategory: Boolean
) : CategoryTreeViewEvent()
