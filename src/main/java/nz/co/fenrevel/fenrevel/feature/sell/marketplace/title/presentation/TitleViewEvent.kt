/*
 * Closed set of one-off signals the title screen's view model sends to its view.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.title.presentation

sealed class TitleViewEvent
