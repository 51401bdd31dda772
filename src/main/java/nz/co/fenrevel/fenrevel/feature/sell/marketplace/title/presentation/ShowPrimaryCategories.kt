/*
 * Asks the view to list primary categories, once a title exists or when enter is pressed without
 * one.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation

object ShowPrimaryCategories : TitleViewEvent()
