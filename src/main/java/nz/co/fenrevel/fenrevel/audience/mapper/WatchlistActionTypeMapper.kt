/*
 * Turns a watchlist action's listing into a flat map of audience parameters. toParameterMap builds
 * four maps (category levels, common listing fields, seller location and fields for the listing's
 * area of business) and joins them in that order. Most yes/no values go out as the strings "true"
 * or "false" rather than Booleans.
 */
package nz.co.fenrevel.fenrevel.audience.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.fenrevel.audience.mapper.dto.WatchlistActionData
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.PaymentProvider

class WatchlistActionTypeMapper : TypeMapper {

    /**
     * Names WatchlistActionData as the input type that toParameterMap casts to.
     */
    override fun getType(): Class<*> = WatchlistActionData::class.java

    override suspend fun toParameterMap(data: Any): Map<String, Any?> {
        // Any other input type makes this cast throw ClassCastException.
        val data = data as WatchlistActionData
        val listing = data.listing
        // A listing with no category path adds no category-level entries.
        val categoryLevels = if (listing.categoryPath == null) {
            emptyMap<String, Any?>()
        } else {
            associateWithCatLevels(
                audienceMetricNames = listOf("watchlist_category_level"),
                categoryPath = listing.categoryPath,
                delimiter = "/"
            )
        }
        // These keys are filled for every listing. Calling toString on a null store name yields
        // the text "null", and a null free-shipping result counts as false.
        val commonAttrs = mapOf<String, Any?>(
            "watchlist_listing_id" to listing.listingId,
            "watchlist_mcat" to listing.category,
            "watchlist_is_buy_now" to listing.hasBuyNow().toString(),
            "watchlist_is_pay_now" to listing.hasPayNow()
                .toString(),
            "watchlist_is_featured" to listing.isFeatured.toString(),
            "watchlist_is_super_featured" to listing.isSuperFeatured
                .toString(),
            "watchlist_store" to listing.store?.name.toString(),
            "watchlist_is_afterpay" to (listing.deferredPaymentDetails?.paymentProvider == PaymentProvider.AFTERPAY).toString(),
            "watchlist_new_or_used" to if (listing.isNew) "new" else "used",
            "watchlist_auction_or_classified" to if (listing.isClassified) "classified" else "auction",
            "watchlist_must_pick_up" to (
                AllowPickups.find(listing.allowsPickups) ==
                    AllowPickups.DEMAND
                ).toString(),
            "watchlist_free_shipping" to (
                listing.hasFreeShipping()
                    ?: false
                ).toString()
        )

        // A member seller takes precedence over a dealership, and its district comes from the
        // member's suburb. When neither is present, the seller keys are left out entirely.
        val sellerData = if (listing.member != null) {
            mapOf(
                "watchlist_seller_in_trade" to listing.member.isInTrade
                    .toString(),
                "watchlist_seller_region" to listing.member.region,
                "watchlist_seller_district" to listing.member.suburb
            )
        } else if (listing.dealership != null) {
            // Dealership sellers are always reported as in trade.
            mapOf(
                "watchlist_seller_in_trade" to "true",
                "watchlist_seller_region" to listing.dealership.city,
                "watchlist_seller_district" to listing.dealership.suburb
            )
        } else {
            emptyMap()
        }

        // The area of business is looked up by the part of the category before the first "-", so
        // "A-B-" gives "A". A category with no "-" is used whole, and an area with no branch below
        // adds nothing.
        val categorySpecificAttrs: Map<String, Any?> =
            when (
                AudienceConstants.CAT_BUSINESS_MAP[listing.category.substringBefore("-")]
            ) {
                // Each location and type lookup also passes the listing's own field alongside the
                // attribute name.
                AreaOfBusiness.PROPERTY -> mapOf(
                    "watchlist_property_region" to listing.attributes.getValue("region", listing.region),
                    "watchlist_property_district" to listing.attributes.getValue("district", listing.district),
                    "watchlist_property_suburb" to listing.attributes.getValue("suburb", listing.suburb),
                    "watchlist_property_type" to listing.attributes.getValue("property_type", listing.propertyType),
                    "watchlist_property_use" to listing.attributes.getValue("property_use"),
                    "watchlist_property_price_type" to listing.attributes.getValue("price"),
                    "watchlist_property_has_smoke_alarm" to listing.attributes.getValue("smoke_alarm"),
                )
                // The make comes from the action's car details when they are present, and
                // otherwise from the listing's make. A missing dealership gives the dealer id
                // "null".
                AreaOfBusiness.MOTORS -> mapOf(
                    "watchlist_motors_dealer_id" to (listing.dealership?.id).toString(),
                    "watchlist_motors_type" to listing.attributes.getValue("body_style"),
                    "watchlist_motors_make" to (data.carData?.make ?: listing
                        .make.toString()),
                    "watchlist_motors_list_kms" to listing.attributes.getValue(
                        "kilometres"
                    ),
                    "watchlist_motors_list_age" to listing.attributes.getValue(
                        "year"
                    ),
                    "watchlist_motors_list_fuel_type" to listing.attributes.getValue(
                        "fuel_type"
                    )
                )
                // The jobs district is taken from the listing's suburb, as for member sellers.
                AreaOfBusiness.JOBS -> mapOf(
                    "watchlist_jobs_region" to listing.region,
                    "watchlist_jobs_district" to listing.suburb,
                    "watchlist_jobs_type" to listing.attributes.getValue("type"),
                    "watchlist_jobs_company" to listing.attributes.getValue(
                        "company", listing.company
                    ),
                )
                else -> emptyMap()
            }
        // Map addition keeps the right-hand value for a duplicate key, so the area fields win over
        // seller, common and category-level entries.
        return categoryLevels + commonAttrs + sellerData + categorySpecificAttrs
    }

}
