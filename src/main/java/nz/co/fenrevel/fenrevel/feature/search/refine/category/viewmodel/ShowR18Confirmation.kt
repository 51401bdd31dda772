/*
 * A refine-category view event that holds the category id for the R18 confirmation, with equality
 * by that id.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

data class ShowR18Confirmation(val categoryId: Int) : RefineCategoryViewEvent()
