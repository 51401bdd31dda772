/*
 * Signals the view, from onNext, that no primary category is chosen yet.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation

object PrimaryCategoryRequired : TitleViewEvent()
