/*
 * Converts domain seller-selector state into view state. It builds cards for the current seller
 * and the selected seller against the same best listing id, and a null seller gives a null card.
 */
package nz.co.fenrevel.productdetails.sellers.presentation

import nz.co.fenrevel.productdetails.sellers.domain.SellerSelectorState

class SellerSelectorStateMapper : (SellerSelectorState) -> SellerSelectorViewState {
    override fun invoke(state: SellerSelectorState): SellerSelectorViewState =
            SellerSelectorViewState(
                    currentSellerViewState = state.currentSeller?.toSellerCardViewState(state.bestListingId),
                    selectedInventoryItem = state.selectedSeller?.toSellerCardViewState(state.bestListingId)
            )
}
