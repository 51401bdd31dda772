/*
 * Adapts the view model into a plain function from query text to Unit, forwarding each query to
 * onCategorySearch.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.view

import nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation.CategoryTreeViewModel

internal class CategorySearchReference(private val viewModel: CategoryTreeViewModel) :
    (String) -> Unit {
    override fun invoke(query: String) = viewModel.onCategorySearch(query)
}
