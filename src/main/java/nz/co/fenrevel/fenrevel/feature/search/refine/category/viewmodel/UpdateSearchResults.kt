/*
 * A refine-category view event that holds the category id for updating search results, with
 * equality by that id.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

data class UpdateSearchResults(val categoryId: Int) : RefineCategoryViewEvent()
