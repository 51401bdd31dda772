/*
 * A refine-category view event that carries one category id; being a data class, two events are
 * equal when their ids match.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

data class NavigateToCategory(val categoryId: Int) : RefineCategoryViewEvent()
