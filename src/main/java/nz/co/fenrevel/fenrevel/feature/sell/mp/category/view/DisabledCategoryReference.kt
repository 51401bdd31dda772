/*
 * Adapts the view model into a function taking a category id string, forwarded to
 * onClickDisabledCategory each time it is invoked.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.view

import nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation.CategoryTreeViewModel

internal class DisabledCategoryReference(private val viewModel: CategoryTreeViewModel) :
    (String) -> Unit {
    override fun invoke(categoryId: String) = viewModel.onClickDisabledCategory(categoryId)
}
