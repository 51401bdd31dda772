/*
 * A view state with no payload; being an object, all uses share one instance.
 */
package nz.co.fenrevel.fenrevel.feature.search.refine.category.viewmodel

object Loading : RefineCategoryViewState()
