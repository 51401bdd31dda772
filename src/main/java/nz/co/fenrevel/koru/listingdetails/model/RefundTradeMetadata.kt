/*
 * Decides whether a seller refund action on a trade should be shown.
 */
package nz.co.fenrevel.koru.listingdetails.model

data class RefundTradeMetadata(
    private val isAllowed: Boolean,
    private val isValid: Boolean,
    val tradeItemRefundDetails: List<TradeItemRefundDetails>?,
) {
    /**
     * Only the first item's refundable amount is checked; a null or empty list counts as 0.0, so
     * this returns false.
     */
    fun isVisible() = isValid && isAllowed && (tradeItemRefundDetails?.firstOrNull()?.refundableAmount?.amount ?: 0.0) > 0.0
}
