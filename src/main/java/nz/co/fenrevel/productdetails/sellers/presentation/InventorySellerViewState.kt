/*
 * Display-ready data for one seller's listing: the price and shipping are already-formatted
 * strings, plus seller identity and feedback figures. isOfficial, biography and isBuyerProtected
 * are private, so outside code reaches them only through equality, copy and toString.
 */
package nz.co.fenrevel.productdetails.sellers.presentation

data class InventorySellerViewState(
        val inventoryItemId: Long,
        val inventoryItemPrice: String = "",
        val sellerCode: Int,
        val nickName: String,
        private val isOfficial: Boolean = false,
        val photoUrl: String?,
        private val biography: String?,
        val totalFeedback: Int = 0,
        val feedbackPercent: Double = 0.0,
        private val isBuyerProtected: Boolean = false,
        val isAfterPayAllowed: Boolean = false,
        val shippingPrice: String? = null
) {
    companion object {
        private val Test = InventorySellerViewState(1234L, "$1200.00", 1113, "Samsung", true, "https://placekitten.com/250/250", null, 50, 10.5, false, true, "$12.00")
        /**
         * Same as Test, but with after-pay off and shipping null, which is the form a listing with
         * no shipping charge takes.
         */
        private val TestFree = InventorySellerViewState(1234L, "$1200.00", 1113, "Samsung", true, "https://placekitten.com/250/250", null, 50, 10.5, false, false, null)
    }
}
