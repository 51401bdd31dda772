/*
 * Holds the title, whether a second category is allowed, and the chosen primary and second
 * categories. reduce turns each TitleEvent into a new copy rather than changing the old state.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain

import nz.co.fenrevel.scaffold.Reducible

data class TitleState(
    val title: String,
    val isSecondCategoryEnabled: Boolean,
    val primaryCategory: Category? = null,
    val secondaryCategory: Category? = null
) : Reducible<TitleEvent, TitleState> {

    override fun reduce(event: TitleEvent): TitleState = when (event) {
        is Init -> copy(isSecondCategoryEnabled = event.isSecondCategoryEnabled)
        is TitleUpdated -> copy(title = event.title)
        // Picking a new primary category clears any second category
        is PrimaryCategorySelected -> copy(primaryCategory = event.category, secondaryCategory = null)
        is SecondCategorySelected -> copy(secondaryCategory = event.category)
        // SecondCategoryRemoved is an object, so it is matched by equality, not with is.
        SecondCategoryRemoved -> copy(secondaryCategory = null)
    }
}
