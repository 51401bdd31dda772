/*
 * Tree event delivering loaded data: Int-keyed category and suggestion maps, plus an id, a primary
 * flag and an optional excluded category.
 */
package nz.co.fenrevel.feature.categorytree.domain

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

@Instrumented
data class CategoriesLoadedEvent(
    val categories: Map<Int, CategoryState>,
    val otherId: Int,
    val isPrimary: Boolean,
    val suggestedCategories: Map<Int, CategoryState>,
    val excludedCategory: CategoryState?
) : CategoryTreeEvent()
