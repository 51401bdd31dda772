/*
 * Sealed base type for events raised by the refine-category view.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

sealed class RefineCategoryViewEvent
