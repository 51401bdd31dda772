/*
 * Maps a raw product inventory item to the domain InventoryItem, wrapping its seller in a Seller
 * and using 0.0 as the shipping price when there is no suggested shipping price.
 */
@file:JvmName("SellersPageDataSourceKt")

package nz.co.fenrevel.productdetails.sellers.data

import nz.co.fenrevel.productdetails.sellers.domain.InventoryItem
import nz.co.fenrevel.productdetails.sellers.domain.Seller
import nz.co.fenrevel.wrapper.model.product.ProductInventoryItem

fun ProductInventoryItem.toInventoryItem(): InventoryItem =
    InventoryItem(
        listingId = inventoryItemId,
        listingDescription = description,
        itemPrice = price,
        seller = Seller(member = seller),
        hasAfterPay = hasAfterPay,
        shippingPrice = shippingDetails?.suggestedShipping?.price ?: 0.0
    )
