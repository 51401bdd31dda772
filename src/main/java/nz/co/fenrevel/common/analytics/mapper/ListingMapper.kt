package nz.co.fenrevel.common.analytics.mapper

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.ListingTypeMapper

/**
 * Reports a Listing with its category and listing parameters, as ListingTypeMapper builds them.
 */
class ListingMapper(
    categoryManager: CategoryManager
) : TypeMapper by ListingTypeMapper(categoryManager)
