/*
 * A single-instance view event with no payload, one case of MarketplaceSellViewEvent.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

object LoginEvent: MarketplaceSellViewEvent()
