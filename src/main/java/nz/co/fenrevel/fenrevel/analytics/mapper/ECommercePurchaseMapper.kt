/*
 * Builds the analytics parameter map for a Purchase from three parts: the category analytics of
 * its listing, one Bundle per product and the transaction totals. Each product Bundle gets its
 * category path through MappingUtils and the Room category DAO. It also gets extra dimension
 * fields from any Listing or Purchase found in the product's otherInfo. The category lookups and
 * toBundle are suspend functions, so mapping has to run inside a coroutine.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.util.MappingUtils
import nz.co.fenrevel.fenrevel.analytics.ecommerce.Purchase
import nz.co.fenrevel.fenrevel.database.room.Database
import android.os.Bundle
import androidx.core.os.bundleOf
import nz.co.fenrevel.feature.sell.api.model.AllowPickups
import nz.co.fenrevel.fenrevel.analytics.ecommerce.ECommerceProduct
import nz.co.fenrevel.wrapper.model.Listing

@Instrumented
class ECommercePurchaseMapper(
    private val categoryManager: CategoryManager,
    private val database: Database
) : TypeMapper {

    override val type: Class<*> = Purchase::class.java

    override suspend fun toParameterMap(value: Any) = with(value as Purchase) {
        // The category map is empty when the listing is null or the lookup yields null.
        val listingAnalyticsData = HashMap(
            listing?.let { MappingUtils.getCategoryAnalytics(categoryManager, it)?.first }.orEmpty()
        )
        // Keyed by product name with spaces replaced by underscores
        val products = products.associate {
            // associate keeps the last entry for a repeated key, so products named "Red Hat" and
            // "Red_Hat" leave only the second product's bundle.
            it.name.replace(" ", "_") to it.toBundle(categoryManager, database)
        }

        // The local products map shadows the property, so this.products is still the original
        // list; names "A" and "B" give item_name "A|B".
        listingAnalyticsData + mapOf(
            "item_name" to this.products.joinToString("|") { it.name },
            "items" to products,
            "transaction_id" to id,
            "value" to this.value,
            "shipping" to shipping,
            "currency" to "NZD",
            "dimension114" to type
        )
    }
}

suspend fun ECommerceProduct.toBundle(
    categoryManager: CategoryManager,
    database: Database,
): Bundle {
    val categoryString =
        MappingUtils.getCategoryPath(categoryManager, category, database.categoryDao())
    // Entries that are neither a Listing nor a Purchase are dropped. The remaining maps are merged
    // in order, so a later entry wins on a shared key. Null values are then removed, and the rest
    // are spread as pairs into bundleOf.
    val otherInfo = otherInfo.mapNotNull { info ->
        when (info) {
            is Listing -> info.toEcommerceMap()
            is Purchase -> info.toEcommerceMap()
            else -> null
        }
    }
        .fold(emptyMap<String, Any?>()) { acc, map -> acc + map }
        .filterValues { it != null }
        .map { it.key to it.value }
        .toTypedArray()
    // bundleOf puts the pairs in order, so the spread otherInfo comes last and overwrites keys
    // such as "item_name" with a listing's title.
    val productBundle = bundleOf(
        "item_id" to id,
        "item_name" to name,
        "item_category" to categoryString,
        "price" to price,
        "quantity" to quantity,
        "dimension28" to type,
        *otherInfo,
    )
    return productBundle
}

/**
 * dimension36 is true only when the pickup value maps to AllowPickups.DEMAND, and dimension40 is
 * "new" or "used" from isNew.
 */
private fun Listing.toEcommerceMap(): Map<String, Any?> {
    return mapOf(
        "dimension30" to subtitle,
        "dimension31" to seller?.memberId,
        "dimension32" to seller?.isInTrade,
        "dimension33" to hasPayNow(),
        "dimension34" to hasBuyNow(),
        "dimension35" to hasFreeShipping(),
        "dimension36" to (AllowPickups.find(allowsPickups) == AllowPickups.DEMAND),
        "dimension37" to region,
        "dimension41" to suburb,
        "dimension39" to category,
        "dimension40" to if (isNew) "new" else "used",
        "value" to price,
        "shipping" to shippingPrice,
        "item_name" to title,
    )
}

/**
 * With a null listing, subtitle and title become "", the pickup lookup gets -1, and dimension40
 * becomes "used". dimension33 is true only when type is exactly "pay now".
 */
private fun Purchase.toEcommerceMap(): Map<String, Any?> {
    return mapOf(
        "dimension30" to listing?.subtitle.orEmpty(),
        "dimension31" to listing?.seller?.memberId,
        "dimension32" to listing?.seller?.isInTrade,
        "dimension33" to (type == "pay now"),
        "dimension34" to listing?.hasBuyNow(),
        "dimension35" to listing?.hasFreeShipping(),
        "dimension36" to (AllowPickups.find(listing?.allowsPickups ?: -1) ==
                AllowPickups.DEMAND),
        "dimension37" to listing?.region,
        "dimension41" to listing?.suburb,
        "dimension39" to listing?.category,
        "dimension40" to if (listing?.isNew == true) "new" else "used",
        "shipping" to shipping,
        "item_name" to listing?.title.orEmpty(),
    )
}
