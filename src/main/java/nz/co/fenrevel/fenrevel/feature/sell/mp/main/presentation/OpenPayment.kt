/*
 * View event with no data, so every emission is this one instance.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.presentation

object OpenPayment : MarketplaceSellViewEvent()
