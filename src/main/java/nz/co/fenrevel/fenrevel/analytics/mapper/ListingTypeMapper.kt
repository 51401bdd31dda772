/*
 * Builds the analytics parameters for a Listing. MappingUtils supplies category-derived base
 * parameters and the AreaOfBusiness. This mapper copies them into a mutable map, overlays common
 * listing fields, then adds area-specific fields from flags, the member and attributes. A later
 * write to a key replaces an earlier one, so step order decides which value wins.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import java.util.HashMap
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.fenrevel.analytics.mapper.util.MappingUtils
import nz.co.fenrevel.fenrevel.analytics.mapper.util.yesOrNo
import nz.co.fenrevel.wrapper.model.AreaOfBusiness
import nz.co.fenrevel.wrapper.model.Listing

internal class ListingTypeMapper(
    private val categoryManager: CategoryManager
) : TypeMapper {
    override val type: Class<*> = Listing::class.java

    override suspend fun toParameterMap(value: Any): Map<String, Any> {
        val listing = value as Listing

        // The second element of the pair is the area of business that picks the branch below.
        val (baseParameters, category) = MappingUtils.getCategoryAnalytics(categoryManager, listing)

        // Copied into a HashMap so keys can be added without writing to the map MappingUtils
        // returned.
        val parameters = HashMap<String, Any>(baseParameters)

        parameters["listing_id"] = listing.listingId
        parameters["title"] = listing.title
        parameters["is_buy_now"] = listing.isBuyNowOnly.yesOrNo()
        parameters["is_pay_now"] = listing.hasPayNow().yesOrNo()
        // The condition is true only when the pickup setting equals AllowPickups.DEMAND's value.
        parameters["must_pickup"] = (AllowPickups.DEMAND.value == listing.allowsPickups).yesOrNo()
        // A missing category or region is sent as the literal string "null" instead of leaving the
        // key out.
        parameters["mcat"] = listing.category ?: "null"
        parameters["listing_region"] = listing.region ?: "null"
        // Only positive ids are sent, e.g. 42 becomes "42"; zero or below leaves cart_id absent.
        if (listing.cartItemId > 0) {
            parameters["cart_id"] = listing.cartItemId.toString()
        }

        // Areas not listed add nothing beyond the common fields.
        when (category) {
            AreaOfBusiness.MARKETPLACE -> {
                parameters["is_featured"] = listing.isFeatured.yesOrNo()
                parameters["is_super_featured"] = listing.isSuperFeatured.yesOrNo()
                parameters["new_or_used"] = (if (listing.isNew) "new" else "used")

                listing.member?.let {
                    parameters["seller_in_trade"] = it.isInTrade.yesOrNo()
                }
            }
            AreaOfBusiness.PROPERTY -> {
                // Names match ignoring case; property_type and property_use share one key, so
                // whichever comes later in the list wins.
                listing.attributes?.forEach {
                    when {
                        "property_type".equals(it.name, true) ||
                                "property_use".equals(it.name, true) ->
                            parameters["property_type_or_use"] = it.value as Any
                        "price".equals(it.name, true) ->
                            parameters["property_price_type"] = it.value as Any
                    }
                }
            }
            AreaOfBusiness.MOTORS -> {
                parameters["is_featured"] = listing.isFeatured.yesOrNo()
                parameters["is_super_featured"] = listing.isSuperFeatured.yesOrNo()

                // Sets make from the category name for categories under this prefix; a hidden make
                // attribute below replaces it.
                if (listing.category?.startsWith("0001-0268-") == true) {
                    parameters["motors_make"] = listing.categoryName
                }

                listing.attributes?.forEach {
                    when {
                        "kilometres".equals(it.name, true) ->
                            parameters["motors_kilometers"] = it.value as Any
                    }
                }

                // Hidden attributes are read last in this branch, so their make overrides one
                // taken from the category name.
                listing.hiddenAttributes?.forEach {
                    when {
                        "make".equals(it.name, true) ->
                            parameters["motors_make"] = it.value as Any
                        "autobase_customer_id".equals(it.name, true) ->
                            parameters["motors_dealer_id"] = it.value as Any
                        "autobase_id".equals(it.name, true) ->
                            parameters["motors_autobase_vehicle_id"] = it.value as Any
                    }
                }
            }
            AreaOfBusiness.JOBS -> {
                listing.attributes?.forEach {
                    when {
                        "type".equals(it.name, true) ->
                            parameters["jobs_type"] = it.value as Any
                        "company".equals(it.name, true) ->
                            parameters["jobs_company"] = it.value as Any
                    }
                }
            }
            else -> Unit
        }

        return parameters
    }
}
