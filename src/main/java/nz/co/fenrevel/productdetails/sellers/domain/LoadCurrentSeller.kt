/*
 * Event that sets current seller, selected seller, query id and best listing together.
 */
package nz.co.fenrevel.productdetails.sellers.domain

data class LoadCurrentSeller(
    val inventoryItem: InventoryItem?,
    val bestListing: Long?,
    val searchQueryId: String?
) : SellerSelectorEvent()
