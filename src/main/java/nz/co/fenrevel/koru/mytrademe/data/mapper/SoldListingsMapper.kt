/*
 * Flattens one trade query item into one MyFenrevelListing per sub-item, for the marketplace with
 * the KORU datasource. Sub-items whose listing or content card is null are dropped, so the result
 * can be empty or shorter than item.items. Trade-level values (sold date, purchase id and trade
 * id) are copied onto every listing. finalPrice comes from each sub-item's seller total.
 */
package nz.co.fenrevel.koru.mytrademe.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourTradesQuery
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.toLocalDateTime
import nz.co.fenrevel.koru.mytrademe.domain.BusinessArea
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.domain.ReserveStatus
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

@Instrumented
class SoldListingsMapper : MyFenrevelListingsMapper<YourTradesQuery.Item> {
    override fun map(item: YourTradesQuery.Item, listingType: ListingsType): List<MyFenrevelListing> {
        // Order is kept and nulls are skipped. For example, three sub-items where the second has
        // no listing yield two listings, for the first and third.
        return item.items.mapNotNull { subItem ->
            val listing = subItem.listing?.contentViews?.myFenreVelListingContentCard
            if (listing == null) {
                // Returning null is what makes mapNotNull drop this sub-item rather than fail on a
                // missing card.
                null
            } else {
                // Unlike the lost-bids mapper, this sets bidCount, defaulting to 0 without
                // details. It uses purchaseId for both purchaseId and tradeReferenceId.
                MyFenrevelListing(
                    listingType = listingType,
                    datasourceType = DatasourceType.KORU,
                    id = listing.listingId,
                    title = listing.title,
                    closingDate = listing.endDateTime?.toLocalDateTime(),
                    startPrice = listing.details.onMarketplaceListingContentDetails?.startPrice,
                    priceDisplay = listing.details.onMarketplaceListingContentDetails?.priceDisplay,
                    photoUrl = listing.mainPhoto?.urls?.thumbnail,
                    galleryUrl = listing.mainPhoto?.urls?.gallery,
                    reserveStatus = when {
                        // Same reserve rule as for lost bids: no reserve wins over a met reserve.
                        // A null details block gives NOT_YET_MET_RESERVE.
                        listing.details.onMarketplaceListingContentDetails?.hasReserve == false -> ReserveStatus.NO_RESERVE
                        listing.details.onMarketplaceListingContentDetails?.isReserveMet == true -> ReserveStatus.MET_RESERVE
                        else -> ReserveStatus.NOT_YET_MET_RESERVE
                    },
                    finalPrice = subItem.sellerTotal?.amount,
                    soldDate = item.soldDateTime?.toLocalDateTime(),
                    bidCount = listing.details.onMarketplaceListingContentDetails?.bidCount ?: 0,
                    buyNowPrice = listing.details.onMarketplaceListingContentDetails?.buyNowPrice,
                    isBuyNowOnly = listing.details.onMarketplaceListingContentDetails?.isBuyNowOnly == true,
                    hasBuyNow = listing.details.onMarketplaceListingContentDetails?.hasBuyNow == true,
                    timeLeft = listing.details.onMarketplaceListingContentDetails?.secondsUntilClose?.toInt() ?: 0,
                    maxBidAmount = listing.details.onMarketplaceListingContentDetails?.maxBidAmount,
                    purchaseId = item.purchaseId,
                    tradeReferenceId = item.purchaseId,
                    tradeId = item.id,
                    businessArea = BusinessArea.MARKETPLACE
                )
            }
        }
    }
}
