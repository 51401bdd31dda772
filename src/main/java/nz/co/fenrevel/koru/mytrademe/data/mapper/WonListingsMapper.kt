/*
 * Flattens one purchases query item into listing records, one for each trade item that has a
 * content card. Records keep the trade order and the item order within each trade. Listing fields
 * come from the card. Sale fields come from elsewhere: the final price from the trade item's buyer
 * total, and the sold date and IDs from the trade. Bid count and fixed-price offer count are not
 * passed, so they take the record's default values.
 */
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

@Instrumented
class WonListingsMapper : MyFenrevelListingsMapper<YourPurchasesQuery.Item> {
    /**
     * Each trade maps to a list that can be empty, and flatten joins those lists. For example,
     * trades with 3 and 1 items, one of them without a card, give 3 records. No trades gives an
     * empty list.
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
                    // The inner item shadows the method's item parameter. buyerTotal below
                    // therefore belongs to the trade item, not the query item. purchaseId fills
                    // both purchaseId and tradeReferenceId, while tradeId takes the trade's own
                    // id.
                    MyFenrevelListing(
                        listingType = listingType,
                        datasourceType = DatasourceType.KORU,
                        id = card.listingId,
                        title = card.title,
                        closingDate = card.endDateTime?.toLocalDateTime(),
                        startPrice = card.details.onMarketplaceListingContentDetails?.startPrice,
                        priceDisplay = card.details.onMarketplaceListingContentDetails?.priceDisplay,
                        photoUrl = card.mainPhoto?.urls?.thumbnail,
                        galleryUrl = card.mainPhoto?.urls?.gallery,
                        reserveStatus =
                            when {
                                // The precedence is the same as for unsold listings. No reserve
                                // comes first, then reserve met. Missing details end in
                                // NOT_YET_MET_RESERVE, because the null comparisons are false.
                                card.details.onMarketplaceListingContentDetails
                                    ?.hasReserve == false -> ReserveStatus.NO_RESERVE
                                card.details.onMarketplaceListingContentDetails
                                    ?.isReserveMet == true -> ReserveStatus.MET_RESERVE
                                else -> ReserveStatus.NOT_YET_MET_RESERVE
                            },
                        finalPrice = item.buyerTotal?.amount,
                        soldDate = trade.soldDateTime?.toLocalDateTime(),
                        buyNowPrice = card.details.onMarketplaceListingContentDetails?.buyNowPrice,
                        isBuyNowOnly = card.details.onMarketplaceListingContentDetails?.isBuyNowOnly ?: false,
                        hasBuyNow = card.details.onMarketplaceListingContentDetails?.hasBuyNow ?: false,
                        timeLeft = card.details.onMarketplaceListingContentDetails?.secondsUntilClose?.toInt() ?: 0,
                        maxBidAmount = card.details.onMarketplaceListingContentDetails?.maxBidAmount,
                        businessArea = BusinessArea.MARKETPLACE,
                        purchaseId = trade.purchaseId,
                        tradeId = trade.id,
                        tradeReferenceId = trade.purchaseId,
                    )
                }
            }.flatten()
}
