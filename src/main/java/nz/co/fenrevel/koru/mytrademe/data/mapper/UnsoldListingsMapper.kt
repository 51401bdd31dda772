/*
 * Turns one unsold-listings query item into a list holding exactly one listing record for a
 * listing still on the market. Prices, bids, reserve and buy-now data all come from the card's
 * optional marketplace details. When those details are absent, counts fall back to 0, flags to
 * false and prices to null. The sold-only fields are fixed at a final price of 0.0 and no sold
 * date. The relisted flag is true only when relistedAs has at least one entry.
 */
package nz.co.fenrevel.koru.mytrademe.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourUnsoldListingsQuery
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.toLocalDateTime
import nz.co.fenrevel.koru.mytrademe.domain.BusinessArea
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.domain.ReserveStatus
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

@Instrumented
class UnsoldListingsMapper : MyFenrevelListingsMapper<YourUnsoldListingsQuery.Item> {
    override fun map(
        item: YourUnsoldListingsQuery.Item,
        listingType: ListingsType,
    ): List<MyFenrevelListing> {
        // The card is read without safe calls, so the generated query type must expose it as
        // non-null. Every field below except the offer count and the relisted flag is read from
        // it.
        val card = item.contentViews.myFenreVelListingContentCard
        // Always a single-element list, because the mapper interface returns a list per item. The
        // won-listings mapper uses this to emit several records from one item.
        return listOf(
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
                        // The branch order sets the precedence. A listing with no reserve wins
                        // first, then one whose reserve is met. Everything else falls through,
                        // including missing details: with null details, null == false and null ==
                        // true are both false, so the result is NOT_YET_MET_RESERVE.
                        card.details.onMarketplaceListingContentDetails?.hasReserve == false -> ReserveStatus.NO_RESERVE
                        card.details.onMarketplaceListingContentDetails
                            ?.isReserveMet == true -> ReserveStatus.MET_RESERVE
                        else -> ReserveStatus.NOT_YET_MET_RESERVE
                    },
                finalPrice = 0.0,
                soldDate = null,
                bidCount = card.details.onMarketplaceListingContentDetails?.bidCount ?: 0,
                maxBidAmount = card.details.onMarketplaceListingContentDetails?.maxBidAmount,
                isBuyNowOnly = card.details.onMarketplaceListingContentDetails?.isBuyNowOnly ?: false,
                hasBuyNow = card.details.onMarketplaceListingContentDetails?.hasBuyNow ?: false,
                buyNowPrice = card.details.onMarketplaceListingContentDetails?.buyNowPrice,
                timeLeft = card.details.onMarketplaceListingContentDetails?.secondsUntilClose?.toInt() ?: 0,
                businessArea = BusinessArea.MARKETPLACE,
                buyerFixedPriceOfferCount = item.contentViews.sellerFixedPriceOfferDetail?.pendingOfferCount ?: 0,
                isRelisted = !item.relistedAs.isNullOrEmpty(),
            ),
        )
    }
}
