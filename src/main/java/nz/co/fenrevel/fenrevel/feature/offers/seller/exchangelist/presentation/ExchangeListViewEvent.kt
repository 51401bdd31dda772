/*
 * Sealed root of one-off view events, sent separately from view states.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.presentation

sealed class ExchangeListViewEvent
