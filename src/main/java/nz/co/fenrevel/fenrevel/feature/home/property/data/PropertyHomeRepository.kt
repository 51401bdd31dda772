package nz.co.fenrevel.fenrevel.feature.home.property.data

import nz.co.fenrevel.categorymanager.api.util.CategoryUtil.mCatToInt
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.wrapper.model.Listing

/**
 * Repository for the Property Home screen. Provides platinum recommendations for the user's most recent
 * search, only if the search is for Residential For Sale or Rural For Sale.
 */
class PropertyHomeRepository(
    private val dataSource: PropertyHomeDataSource
) {
    /**
     * @return platinum recommendations based on the supplied [recentSearch] or empty if none
     */
    suspend fun getPlatinumRecommendations(recentSearch: RecentSearch): List<Listing> {
        if (!mayHaveRecommendations(recentSearch)) return emptyList()

        // Copied into a mutable map so the stored search's own parameters are not altered when the
        // category is overwritten.
        val recentSearchParameters = recentSearch.parameterState.toMutableMap()
        // Replaces the category with its numeric form; with no category this would become the text
        // "null", though mayHaveRecommendations already returns early in that case.
        recentSearchParameters["category"] = recentSearch.category?.let { it.mCatToInt() }.toString()
        // A response with null listings is treated the same as no results.
        return dataSource.getHomePagePlatinumRecommendations(recentSearchParameters).listings ?: emptyList()
    }

    /**
     * Whether the search's category is one that recommendations are fetched for.
     */
    private fun mayHaveRecommendations(recentSearch: RecentSearch): Boolean {
        // Searches without a category never get recommendations.
        val searchCategory = recentSearch.category ?: return false
        // Prefix match, so subcategories of these two categories also qualify; they match the
        // Residential For Sale and Rural For Sale entries in the fallback layout.
        return listOf("0350-5748-3399-", "0350-5745-").any { supportedMCat ->
            searchCategory.startsWith(supportedMCat)
        }
    }
}
