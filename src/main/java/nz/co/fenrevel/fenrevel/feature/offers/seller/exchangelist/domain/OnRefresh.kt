/*
 * Event that marks the state stale, so the mapper starts a new fetch.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain

object OnRefresh : ExchangeListEvent()
