package nz.co.fenrevel.propertyhome.analytics.typemappers.util

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.fenrevel.analytics.mapper.util.MappingUtils

/**
 * The analytics parameters the property home page's type mappers share.
 */
class PropertyMappingUtils {

    /**
     * The four category levels and the business line of the given category, as the app's other
     * analytics mappers report them.
     */
    suspend fun getCategoryAnalytics(categoryManager: CategoryManager, mcat: String?): Map<String, String> =
        MappingUtils.getCategoryAnalytics(categoryManager, mcat).first
}
