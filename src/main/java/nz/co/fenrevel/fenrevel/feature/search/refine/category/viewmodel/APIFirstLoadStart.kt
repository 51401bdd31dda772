/*
 * A refine-category event with no payload; being an object, every use is the same instance.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

object APIFirstLoadStart : RefineCategoryEvent()
