/*
 * Pairs a category with its enabled flag, as computed by toCategoryViewStateDetails.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState

data class CategoryViewStateDetails(
    val isCategoryEnabled: Boolean,
    val categoryViewState: CategoryState,
)
