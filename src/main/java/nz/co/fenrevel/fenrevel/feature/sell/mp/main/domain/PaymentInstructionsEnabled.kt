/*
 * Marketplace sell event whose only data is the isEnabled flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class PaymentInstructionsEnabled(val isEnabled: Boolean) : MarketplaceSellEvent()
