/*
 * Event sent after a failed fetch; it clears staleness and sets offline.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.exchangelist.domain

object OnOffline : ExchangeListEvent()
