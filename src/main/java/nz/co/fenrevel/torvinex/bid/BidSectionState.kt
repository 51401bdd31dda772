/*
 * Holds the bid section's price, reserve and bid status, bid count and flags. Optional fields
 * default to zero, false or null.
 */
package nz.co.fenrevel.torvinex.bid

data class BidSectionState(
    val currentPrice: Double,
    val reserveState: ReserveState,
    val bidStatus: BidStatus,
    val bidCount: Int,
    val hasBuyNow: Boolean,
    val hasValidAutoBid: Boolean = false,
    val autoBidPrice: Double = 0.0,
    val minimumNextBid: Double = 0.0,
    val shouldShowBidButton: Boolean = false,
    val serviceFees: String? = null
)
