/*
 * Sealed root of the events that ListingFeeState's exhaustive when reduces.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.presentation

sealed class ListingFeeEvent
