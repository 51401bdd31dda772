/*
 * Turns a fetched listing into an analytics parameter map of listing id, title and a yes/no
 * buy-now flag.
 */
package nz.co.fenrevel.koru.listingdetails.analytics

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.model.hasBuyNowOption
import nz.co.fenrevel.koru.listingdetails.model.isLive

class KoruListingMapper : TypeMapper {
    override val type: Class<*> = GetListingQuery.Listing::class.java

    /**
     * The cast throws ClassCastException for anything other than a listing, so callers must pass
     * only values matching type; a map is always returned, never null.
     */
    override suspend fun toParameterMap(value: Any): Map<String, Any>? {
        return (value as GetListingQuery.Listing).let { listing ->
            mapOf(
                "listing_id" to listing.id,
                "title" to listing.contentViews.listingDetailsPageContentCard.title,
                "is_buy_now" to (listing.isLive() && listing.hasBuyNowOption()).yesOrNo()
            )
        }
    }
}


fun Boolean.yesOrNo(): String = if (this) "yes" else "no"
