package nz.co.fenrevel.koru.mytrademe.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourPurchasesQuery
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.toLocalDateTime
import nz.co.fenrevel.koru.mytrademe.domain.BusinessArea
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.domain.ReserveStatus
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

/**
 * Maps a purchases query item to listings, taking the amount paid from the item's buyer total and
 * the close date from the trade's sold time.
 */
@Instrumented
class WonListingsMapper : MyFenrevelListingsMapper<YourPurchasesQuery.Item> {
    /**
     * Each trade may hold several items, so one query item can yield zero or more listings; the
     * per-trade lists are flattened in trade order, keeping item order within each trade.
     */
    override fun map(
        item: YourPurchasesQuery.Item,
        listingType: ListingsType,
    ): List<MyFenrevelListing> =
        item.trades
            .map { trade ->
                // Items without a listing content card are skipped
                trade.items.mapNotNull { item ->
                    val card = item.listing?.contentViews?.myFenreVelListingContentCard ?: return@mapNotNull null
                    // Trade-level fields are shared by every listing from the same trade, so two
                    // items bought together carry the same purchaseId, tradeID and
                    // auctionCloseDate.
                    MyFenrevelListing(
                        listingsType = listingType,
                        dataSource = DatasourceType.KORU,
                        id = card.listingId,
                        title = card.title,
                        endDate = card.endDateTime?.toLocalDateTime(),
                        startPrice = card.details.onMarketplaceListingContentDetails?.startPrice,
                        priceDisplay = card.details.onMarketplaceListingContentDetails?.priceDisplay,
                        imageUrlThumbnailLarge = card.mainPhoto?.urls?.thumbnail,
                        imageUrlGallery = card.mainPhoto?.urls?.gallery,
                        status =
                            when {
                                // Reserve status follows the same rule as the unsold mapper:
                                // hasReserve false gives NO_RESERVE first, then isReserveMet true,
                                // and anything else, including missing details, counts as not yet
                                // met.
                                card.details.onMarketplaceListingContentDetails
                                    ?.hasReserve == false -> ReserveStatus.NO_RESERVE
                                card.details.onMarketplaceListingContentDetails
                                    ?.isReserveMet == true -> ReserveStatus.MET_RESERVE
                                else -> ReserveStatus.NOT_YET_MET_RESERVE
                            },
                        myBid = item.buyerTotal?.amount,
                        auctionCloseDate = trade.soldDateTime?.toLocalDateTime(),
                        buyNowPrice = card.details.onMarketplaceListingContentDetails?.buyNowPrice,
                        isBuyNowOnlyListing = card.details.onMarketplaceListingContentDetails?.isBuyNowOnly ?: false,
                        hasBuyNow = card.details.onMarketplaceListingContentDetails?.hasBuyNow ?: false,
                        closeInSeconds = card.details.onMarketplaceListingContentDetails?.secondsUntilClose?.toInt() ?: 0,
                        myMaxBid = card.details.onMarketplaceListingContentDetails?.maxBidAmount,
                        businessArea = BusinessArea.MARKETPLACE,
                        purchaseID = trade.purchaseId,
                        tradeID = trade.id,
                        tradeAuthenticationID = trade.purchaseId,
                    )
                }
            }.flatten()
}
