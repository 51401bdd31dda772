/*
 * Sealed root of the inputs that CounterOfferState.reduce turns into new state.
 */
package nz.co.fenrevel.fenrevel.feature.offers.seller.counteroffer.domain

internal sealed class CounterOfferEvent
