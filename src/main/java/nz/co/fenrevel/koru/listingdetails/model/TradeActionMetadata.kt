/*
 * Groups the seller action metadata for a trade; each entry is nullable.
 */
package nz.co.fenrevel.koru.listingdetails.model

data class TradeActionMetadata(
    val sellerRefundTrade: RefundTradeMetadata?,
    val sellerAutoSuccessFeeRefund: AutoSuccessFeeRefundMetadata?,
)
