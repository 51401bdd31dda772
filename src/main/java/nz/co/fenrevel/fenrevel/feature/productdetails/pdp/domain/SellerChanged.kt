/*
 * Product details event raised when the chosen seller's inventory item changes, with an optional
 * search query id.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.domain

import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem

data class SellerChanged(val inventoryItem: InventoryItem, val searchQueryId: String?) : ProductDetailsEvent()
