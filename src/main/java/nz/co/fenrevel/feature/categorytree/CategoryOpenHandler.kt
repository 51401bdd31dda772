/*
 * Wraps CategoryTreeViewModel.openCategory as a two-argument callback, so UI code can open a
 * category without holding the view model; a null list type is passed on unchanged.
 */
package nz.co.fenrevel.feature.categorytree

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.domain.CategoryListType
import nz.co.fenrevel.feature.categorytree.presentation.CategoryTreeViewModel

@Instrumented
class CategoryOpenHandler(
    private val viewModel: CategoryTreeViewModel
) : (CategoryState, CategoryListType?) -> Unit {
    override fun invoke(category: CategoryState, type: CategoryListType?) {
        viewModel.openCategory(category, type)
    }
}
