@file:JvmName("SellersPageDataSourceKt")

package nz.co.fenrevel.productdetails.sellers.data

import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem
import nz.co.fenrevel.productdetails.sellers.domain.Seller
import nz.co.fenrevel.wrapper.model.product.ProductInventoryItem

/**
 * A missing shipping details object or suggested price becomes 0.0. Seller wraps the raw seller
 * response.
 */
fun ProductInventoryItem.toInventoryItem(): InventoryItem =
    InventoryItem(
        inventoryItemId = inventoryItemId,
        description = description,
        price = price,
        seller = Seller(sellerResponse = seller),
        hasAfterPay = hasAfterPay,
        suggestedShipping = shippingDetails?.suggestedShipping?.price ?: 0.0
    )
