/*
 * A view event with no payload; it extends RefineCategoryViewEvent, not the RefineCategoryEvent
 * hierarchy.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

object Dismiss : RefineCategoryViewEvent()
