/*
 * Event whose sellState replaces the current state, marked isStateFromDraft by reduce.
 */
package nz.co.fenrevel.fenrevel.feature.sell.mp.main.domain

data class OnDraftLoaded(val sellState: MarketplaceSellState, val isListingFeeCategory: Boolean) :
    MarketplaceSellEvent()
