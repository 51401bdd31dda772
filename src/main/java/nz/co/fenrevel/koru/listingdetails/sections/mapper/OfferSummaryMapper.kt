/*
 * Builds the seller-offers summary for a listing from two content cards of the listing query
 * result. Prices come from the management card's item-detail attributes, looked up by their key
 * label, while end time, title and first photo come from the details card. Every value taken from
 * the optional management card can end up null, or 0 for the offer count.
 */
package nz.co.fenrevel.koru.listingdetails.sections.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.GetListingMAOQuery
import nz.co.fenrevel.koru.listingdetails.viewmodel.SellerOffersState

@Instrumented
public class OfferSummaryMapper {

    public fun toOfferSummary(
        listing: GetListingMAOQuery.Listing,
    ): SellerOffersState.OfferSummary {
        val listingManagementContentCard = listing.contentViews.listingManagementContentCard
        val itemDetailsAttributes = listingManagementContentCard?.onMarketplaceSellerManagementContentCardV1?.itemDetailsAttributes

        // Only the first attribute whose key matches exactly is used; a missing card, a missing
        // attribute or a non-numeric attribute gives null.
        val startingPrice: Double? = itemDetailsAttributes
            ?.firstOrNull { attribute -> attribute.key == "Starting price" }
            ?.onNumberAttributeValue?.numValue

        val buyNowPrice: Double? = itemDetailsAttributes
            ?.firstOrNull { attribute -> attribute.key == "Buy now price" }
            ?.onNumberAttributeValue?.numValue

        val endDateTime = listing.contentViews.listingDetailsPageContentCard.endDateTime
        val title = listing.contentViews.listingDetailsPageContentCard.title
        val photoUrl = listing.contentViews.listingDetailsPageContentCard.photos.firstOrNull()?.urls?.fullSize
        // A missing management card or open offer count gives 0.
        val outstandingOffersCount = listing.contentViews.listingManagementContentCard?.openOfferCount?.toInt() ?: 0

        return SellerOffersState.OfferSummary(
            endDate = endDateTime,
            title = title,
            imageUrl = photoUrl,
            offerCount = outstandingOffersCount,
            startingPrice = startingPrice,
            buyNowPrice = buyNowPrice,
        )
    }
}
