/*
 * Maps a category to a row that is enabled only if the category is enabled and can fill the
 * requested slot.
 */
@file:JvmName("CategoryTreeViewStateKt")

package nz.co.fenrevel.feature.categorytree.presentation

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

fun CategoryState.toCategoryViewStateDetails(
    otherCategoryId: Int,
    isPrimary: Boolean
): CategoryViewStateDetails =
    CategoryViewStateDetails(
        isCategoryEnabled = isEnabled &&
            if (otherCategoryId > -1) {
                // With otherCategoryId 5, category 5 is disabled even when it is otherwise
                // eligible.
                this@toCategoryViewStateDetails.id != otherCategoryId && (isPrimary || canBeSecondCategory)
            } else {
                isPrimary || canBeSecondCategory
            },
        categoryViewState = this
    )
