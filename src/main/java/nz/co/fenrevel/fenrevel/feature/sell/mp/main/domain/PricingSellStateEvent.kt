/*
 * Sealed base of the pricing events, so a when expression over it can be exhaustive.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

sealed class PricingSellStateEvent : MarketplaceSellEvent()
