/*
 * Adapts the view model into a two-argument function, so callers open a category by passing its
 * state and an optional list type.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.view

import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryListType
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation.CategoryTreeViewModel

internal class OpenCategoryReference(private val viewModel: CategoryTreeViewModel) :
    (CategoryState, CategoryListType?) -> Unit {
    override fun invoke(state: CategoryState, type: CategoryListType?) {
        // A null type is passed through unchanged.
        viewModel.openCategory(state, type)
    }
}
