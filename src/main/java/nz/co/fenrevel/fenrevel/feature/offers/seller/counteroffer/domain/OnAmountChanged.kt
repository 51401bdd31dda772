/*
 * Carries the amount text as typed, which may still hold a "$" prefix.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.domain

internal data class OnAmountChanged(val inputAmount: String) : CounterOfferEvent()
