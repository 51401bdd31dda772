/*
 * Converts a DealerEnquiryAnalyticsData into a flat analytics parameter map. It merges the
 * category entries from MappingUtils for mCat with fixed keys for the listing, vehicle, dealer and
 * feature flags.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.util.MappingUtils
import nz.co.fenrevel.common.analytics.util.yesOrNo
import nz.co.fenrevel.fenrevel.analytics.constants.DealerEnquiryAnalyticsData

@Instrumented
class DealerEnquiryAnalyticsDataMapper(private val categoryManager: CategoryManager) : TypeMapper {
    override val type: Class<*> = DealerEnquiryAnalyticsData::class.java

    /**
     * The cast assumes value matches type; any other class throws ClassCastException.
     */
    override suspend fun toParameterMap(value: Any) = (value as DealerEnquiryAnalyticsData).run {
        // The category entries sit on the left of the plus, so a key shared with the map below
        // takes the listing value. Nullable strings fall back to empty, so every key is always
        // present; with no dealership, "dealer_id" becomes "".
        MappingUtils.getCategoryAnalytics(categoryManager, mCat).first +
            mapOf(
                "listing_id" to listingId,
                "title" to listingTitle,
                "motors_make" to make.orEmpty(),
                "motors_dealer_id" to dealerId.orEmpty(),
                "motors_autobase_vehicle_id" to vehicleId.orEmpty(),
                "listing_region" to listingRegion.orEmpty(),
                "is_featured" to isFeatured.yesOrNo(),
                "is_super_featured" to isSuperFeatured.yesOrNo(),
                "dealer_id" to dealership?.id?.toString().orEmpty()
            )
    }
}
