/*
 * Event for a user's category choice, reduced into the selection fields and count, with truncation
 * reset.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

data class SelectCategory(
    val categoryStack: List<Int>,
    val categoryTitle: String,
    val count: Int?
) : RefineCategoryEvent()
