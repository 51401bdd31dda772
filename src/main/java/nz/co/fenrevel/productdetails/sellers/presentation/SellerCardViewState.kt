/*
 * Pairs a seller's view state with its source inventory item and whether that item is the
 * best-priced listing.
 */
package nz.co.fenrevel.productdetails.sellers.presentation

import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem

data class SellerCardViewState(
        val inventorySellerViewState: InventorySellerViewState, val isBestPrice: Boolean,
        val inventoryItem: InventoryItem
)
