/*
 * Tells the view the title is empty, which blocks choosing a category or moving on.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation

object TitleRequired : TitleViewEvent()
