/*
 * Exposes the view model's clear-search action as a no-argument callback, so UI code can trigger
 * it without a view model reference.
 */
package nz.co.fenrevel.feature.categorytree

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewModel

@Instrumented
class ClearSearchHandler(
    private val viewModel: CategoryTreeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearSearch()
    }
}
