/*
 * Turns a Category into analytics parameters via MappingUtils, keyed by the category's mcat.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.categorymanager.api.model.Category
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.util.MappingUtils

internal class CategoryTypeMapper(
    private val categoryManager: CategoryManager
) : TypeMapper {
    override val type: Class<*> = Category::class.java

    override suspend fun toParameterMap(value: Any): Map<String, Any> {
        val category = value as Category

        // Only the map half of the pair from MappingUtils is returned; the second element is
        // dropped.
        return MappingUtils.getCategoryAnalytics(categoryManager, category.mcat).first
    }
}
