package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.CategoryTypeMapper

/**
 * Reports a Category with its category parameters, as CategoryTypeMapper builds them.
 */
class CategoryMapper(
    categoryManager: CategoryManager
) : TypeMapper by CategoryTypeMapper(categoryManager)
