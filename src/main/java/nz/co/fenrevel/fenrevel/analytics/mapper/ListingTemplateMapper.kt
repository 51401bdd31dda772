/*
 * Turns a ListingTemplate into an analytics parameter map. It starts from the category analytics
 * map that MappingUtils.getCategoryAnalytics returns as its first element, then adds the listing
 * id, the title and yes/no flags for condition, featuring, pickup and super featuring.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.util.MappingUtils
import nz.co.fenrevel.common.analytics.util.yesOrNo
import nz.co.fenrevel.fenrevel.activity.sell.AllowPickups
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate

class ListingTemplateMapper(private val categoryManager: CategoryManager) : TypeMapper {
    override val type: Class<*> = ListingTemplate::class.java

    /**
     * value must be a ListingTemplate; any other type throws ClassCastException at the cast.
     */
    override suspend fun toParameterMap(value: Any): Map<String, *> =
        with(value as ListingTemplate) {
            HashMap(MappingUtils.getCategoryAnalytics(categoryManager, category).first).apply {
                put("listing_id", listingId)
                put("new_or_used", brandNew.yesOrNo())
                put("is_featured", featured.yesOrNo())
                // must_pickup is yes only when pickup exactly equals the name of the DEMAND
                // constant.
                put("must_pickup", (AllowPickups.DEMAND.name == pickup).yesOrNo())
                put("is_super_featured", isSuperFeature.yesOrNo())
                put("title", title)
            }
        }
}
