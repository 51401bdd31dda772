/*
 * Event that replaces only the selected seller with the given listing.
 */
package nz.co.fenrevel.productdetails.sellers.domain

data class SellerSelectionChanged(val inventoryItem: InventoryItem) : SellerSelectorEvent()
