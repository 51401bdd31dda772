/*
 * Converts database Category and API SuggestedCategory records into CategoryModel, the type the
 * state and view work with. Both converters share one leaf rule and parse the hyphen-separated
 * mcat path into the category stack.
 */
@file:JvmName("RefineCategoryViewStateKt")

package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.wrapper.model.SuggestedCategory

fun Iterable<Category>.mapToCategoryModel() = map { it.toCategoryModel() }

/**
 * Callers can mark the current category and attach a count; without them, isCurrentCategory is
 * false and count is null.
 */
fun Category.toCategoryModel(isCurrentCategory: Boolean = false, count: Int? = null) = CategoryModel(
    title = name,
    id = id,
    isLeaf = isLeafWithMotorsHack(isLeaf, id),
    isRestricted = restricted,
    count = count,
    isCurrentCategory = isCurrentCategory,
    categoryStack = mcat.toIntList()
)

/**
 * A suggestion is never the current category, and it always carries its own count.
 */
fun SuggestedCategory.toCategoryModel() = CategoryModel(
    title = name,
    id = categoryId,
    isLeaf = isLeafWithMotorsHack(isLeaf, categoryId),
    isRestricted = isRestricted,
    count = count,
    isCurrentCategory = false,
    categoryStack = mcat.toIntList()
)

// A few motors categories are treated as leaves even when they have children
private fun isLeafWithMotorsHack(isLeaf: Boolean, id: Int): Boolean =
    isLeaf ||
        id == "0268".toInt() ||
        id == "1255".toInt() ||
        id == "2902".toInt() ||
        id == "2983".toInt()

/**
 * Parses "1-24-307" to [1, 24, 307]; segments that are not numbers are dropped, and null gives an
 * empty list.
 */
fun String?.toIntList() = this?.split("-")?.mapNotNull { it.toIntOrNull() } ?: emptyList()
