/*
 * Converts one fixed-price offer item from the query into a one-element list of the shared listing
 * model. Each entry carries the offer price and its expiry along with id, title and photos taken
 * from the listing's content card.
 */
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

@Instrumented
class FixedPriceOfferListingsMapper: MyFenrevelListingsMapper<YourFixedPriceOfferListingsQuery.Item> {
    override fun map(
        item: YourFixedPriceOfferListingsQuery.Item,
        listingType: ListingsType
    ): List<MyFenrevelListing> {
        // offerDetail and its expirationDate are typed non-null and read directly, so they must be
        // present in the response; only the path through listing and its content card is optional.
        item.onBuyerFixedPriceOfferDetails.let {
        // Any null step in the content-card chain turns id and title into empty strings and the
        // photo URLs into null, so an item without a card still yields exactly one entry. The
        // thumbnail feeds photoUrl and the gallery image feeds galleryUrl, and reserveStatus is
        // always NO_RESERVE.
        return listOf(
                MyFenrevelListing(
                    listingType = listingType,
                    datasourceType = DatasourceType.KORU,
                    id = it.listing?.contentViews?.myFenreVelListingContentCard?.listingId?.toString() ?: "",
                    title = it.listing?.contentViews?.myFenreVelListingContentCard?.title ?: "",
                    priceDisplay = null,
                    startPrice = 0.0,
                    buyNowPrice = null,
                    bidCount = 0,
                    closingDate = null,
                    finalPrice = null,
                    soldDate = null,
                    maxBidAmount = null,
                    offerPrice = it.offerDetail.offerPrice,
                    offerExpiryDate = it.offerDetail.expirationDate.toLocalDateTime(),
                    reserveStatus = ReserveStatus.NO_RESERVE,
                    photoUrl = it.listing?.contentViews?.myFenreVelListingContentCard?.mainPhoto?.urls?.thumbnail,
                    galleryUrl = it.listing?.contentViews?.myFenreVelListingContentCard?.mainPhoto?.urls?.gallery,
                    businessArea = BusinessArea.MARKETPLACE,
                    )
                )
            }
        }
    }
