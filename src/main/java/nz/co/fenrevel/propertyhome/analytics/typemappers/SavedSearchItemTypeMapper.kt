/*
 * Turns a SavedSearchItem into analytics parameters from the category of its saved search,
 * resolved through PropertyMappingUtils.
 */
package nz.co.fenrevel.propertyhome.analytics.typemappers

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils
import nz.co.fenrevel.savedsearch.api.model.SavedSearchItem

/**
 * A saved search in an analytics event reports the category it searches.
 */
class SavedSearchItemTypeMapper(
    private val categoryManager: CategoryManager,
    private val mappingUtils: PropertyMappingUtils,
) : TypeMapper {

    override val type: Class<*> = SavedSearchItem::class.java

    /**
     * The value must be a SavedSearchItem, matching type, or the cast throws.
     */
    override suspend fun toParameterMap(value: Any): Map<String, Any?> =
        mappingUtils.getCategoryAnalytics(categoryManager, (value as SavedSearchItem).savedSearch.category)
}
