package nz.co.fenrevel.fenrevel.feature.sell.mp.category.presentation

import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState

/**
 * Enabled only when isEnabled holds and the slot fits; a non-primary slot also needs
 * canBeSecondCategory.
 */
internal fun CategoryState.toCategoryViewStateDetails(
    otherCategoryId: Int,
    isPrimary: Boolean,
) = CategoryViewStateDetails(
    isCategoryEnabled = isEnabled && when {
        // A non-negative id means the other category slot is taken, so that category can't be picked again
        otherCategoryId > -1 -> otherCategoryId != id && (isPrimary || canBeSecondCategory)
        else -> (isPrimary || canBeSecondCategory)
    },
    categoryViewState = this,
)
