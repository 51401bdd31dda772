/*
 * Sealed base type for the one-off events the courier quotes view model sends to the view.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.courier.quotes.presentation

sealed class CourierQuotesViewEvent
