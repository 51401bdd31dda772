package nz.co.fenrevel.feature.search.model

import nz.co.fenrevel.search.api.model.SearchResultModel
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelAd

object SearchResultModelUtil {

    @JvmStatic
    fun getIndexOfAd(items: List<SearchResultModel>, adId: String) =
        items.indexOfFirst { it is SearchResultModelAd && adId == it.ad.adId }

    @JvmStatic
    fun isRunningInstrumentedTest(): Boolean = try {
        // Detection only checks whether the Espresso class is on the classpath, so any build
        // bundling Espresso reports true.
        Class.forName("androidx.test.espresso.Espresso")
        true
    } catch (e: ClassNotFoundException) {
        false
    }

    /**
     * get the indices of where the platinum ads will be appear in the listings
     * @param existingItemCount item count from list
     * @param desiredIndices incoming desired platinum indices
     * @param includesBottomAd whether the list ends with a bottom ad
     */
    fun getIndicesOfPlatinumRecommendations(
        existingItemCount: Int,
        desiredIndices: List<Int>,
        includesBottomAd: Boolean
    ): List<Int> {
        // Negative indices are dropped first, then anything at or beyond the item count, so only
        // positions inside the current list survive.
        val negativeIndicesRemoved = desiredIndices.filterNot { it < 0 }
        val displayRangeIndices = negativeIndicesRemoved.filter { it < existingItemCount }

        return when {
            displayRangeIndices.isNotEmpty() -> displayRangeIndices.sorted()
            // The fallback fires only when the caller asked for at least one index and the list is
            // non-empty; e.g. 10 items with a bottom ad gives [9], without gives [10].
            !desiredIndices.isNullOrEmpty() && existingItemCount > 0 -> {
                // Suggest showing platinum cells when there is nothing in display range
                // Place it at the start of bottom ads area
                listOf(if (includesBottomAd) existingItemCount - 1 else existingItemCount)
            }
            else -> emptyList()
        }
    }
}
