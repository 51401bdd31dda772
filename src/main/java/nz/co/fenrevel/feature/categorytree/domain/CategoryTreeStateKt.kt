/*
 * Finds a CategoryState by id inside category maps and attaches loaded subcategories to it.
 */
@file:JvmName("CategoryTreeStateKt")

package nz.co.fenrevel.feature.categorytree.domain

import nz.co.fenrevel.feature.categorytree.api.model.CategoryState

/**
 * Checks the top-level entries in map order with CategoryState.findSubCategory and returns the
 * first match. It returns null for an empty map or when nothing matches.
 */
fun Map<Int, CategoryState>.findSubCategory(
    categoryId: Int,
): CategoryState? {
    forEach { (_, category) ->
        val subCategory = category.findSubCategory(categoryId)
        if (subCategory != null) {
            return subCategory
        }
    }
    return null
}

fun Map<Int, CategoryState>.setSubCategoriesToParent(
    categoryId: Int,
    currentCategory: CategoryState?,
    subCategories: Map<Int, CategoryState>,
): CategoryState? {
    // The lookup tries the current category's subtree, then a top-level key, then a search of all
    // entries. The found node's subCategories are replaced in place, and null is returned if
    // nothing matches.
    val categoryState = when (currentCategory) {
        null -> this[categoryId]
        else -> {
            currentCategory.findSubCategory(categoryId) ?: this[categoryId]
        }
    } ?: findSubCategory(categoryId)
    categoryState?.subCategories = subCategories
    return categoryState
}
