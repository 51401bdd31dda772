/*
 * Converts a category into the CategoryState used by the tree. It copies the category's fields
 * across and sets isEnabled by asking the category manager whether the category may be used for
 * selling.
 */
@file:JvmName("CategoryTreeRepositoryKt")

package nz.co.fenrevel.fenrevel.feature.sell.mp.category.data

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain.CategoryState

fun Category.toCategoryState(
    categoryManager: CategoryManager
) = CategoryState(
    id = id,
    name = name,
    path = path,
    mCat = mcat,
    canHaveSecondCategory = canHaveSecondCategory(),
    canBeSecondCategory = canBeSecondCategory(),
    parentId = parentId,
    isLeaf = isLeaf,
    isEnabled = categoryManager.isCategoryAllowedForSell(this),
    extendedName = extendedName
)
