/*
 * Event carrying a category, an optional CategoryListType and a second-category flag; as a data
 * class, equality compares all three fields.
 */
package nz.co.fenrevel.feature.categorytree.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState
import nz.co.fenrevel.feature.categorytree.domain.CategoryListType

@Instrumented
data class LeafSelectedEvent(
    val categoryState: CategoryState,
    val categoryListType: CategoryListType?,
    val isSecondCategory: Boolean
) : CategoryTreeViewEvent()
