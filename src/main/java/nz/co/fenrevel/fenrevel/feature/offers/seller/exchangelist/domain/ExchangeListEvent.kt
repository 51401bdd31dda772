/*
 * Sealed root of the events that ExchangeListState.reduce handles without an else branch.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain

sealed class ExchangeListEvent
