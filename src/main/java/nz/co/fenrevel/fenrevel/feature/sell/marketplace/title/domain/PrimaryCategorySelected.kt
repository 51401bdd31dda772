/*
 * Event setting the primary category; TitleState also clears the second one.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.domain

data class PrimaryCategorySelected(val category: Category) : TitleEvent()
