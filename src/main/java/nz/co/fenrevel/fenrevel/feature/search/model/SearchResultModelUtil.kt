package nz.co.fenrevel.fenrevel.feature.search.model

import nz.co.fenrevel.search.api.model.SearchResultModel

/**
 * Utility for working with SearchResultModels.
 */
object SearchResultModelUtil {
    /**
     * Get the index of a particular ad's position in a list of search results.
     * @param items the list of [SearchResultModel] items (from search results) to check.
     * @param adId the ID of the ad to find.
     * @return The index within [items] of the ad with ID [adId], or -1 if the ad is not found.
     */
    @JvmStatic
    fun getIndexOfAd(items: List<SearchResultModel>, adId: String): Int {
        // Non-ad items are skipped; with no match the result is -1.
        return items.indexOfFirst { it is SearchResultModelAd && adId == it.ad.adId }
    }

    /**
     * Get valid indices to insert platinum recommendations into a list of items.
     *
     * @param existingItemCount The number of existing items in the list.
     * @param desiredIndices Indices that we may want to target to place PGR items at.
     * @param includesBottomAd Whether the list already includes an ad at the last index.
     */
    fun getIndicesOfPlatinumRecommendations(
        existingItemCount: Int,
        desiredIndices: List<Int>,
        includesBottomAd: Boolean
    ): List<Int> {
        // Ignore negative indices
        val suitableDesiredIndices = desiredIndices.filter { it >= 0 }
        // Filter desired indices that exist in the list
        val suitableIndices = suitableDesiredIndices.filter { it < existingItemCount }
        // Indices inside the list are used sorted, for example desired [5, -1, 2] with 4 items
        // gives [2]. If some were requested but none fit, one slot at the end is returned.
        return when {
            // Normal case: we have indices found that make sense
            suitableIndices.isNotEmpty() -> suitableIndices.sorted()
            // No indices exist, so append to the end
            desiredIndices.isNotEmpty() && existingItemCount > 0 -> {
                if (includesBottomAd) {
                    // The recommendation goes just before the bottom ad, for example 10 items
                    // gives index 9, so the ad stays last.
                    listOf(existingItemCount - 1)
                } else {
                    // Inserting at index equal to the count appends after the last item, for
                    // example 10 items gives index 10.
                    listOf(existingItemCount)
                }
            }
            // Invalid cases, such as no indices are valid to add to
            else -> emptyList()
        }
    }
}
