/*
 * Public listing analytics mapper delegating every TypeMapper member to ListingTypeMapper.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper

class ListingMapper(
    categoryManager: CategoryManager
) : TypeMapper by ListingTypeMapper(categoryManager)
