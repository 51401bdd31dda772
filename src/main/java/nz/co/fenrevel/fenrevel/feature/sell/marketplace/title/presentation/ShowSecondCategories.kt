/*
 * Asks the view to list second categories under this primary category path, and says whether one
 * is already chosen.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation

data class ShowSecondCategories(
    val primaryCategoryPath: String,
    val isSecondCategorySelected: Boolean,
) : TitleViewEvent()
