/*
 * Builds the bid section state of an auction listing from its auction details and action metadata.
 * Any missing piece falls back to 0, 0.0, an empty string, NONE or NO_RESERVE. The private helpers
 * turn action metadata into the buy-now and bid-button flags, and they decide whether the user's
 * auto-bid still covers the current price.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.fragment.CommonMetadata
import nz.co.fenrevel.koru.type.AuctionReserveStatus
import nz.co.fenrevel.torvinex.bid.BidSectionState
import nz.co.fenrevel.torvinex.bid.BidStatus
import nz.co.fenrevel.torvinex.bid.ReserveState
import nz.co.fenrevel.session.api.SessionManager

class DefaultBidMapper(private val sessionManager: SessionManager) {
    fun GetListingQuery.Listing.toBidSectionUiState(actions: GetListingQuery.ActionMetadata): BidSectionState {
        val listingPurchaseContentCard = contentViews.listingPurchaseContentCard

        // Only the first auto-bid flagged valid is used. Its maxAmount feeds both autoBidPrice and
        // the auto-bid check.
        val yourAutoBid = auctionInformation?.yourAutoBids?.firstOrNull { it.valid }

        val auctionDetails = listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails?.auctionDetails

        val serviceFeeText = listingPurchaseContentCard.onMarketplaceListingPurchaseContentDetails?.auctionDetails?.serviceFeeText.orEmpty()
        val currentPrice = auctionDetails?.currentPrice?.amount ?: 0.0
        val reserveState = when (auctionDetails?.reserveStatus) {
            AuctionReserveStatus.MET -> ReserveState.MET
            AuctionReserveStatus.NOT_MET -> ReserveState.NOT_MET
            else -> ReserveState.NO_RESERVE
        }
        // Leading wins over outbid if both flags are true.
        val bidStatus = when {
            auctionDetails?.isLeading == true -> BidStatus.LEADING
            auctionDetails?.isOutbid == true -> BidStatus.OUTBID
            else -> BidStatus.NONE
        }
        val bidCount = auctionDetails?.bidCount ?: 0
        val allowedToBuyNow = actions.listing.listingBuyNowPurchase?.commonMetadata.allowedToExecute()
        // hasValidAutoBid treats a missing current price as 0.0, as currentPrice above does.
        val hasAutoBid = auctionDetails?.let { hasValidAutoBid(yourAutoBid, it) } ?: false

        val yourMaxBid = yourAutoBid?.maxAmount ?: 0.0
        val canPlaceBid = actions.listing.bid?.commonMetadata.shouldShowButton(sessionManager.isSessionInitialised)
        val nextMinBid = auctionDetails?.minimumNextBidPrice?.amount ?: 0.0
        return BidSectionState(
            currentPrice = currentPrice,
            reserveState = reserveState,
            bidStatus = bidStatus,
            bidCount = bidCount,
            hasBuyNow = allowedToBuyNow,
            hasValidAutoBid = hasAutoBid,
            autoBidPrice = yourMaxBid,
            minimumNextBid = nextMinBid,
            shouldShowBidButton = canPlaceBid,
            serviceFees = serviceFeeText
        )
    }

    /**
     * An auto-bid counts if its maximum is at least the current price. A max of 50.0 against a
     * price of 50.0 gives true, and against 50.5 gives false.
     */
    private fun hasValidAutoBid(autoBid: GetListingQuery.YourAutoBid?, auctionDetails: GetListingQuery.AuctionDetails) =
        autoBid != null && autoBid.maxAmount >= (auctionDetails.currentPrice?.amount ?: 0.0)

    private fun CommonMetadata?.allowedToExecute(): Boolean =
        this?.isAllowed == true && this?.isValid == true

    /**
     * Because && binds tighter than ||, the button shows when the action is both allowed and
     * valid, or when it is not allowed and the session is not initialised. For example, isAllowed
     * false with no session gives true, while the same with a session gives false.
     */
    private fun CommonMetadata?.shouldShowButton(isLoggedIn: Boolean) = this?.isAllowed == true && this?.isValid == true ||
        (this?.isAllowed != true && !isLoggedIn)
}
