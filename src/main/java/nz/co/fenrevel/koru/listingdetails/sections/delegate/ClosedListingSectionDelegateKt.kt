/*
 * Derives the closed listing display data from a listing's purchase content card. It prefers the
 * auction's current price and falls back to the buy-now base price. The chosen amount is formatted
 * as currency and combined with auction facts. With no auction, the listing counts as buy-now
 * only, with no reserve and zero bids.
 */
@file:JvmName("ClosedListingSectionDelegateKt")

package nz.co.fenrevel.koru.listingdetails.sections.delegate

import nz.co.fenrevel.common.util.CurrencyFormatter
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.model.basePrice
import nz.co.fenrevel.koru.type.AuctionReserveStatus
import nz.co.fenrevel.torvinex.bid.ReserveState

fun closedListingSectionState(
    koruListing: GetListingQuery.Listing,
    actions: GetListingQuery.ActionMetadata
): ClosedListingSectionState {
    val purchaseContentCard = koruListing.contentViews.listingPurchaseContentCard
    val auctionDetails = purchaseContentCard.onMarketplaceListingPurchaseContentDetails?.auctionDetails
    val buyNowDetails = purchaseContentCard.onMarketplaceListingPurchaseContentDetails?.buyNowDetails
    val buyNowPrice = buyNowDetails?.basePrice()

    // Without a price there is no closed listing data
    return ClosedListingSectionState(
        (auctionDetails?.currentPrice?.amount ?: buyNowPrice?.amount)?.let {
            nz.co.fenrevel.torvinex.closed.ClosedListingSectionState(
                price = CurrencyFormatter.format(it.toDouble()),
                buyNowOnly = auctionDetails == null,
                reserveState = when (auctionDetails?.reserveStatus) {
                    AuctionReserveStatus.MET -> ReserveState.MET
                    AuctionReserveStatus.NOT_MET -> ReserveState.NOT_MET
                    else -> ReserveState.NO_RESERVE
                },
                bidCount = auctionDetails?.bidCount ?: 0,
            )
        })
}
