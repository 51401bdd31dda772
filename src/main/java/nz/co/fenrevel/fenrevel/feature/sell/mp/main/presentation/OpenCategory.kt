/*
 * View event carrying secondCategoryId, a list of suggested categories and a nullable
 * excludedCategory.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

data class OpenCategory(
    val secondCategoryId: Int,
    val suggestedCategories: List<CategoryState>,
    val excludedCategory: CategoryState?,
) : MarketplaceSellViewEvent()
