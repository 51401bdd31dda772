/*
 * Builds analytics parameters for a search stripe listing: the listing id plus the category
 * entries that MappingUtils derives from the listing's category through the CategoryManager.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.categorymanager.api.CategoryManager
import nz.co.fenrevel.common.analytics.api.TypeMapper
import nz.co.fenrevel.fenrevel.analytics.mapper.util.MappingUtils
import nz.co.fenrevel.fenrevel.feature.home.discover.stripecontent.search.SearchStripeContent

class SearchStripeListingMapper(private val categoryManager: CategoryManager) : TypeMapper {
    override val type: Class<*> = SearchStripeContent.SearchStripeListing::class.java

    override suspend fun toParameterMap(value: Any): Map<String, Any>? {
        val normalizedSearchStripeListing = value as SearchStripeContent.SearchStripeListing
        // Destructuring keeps only the first component of the getCategoryAnalytics result.
        val (categoryAnalytics) = MappingUtils.getCategoryAnalytics(categoryManager, normalizedSearchStripeListing.category)
        // The category pairs are spread after listing_id, so a category key also named listing_id
        // would replace the id.
        return mapOf(
            "listing_id" to normalizedSearchStripeListing.listingId,
            *categoryAnalytics.toList().toTypedArray()
        )
    }
}
