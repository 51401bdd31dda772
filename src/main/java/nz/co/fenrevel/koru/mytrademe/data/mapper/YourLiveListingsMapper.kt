/*
 * Turns one item of the live-listings query into the domain listing used by the listings screen.
 * Nearly every field comes from the item's content card and its optional marketplace details; the
 * watch and view counts come from the item's listing stats.
 */
package nz.co.fenrevel.koru.mytrademe.data.mapper

import nz.co.fenrevel.koru.YourLiveListingsQuery
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.toLocalDateTime
import nz.co.fenrevel.koru.mytrademe.domain.BusinessArea
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.domain.ReserveStatus
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

/**
 * Maps one live-listing query item to exactly one MyFenrevelListing, always tagged KORU and
 * MARKETPLACE. Fields the query does not carry are fixed: currentBid 0.0, subtitle and
 * isOnWatchlist null, allowedWithdrawal true.
 */
class YourLiveListingsMapper : MyFenrevelListingsMapper<YourLiveListingsQuery.Item> {
    /**
     * Wraps the single result in a list to fit the mapper interface, and passes listingType
     * through unchanged. When the marketplace details are null, the result has bidCount 0,
     * timeLeft 0, isBuyNowOnly and hasBuyNow false, and null prices. In that case the reserve
     * status falls to NOT_YET_MET_RESERVE.
     */
    override fun map(
        item: YourLiveListingsQuery.Item,
        listingType: ListingsType
    ) = listOf(
        MyFenrevelListing(
            listingType = listingType,
            datasourceType = DatasourceType.KORU,
            id = item.contentViews.myFenreVelListingContentCard.listingId,
            title = item.contentViews.myFenreVelListingContentCard.title,
            closingDate = item.contentViews.myFenreVelListingContentCard.endDateTime?.toLocalDateTime(),
            bidCount = item.contentViews.myFenreVelListingContentCard.details.onMarketplaceListingContentDetails?.bidCount
                ?: 0,
            startPrice = item.contentViews.myFenreVelListingContentCard.details.onMarketplaceListingContentDetails?.startPrice,
            priceDisplay = item.contentViews.myFenreVelListingContentCard.details.onMarketplaceListingContentDetails?.priceDisplay,
            photoUrl = item.contentViews.myFenreVelListingContentCard.mainPhoto?.urls?.thumbnail,
            galleryUrl = item.contentViews.myFenreVelListingContentCard.mainPhoto?.urls?.gallery,
            reserveStatus = when {
                // This branch is checked first, so an item with hasReserve false and isReserveMet
                // true is reported as NO_RESERVE. A null hasReserve does not match here.
                item.contentViews.myFenreVelListingContentCard.details.onMarketplaceListingContentDetails?.hasReserve == false -> ReserveStatus.NO_RESERVE
                // Only an explicit true matches. A null or false isReserveMet, with a reserve
                // present, gives NOT_YET_MET_RESERVE.
                item.contentViews.myFenreVelListingContentCard.details.onMarketplaceListingContentDetails?.isReserveMet == true -> ReserveStatus.MET_RESERVE
                else -> ReserveStatus.NOT_YET_MET_RESERVE
            },
            finalPrice = null,
            soldDate = null,
            buyNowPrice = item.contentViews.myFenreVelListingContentCard.details.onMarketplaceListingContentDetails?.buyNowPrice,
            isBuyNowOnly = item.contentViews.myFenreVelListingContentCard.details.onMarketplaceListingContentDetails?.isBuyNowOnly
                ?: false,
            hasBuyNow = item.contentViews.myFenreVelListingContentCard.details.onMarketplaceListingContentDetails?.hasBuyNow
                ?: false,
            maxBidAmount = item.contentViews.myFenreVelListingContentCard.details.onMarketplaceListingContentDetails?.maxBidAmount,
            businessArea = BusinessArea.MARKETPLACE,
            timeLeft = item.contentViews.myFenreVelListingContentCard.details.onMarketplaceListingContentDetails?.secondsUntilClose?.toInt()
                ?: 0,
            watchersCount = item.listingStats.watchlistCount,
            viewsCount = item.listingStats.viewCount
        )
    )
}
