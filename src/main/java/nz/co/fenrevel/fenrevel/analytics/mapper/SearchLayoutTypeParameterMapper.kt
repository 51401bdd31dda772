/*
 * Turns a SearchLayoutType into a one-entry analytics map keyed layout_type, holding its
 * toAnalyticsValue result.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.analytics.constants.SearchLayoutType
import nz.co.fenrevel.fenrevel.analytics.constants.toAnalyticsValue

class SearchLayoutTypeParameterMapper : TypeMapper {
    override val type: Class<*> = SearchLayoutType::class.java

    /**
     * The cast throws ClassCastException for any other type, and the result is never null.
     */
    override suspend fun toParameterMap(value: Any): Map<String, Any>? =
        mapOf("layout_type" to (value as SearchLayoutType).toAnalyticsValue())
}
