/*
 * Public category analytics mapper that delegates every TypeMapper member to CategoryTypeMapper.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper

class CategoryMapper(
    categoryManager: CategoryManager
) : TypeMapper by CategoryTypeMapper(categoryManager)
