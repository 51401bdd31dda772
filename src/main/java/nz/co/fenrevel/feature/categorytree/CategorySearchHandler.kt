/*
 * Exposes the view model's category search as a (String) -> Unit callback that passes each query
 * on unchanged.
 */
package nz.co.fenrevel.feature.categorytree

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewModel

@Instrumented
class CategorySearchHandler(
    private val viewModel: CategoryTreeViewModel
) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.onCategorySearch(query)
    }
}
