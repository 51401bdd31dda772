/*
 * Pairs the created listing's model with its purchase order, and either may be null.
 */
package nz.co.fenrevel.koru.sell.repository

import nz.co.fenrevel.koru.CreateListingWithProductsMutation
import nz.co.fenrevel.koru.fragment.ListingModel

data class CreateListingResponse(
    val listingModel: ListingModel?,
    val purchaseOrder: CreateListingWithProductsMutation.TmPurchaseOrder?
)
