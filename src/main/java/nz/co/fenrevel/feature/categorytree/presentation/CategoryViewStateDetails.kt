/*
 * Pairs a category with its enabled flag, which toCategoryViewStateDetails computes from
 * eligibility and exclusion.
 */
package nz.co.fenrevel.feature.categorytree.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

@Instrumented
data class CategoryViewStateDetails(
    val isCategoryEnabled: Boolean,
    val categoryViewState: CategoryState
)
