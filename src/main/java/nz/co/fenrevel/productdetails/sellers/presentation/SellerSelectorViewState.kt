/*
 * Screen state with optional cards for the current seller and the selected seller; both default to
 * null.
 */
package nz.co.fenrevel.productdetails.sellers.presentation

data class SellerSelectorViewState(
        val currentSellerViewState: SellerCardViewState? = null,
        val selectedInventoryItem: SellerCardViewState? = null
)
