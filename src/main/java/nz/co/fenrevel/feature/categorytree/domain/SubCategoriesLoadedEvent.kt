/*
 * Event carrying one parent's loaded subcategories, keyed by integer, with whether they belong to
 * the primary tree.
 */
package nz.co.fenrevel.feature.categorytree.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

@Instrumented
data class SubCategoriesLoadedEvent(
    val isPrimary: Boolean,
    val parentId: Int,
    val subCategories: Map<Int, CategoryState>,
    val categoryListType: CategoryListType?
) : CategoryTreeEvent()
