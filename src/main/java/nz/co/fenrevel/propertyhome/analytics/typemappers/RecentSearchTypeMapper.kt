/*
 * Turns a RecentSearchItem into analytics parameters: the category getCategory finds for the item
 * is resolved through CategoryManager by PropertyMappingUtils.
 */
package nz.co.fenrevel.propertyhome.analytics.typemappers

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.propertyhome.analytics.typemappers.util.PropertyMappingUtils
import nz.co.fenrevel.recentsearch.api.helper.getCategory
import nz.co.fenrevel.recentsearch.api.model.RecentSearchItem

/**
 * A recent search in an analytics event reports the category it searched.
 */
class RecentSearchTypeMapper(
    private val categoryManager: CategoryManager,
    private val mappingUtils: PropertyMappingUtils,
) : TypeMapper {

    override val type: Class<*> = RecentSearchItem::class.java

    /**
     * The cast assumes only values of type are passed in; any other value throws
     * ClassCastException.
     */
    override suspend fun toParameterMap(value: Any): Map<String, Any?> =
        mappingUtils.getCategoryAnalytics(categoryManager, (value as RecentSearchItem).getCategory())
}
