/*
 * Event raised when a category is picked, carrying its state, the optional list type and which
 * tree it came from.
 */
package nz.co.fenrevel.feature.categorytree.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.domain.CategoryListType

@Instrumented
data class CategorySelectedEvent(
    val categoryState: CategoryState,
    val categoryListType: CategoryListType?,
    val isPrimaryCategory: Boolean
) : CategoryTreeViewEvent()
