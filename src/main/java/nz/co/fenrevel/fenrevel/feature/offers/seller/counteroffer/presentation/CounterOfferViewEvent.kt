/*
 * Root of the one-off events the view model sends to the screen.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.presentation

sealed class CounterOfferViewEvent
