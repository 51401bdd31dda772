/*
 * Sealed base type for what the view renders; the mapper yields either DisplayCategory or Loading.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

sealed class RefineCategoryViewState
