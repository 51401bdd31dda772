/*
 * Carries a finished category load as a CategoryTreeEvent: Int-keyed category and suggestion
 * states, otherId, isPrimary and an optional excluded category.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.category.domain

data class CategoriesLoadedEvent(
    val categories: Map<Int, CategoryState>,
    val otherId: Int,
    val isPrimary: Boolean,
    val suggestedCategories: Map<Int, CategoryState>,
    val excludedCategory: CategoryState?
) : CategoryTreeEvent()
