/*
 * Marketplace sell view event carrying a primary category id, suggested category states and one
 * optional excluded category.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

@Instrumented
data class OpenSecondaryCategory(
    val primaryCategoryId: Int,
    val suggestedCategories: List<CategoryState>,
    val excludedCategory: CategoryState?
) : MarketplaceSellViewEvent()
