package nz.co.fenrevel.koru.mytrademe.data.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.YourFixedPriceOfferListingsQuery
import nz.co.fenrevel.koru.configuration.DatasourceType
import nz.co.fenrevel.koru.mytrademe.data.MyFenrevelListingsMapper
import nz.co.fenrevel.koru.mytrademe.data.toLocalDateTime
import nz.co.fenrevel.koru.mytrademe.domain.BusinessArea
import nz.co.fenrevel.koru.mytrademe.domain.MyFenrevelListing
import nz.co.fenrevel.koru.mytrademe.domain.ReserveStatus
import nz.co.fenrevel.koru.mytrademe.presentation.ListingsType

/**
 * Turns one buyer fixed-price offer into a listing whose shown price comes from the offer, not
 * from a bid or buy-now price.
 */
@Instrumented
class FixedPriceOfferListingsMapper: MyFenrevelListingsMapper<YourFixedPriceOfferListingsQuery.Item> {
    override fun map(
        item: YourFixedPriceOfferListingsQuery.Item,
        listingType: ListingsType
    ): List<MyFenrevelListing> {
        // Always yields exactly one listing per item, even when the listing details are missing.
        item.onBuyerFixedPriceOfferDetails.let {
        return listOf(
                MyFenrevelListing(
                    listingsType = listingType,
                    type = DatasourceType.KORU,
                    listingId = it.listing?.contentViews?.myFenreVelListingContentCard?.listingId.toString(),
                    title = it.listing?.contentViews?.myFenreVelListingContentCard?.title ?: "",
                    subtitle = null,
                    region = null,
                    priceDisplay = null,
                    price = 0.0,
                    buyNowPrice = null,
                    bidCount = 0,
                    endDate = null,
                    currentBid = null,
                    quantity = 0,
                    isDealer = false,
                    from = it.offerDetail.offerPrice,
                    buyerReserveTime = it.offerDetail.expirationDate.toLocalDateTime(),
                    reserveStatus = ReserveStatus.NO_RESERVE,
                    hasLastUpdatedColour = true,
                    thumbnailUrl = it.listing?.contentViews?.myFenreVelListingContentCard?.mainPhoto?.urls?.thumbnail,
                    mainImageUrl = it.listing?.contentViews?.myFenreVelListingContentCard?.mainPhoto?.urls?.gallery,
                    isOffer = true,
                    businessArea = BusinessArea.MARKETPLACE,
                    )
                )
            }
        }
    }
