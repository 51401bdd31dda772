/*
 * Signals the view that the title and primary category are set, so it can move on.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation

object ShowNext : TitleViewEvent()
