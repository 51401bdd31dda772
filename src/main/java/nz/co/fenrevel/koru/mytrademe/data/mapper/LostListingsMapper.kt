/*
 * Turns one lost-bid query item into a single MyFenrevelListing for the marketplace, always tagged
 * with the KORU datasource. Most fields come from the item's listing content card and its optional
 * marketplace details block, while the item's own bidAmount becomes finalPrice and soldDate stays
 * null. Nullable flags collapse to false and missing seconds to 0. Reserve status and the open
 * offer count are derived from the details and the buyer's fixed price offer.
 */
package nz.co.fenrevel.koru.mytrademe.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import java.time.LocalDateTime
import nz.co.fenrevel.koru.YourLostBidsQuery
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.toLocalDateTime
import nz.co.fenrevel.koru.mytrademe.domain.BusinessArea
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.domain.ReserveStatus
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType
import nz.co.fenrevel.koru.type.FixedPriceOfferStatusEnum

@Instrumented
class LostListingsMapper : MyFenrevelListingsMapper<YourLostBidsQuery.Item> {
    /**
     * Always returns exactly one listing; the list return type is shared with mappers such as
     * SoldListingsMapper, which can yield several listings per item.
     */
    override fun map(item: YourLostBidsQuery.Item, listingType: ListingsType): List<MyFenrevelListing> {
        val listingContentCard = item.listing.contentViews.myFenreVelListingContentCard
        return listOf(
            MyFenrevelListing(
                listingType = listingType,
                datasourceType = DatasourceType.KORU,
                id = listingContentCard.listingId,
                title = listingContentCard.title,
                closingDate = listingContentCard.endDateTime?.toLocalDateTime(),
                startPrice = listingContentCard.details.onMarketplaceListingContentDetails?.startPrice,
                priceDisplay = listingContentCard.details.onMarketplaceListingContentDetails?.priceDisplay,
                photoUrl = listingContentCard.mainPhoto?.urls?.thumbnail,
                galleryUrl = listingContentCard.mainPhoto?.urls?.gallery,
                reserveStatus = when {
                    // Order matters: hasReserve == false is checked first, so a no-reserve listing
                    // reads NO_RESERVE even if isReserveMet is true. With a null details block
                    // both comparisons are false, so the status falls through to
                    // NOT_YET_MET_RESERVE.
                    listingContentCard.details.onMarketplaceListingContentDetails?.hasReserve == false -> ReserveStatus.NO_RESERVE
                    listingContentCard.details.onMarketplaceListingContentDetails?.isReserveMet == true -> ReserveStatus.MET_RESERVE
                    else -> ReserveStatus.NOT_YET_MET_RESERVE
                },
                finalPrice = item.bidAmount,
                soldDate = null,
                buyNowPrice = listingContentCard.details.onMarketplaceListingContentDetails?.buyNowPrice,
                isBuyNowOnly = listingContentCard.details.onMarketplaceListingContentDetails?.isBuyNowOnly == true,
                hasBuyNow = listingContentCard.details.onMarketplaceListingContentDetails?.hasBuyNow == true,
                maxBidAmount = listingContentCard.details.onMarketplaceListingContentDetails?.maxBidAmount,
                timeLeft = listingContentCard.details.onMarketplaceListingContentDetails?.secondsUntilClose?.toInt() ?: 0,
                businessArea = BusinessArea.MARKETPLACE,
                // One open offer when the buyer's fixed price offer is active and not yet expired
                buyerFixedPriceOfferCount = if (item.listing.contentViews.buyerFixedPriceOfferDetail?.status == FixedPriceOfferStatusEnum.ACTIVE &&
                    item.listing.contentViews.buyerFixedPriceOfferDetail?.offerDetail?.expirationDate?.toLocalDateTime()
                        ?.isAfter(LocalDateTime.now()) == true
                ) {
                    1
                } else {
                    // An ACTIVE offer whose expiration date is missing counts as 0, because the
                    // null-safe chain is compared to true. So does one whose expiry is not after
                    // the current local time, for example an expiry of one minute ago.
                    0
                }
            ),
        )
    }
}
