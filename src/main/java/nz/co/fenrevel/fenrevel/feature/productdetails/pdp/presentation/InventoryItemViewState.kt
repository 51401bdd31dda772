/*
 * Holds one inventory item's display values together with its seller's view state; itemId and
 * sellerViewState have no defaults, so each instance must supply them.
 */
package nz.co.fenrevel.fenrevel.feature.productdetails.pdp.presentation

data class InventoryItemViewState(
    val itemId: Long,
    val itemDescription: String?,
    val itemPrice: String = "",
    val isAfterPayAllowed: Boolean = false,
    val shippingPrice: String? = null,
    val sellerViewState: SellerViewState,
) {
    companion object {
        /**
         * Placeholder with zero id, empty strings and SellerViewState.EMPTY; itemDescription is an
         * empty string here, not null.
         */
        val EMPTY = InventoryItemViewState(
            itemId = 0L,
            itemDescription = "",
            itemPrice = "",
            isAfterPayAllowed = false,
            shippingPrice = null,
            sellerViewState = SellerViewState.EMPTY,
        )

        /**
         * Fixed instance pairing a priced, AfterPay-allowed item with SellerViewState.Test and no
         * shipping price.
         */
        val test = InventoryItemViewState(
            itemId = 1234L,
            itemDescription = "description for item goes here",
            itemPrice = "1200.00",
            isAfterPayAllowed = true,
            shippingPrice = null,
            sellerViewState = SellerViewState.Test
        )
    }
}
