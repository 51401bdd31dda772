/*
 * Event setting the second category; TitleState leaves the primary unchanged.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain

data class SecondCategorySelected(val category: Category) : TitleEvent()
