/*
 * True when the response's cart holds an item for the listing whose id, as a Long, equals
 * cartItemId.
 */
@file:JvmName("ShoppingCartItemAddResponseKt")

package nz.co.fenrevel.fenrevel.extension

import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.ShoppingCartItemAddResponse

fun ShoppingCartItemAddResponse.correspondsTo(listing: Listing) =
    cart.findCartItemFor(listing)?.cartItemId?.toLong() == cartItemId
