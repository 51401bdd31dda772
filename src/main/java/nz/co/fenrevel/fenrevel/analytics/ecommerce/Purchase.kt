/*
 * Builds Purchase records from a credit top-up, a pay-now or FPO sale of one Listing, or a
 * shopping cart response. Each record holds product lines, an id, a total value, shipping and a
 * type label. The single-listing factories wrap the listing as one product and also keep it as the
 * purchase's listing.
 */
package nz.co.fenrevel.fenrevel.analytics.ecommerce

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.Sale
import nz.co.fenrevel.wrapper.model.response.ShoppingCartPurchaseResponse
import java.util.UUID

@Instrumented
data class Purchase(val products: List<ECommerceProduct>,
                    val id: String,
                    val value: Double,
                    val shipping: Double,
                    val type: String,
                    val listing: Listing?) {
    companion object {
        @JvmStatic
        fun topUp(amount: Double): Purchase {
            // A top-up has no products, listing or shipping, so a random UUID serves as its id.
            return Purchase(emptyList(), UUID.randomUUID().toString(), amount, 0.0, "credit", null)
        }

        @JvmStatic
        fun payNow(listing: Listing, transactionId: String, totalPrice: Double, shipping: Double, quantity: Int): Purchase {
            // The product is priced at the listing's buyNowPrice, while the purchase value is the
            // caller's totalPrice.
            return Purchase(listOf(ECommerceProduct(listing.listingId, listing.title, "pay now", listing.category, listing.buyNowPrice, quantity, listOf(listing))),
                    transactionId, totalPrice, shipping, "pay now", listing)
        }

        @JvmStatic
        fun acceptFpo(listing: Listing, transactionId: String, price: Double, shipping: Double, quantity: Int): Purchase {
            // Unlike payNow, the given price is both the product price and the purchase value.
            return Purchase(listOf(ECommerceProduct(listing.listingId, listing.title, "FPO", listing.category, price, quantity, listOf(listing))),
                    transactionId, price, shipping, "FPO", listing)
        }

        fun shoppingCart(response: ShoppingCartPurchaseResponse): Purchase {
            // Only the sales belonging to this cart's order are reported
            val products = response.cartItemDetails?.flatMap { listing ->
                listing.sales
                        .filter { sale: Sale -> sale.orderId.toLong() == response.cartId }
                        .map { ECommerceProduct(listing.listingId, listing.title, "shopping cart", listing.category, it.price, it.quantitySold, listOf(listing)) }
            }

            // A null cartItemDetails yields no products and a null listing; otherwise only the
            // first cart item is kept as the listing, and the cart id serves as the purchase id.
            return Purchase(products
                    ?: emptyList(), response.cartId.toString(), response.cartTotal, response.cartShippingSubtotal,
                    "shopping cart", response.cartItemDetails?.firstOrNull())
        }
    }
}
