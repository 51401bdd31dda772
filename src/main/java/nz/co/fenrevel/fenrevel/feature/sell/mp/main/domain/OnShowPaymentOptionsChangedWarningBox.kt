/*
 * Marketplace sell event whose only data is the showWarningBox flag.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class OnShowPaymentOptionsChangedWarningBox(val showWarningBox: Boolean) : MarketplaceSellEvent()
