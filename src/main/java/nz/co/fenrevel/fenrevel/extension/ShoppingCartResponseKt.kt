/*
 * Finds a listing in a cart response by listing id, searching items from every group. find and
 * contains build on this lookup.
 */
@file:JvmName("ShoppingCartResponseKt")

package nz.co.fenrevel.fenrevel.extension

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemResponse
import nz.co.fenrevel.wrapper.model.response.ShoppingCartResponse

fun ShoppingCartResponse.findCartItemFor(listing: Listing) =
    mutableListOf<ShoppingCartItemResponse>()
        .apply {
            val cartItemGroup = this@findCartItemFor.cartItemGroups
            for (group in cartItemGroup) {
                addAll(group.cartItems)
            }
        }.firstOrNull { it.listing.listingId == listing.listingId }

fun ShoppingCartResponse.find(listing: Listing) =
    findCartItemFor(listing)?.listing

fun ShoppingCartResponse.contains(listing: Listing) = find(listing) != null
