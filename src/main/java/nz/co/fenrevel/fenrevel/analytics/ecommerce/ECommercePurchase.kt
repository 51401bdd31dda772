/*
 * Builds e-commerce purchase records for analytics from top-ups, listing fees, pay-now sales,
 * accepted fixed price offers and shopping cart checkouts. Each factory fixes the type string, the
 * id source and how products are filled. Top-ups and listing fees carry no products and zero
 * shipping. Sale factories wrap the listing in one product. The cart factory expands the response
 * into one product per matching sale.
 */
package nz.co.fenrevel.fenrevel.analytics.ecommerce

import java.util.Locale
import java.util.UUID
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.wrapper.model.Listing
import nz.co.fenrevel.wrapper.model.response.ShoppingCartPurchaseResponse

data class ECommercePurchase(
        val products: List<ECommerceProduct>,
        val id: String,
        val value: Double,
        val shipping: Double,
        val type: String
) {

    companion object {
        /**
         * No transaction id is supplied, so a fresh random UUID is made. Two top-ups of the same
         * amount still get different ids.
         */
        @JvmStatic
        fun topUp(amount: Double): ECommercePurchase {
            return ECommercePurchase(
                    emptyList(),
                    UUID.randomUUID().toString(),
                    amount,
                    0.0,
                    "credit"
            )
        }

        /**
         * The fees of a listing that was started, relisted or edited; the type names the listing
         * mode, e.g. "relist".
         */
        @JvmStatic
        fun listingTransaction(listingMode: ListingTemplate.ListingMode, totalCost: Double): ECommercePurchase {
            // Lowercasing with Locale.ROOT keeps the type string the same on every device locale.
            // The fees have no products and no shipping.
            return ECommercePurchase(
                    emptyList(),
                    UUID.randomUUID().toString(),
                    totalCost,
                    0.0,
                    listingMode.name.lowercase(Locale.ROOT)
            )
        }

        /**
         * The product's unit price is the listing's buy-now price. The purchase value is the
         * totalPrice passed in, not worked out from unit price and quantity.
         */
        @JvmStatic
        fun payNow(listing: Listing, transactionId: String, totalPrice: Double, shipping: Double, quantity: Int): ECommercePurchase {
            return ECommercePurchase(
                    listOf(
                            ECommerceProduct(
                                    listing.listingId,
                                    listing.title,
                                    "pay now",
                                    listing.category,
                                    listing.buyNowPrice,
                                    quantity,
                                    listOf(listing)
                            )
                    ),
                    transactionId,
                    totalPrice,
                    shipping,
                    "pay now"
            )
        }

        /**
         * The one price argument is used as both the product's unit price and the purchase value.
         * Quantity only goes into the product.
         */
        @JvmStatic
        fun acceptFpo(listing: Listing, transactionId: String, price: Double, shipping: Double, quantity: Int): ECommercePurchase {
            return ECommercePurchase(
                    listOf(
                            ECommerceProduct(
                                    listing.listingId,
                                    listing.title,
                                    "FPO",
                                    listing.category,
                                    price,
                                    quantity,
                                    listOf(listing)
                            )
                    ),
                    transactionId,
                    price,
                    shipping,
                    "FPO"
            )
        }

        /**
         * Has no JvmStatic, unlike the other factories, so Java callers reach it through the
         * companion.
         */
        fun shoppingCart(response: ShoppingCartPurchaseResponse): ECommercePurchase {
            // flatMap lets one listing add several products, one per sale on this cart. A null
            // item list gives an empty product list instead of failing.
            val products = response.cartItemDetails?.flatMap { listing ->
                    val cartSales = listing.sales.filter { sale ->
                        sale.orderId.toLong() == response.cartId
                    }
                    // Each product takes its price and quantity from its own sale, not from the
                    // listing.
                    cartSales.map { sale ->
                        ECommerceProduct(
                                listing.listingId,
                                listing.title,
                                "shopping cart",
                                listing.category,
                                sale.price,
                                sale.quantitySold,
                                listOf(listing)
                        )
                    }
                } ?: emptyList()

            // The cart id also serves as the transaction id. Value and shipping come straight from
            // the response's totals rather than being summed from the products.
            return ECommercePurchase(
                    products,
                    response.cartId.toString(),
                    response.cartTotal,
                    response.cartShippingSubtotal,
                    "shopping cart"
            )
        }
    }
}
