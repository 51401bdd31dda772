/*
 * Turns a SuggestedForYouUIData into analytics parameters: its category's parameters from
 * PropertyMappingUtils plus its listing id.
 */
package nz.co.fenrevel.propertyhome.analytics.typemappers

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils
import nz.co.fenrevel.propertyhome.ui.components.suggestedforyou.data.SuggestedForYouUIData

/**
 * A suggested listing in an analytics event reports its listing id and its category.
 */
class SuggestedForYouUIDataTypeMapper(
    private val categoryManager: CategoryManager,
    private val mappingUtils: PropertyMappingUtils,
) : TypeMapper {

    override val type: Class<*> = SuggestedForYouUIData::class.java

    override suspend fun toParameterMap(value: Any): Map<String, Any?> {
        val suggestion = value as SuggestedForYouUIData
        // Map addition keeps the category entries and adds "listing_id"; a category entry with
        // that same key would be replaced by the listing id.
        return mappingUtils.getCategoryAnalytics(categoryManager, suggestion.category) +
            ("listing_id" to suggestion.listingId)
    }
}
