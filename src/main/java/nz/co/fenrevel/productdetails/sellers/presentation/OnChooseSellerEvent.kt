/*
 * View event that carries the chosen inventory item and a search query id, which may be null.
 */
package nz.co.fenrevel.productdetails.sellers.presentation

import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem

data class OnChooseSellerEvent(
        val inventoryItem: InventoryItem,
        val searchQueryId: String?
) : SellerSelectorViewEvent()
