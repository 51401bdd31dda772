/*
 * Pricing event carrying an isChecked flag, handled by PricingState.reduce.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class MakeOfferEnabled(val isChecked: Boolean) : PricingSellStateEvent()
