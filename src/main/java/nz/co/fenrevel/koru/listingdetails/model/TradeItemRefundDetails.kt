/*
 * Pairs a trade item with the amount that can be refunded for it.
 */
package nz.co.fenrevel.koru.listingdetails.model

data class TradeItemRefundDetails(
    val refundableAmount: Money,
    private val tradeItemId: String,
)
