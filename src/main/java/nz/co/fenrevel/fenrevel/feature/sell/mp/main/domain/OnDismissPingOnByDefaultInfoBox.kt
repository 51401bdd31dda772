/*
 * Stateless event; reduce sets pingOnByDefaultInfoDisplayed to true and nothing else.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

object OnDismissPingOnByDefaultInfoBox : MarketplaceSellEvent()
