/*
 * The sealed root of the refine-category events, so a when over them can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

sealed class RefineCategoryEvent
