/*
 * Exposes the view model's clear-search action as a no-argument function that calls onClearSearch
 * on each invoke.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.view

import nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation.CategoryTreeViewModel

internal class ClearSearchReference(private val viewModel: CategoryTreeViewModel) :
    () -> Unit {
    override fun invoke() = viewModel.onClearSearch()
}
