/*
 * Defines the suspending source that fetches one numbered page of inventory items for an option
 * set, optionally scoped by a search query id.
 */
package nz.co.fenrevel.productdetails.sellers.data

import nz.co.fenrevel.wrapper.model.product.ProductInventoryItems

interface ProductSellersRepository {
    suspend fun retrieveInventoryItems(
        optionSetId: Long,
        page: Int,
        pageSize: Int,
        searchQueryId: String?
    ): ProductInventoryItems
}
