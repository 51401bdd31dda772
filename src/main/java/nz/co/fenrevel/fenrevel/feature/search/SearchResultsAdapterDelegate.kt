/*
 * Holds the search results and two filtered views of them, and uses layout flags to pick which
 * view backs counts and lookups, so getItemCount and getItem must receive the same flags.
 */
package nz.co.fenrevel.fenrevel.feature.search

import kotlin.properties.Delegates

import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelCollection
import nz.co.fenrevel.fenrevel.feature.search.model.SearchResultModelPlatinumRecommendations
import nz.co.fenrevel.search.api.model.SearchResultModel

class SearchResultsAdapterDelegate {
    private var filteredItemsWithoutCollection = listOf<SearchResultModel>()
    private var filteredItemsWithoutPlatinumRecommendations = listOf<SearchResultModel>()

    /** The adapter's only-new mode, set when it is built; the adapter adds that mode's header and footer itself. */
    var isOnlyNewSearchRequested = false

    /**
     * Each assignment, including the one in removeItem, rebuilds both views; the second filters
     * the first, so it lacks both collections and platinum recommendations.
     */
    var items: List<SearchResultModel> by Delegates.observable(listOf()) { _, _, newValue ->
        filteredItemsWithoutCollection = newValue.filter { it !is SearchResultModelCollection<*> }
        filteredItemsWithoutPlatinumRecommendations = filteredItemsWithoutCollection.filter { it !is SearchResultModelPlatinumRecommendations }
    }

    fun getItemCount(
        useGalleryLayout: Boolean,
        isUsingMultipleColumnsLayout: Boolean
    ) =
        when {
            // Multiple columns wins over gallery: 10 items with one collection and one
            // recommendation count as 8 here, 9 for gallery and 10 otherwise.
            isUsingMultipleColumnsLayout -> filteredItemsWithoutPlatinumRecommendations.size
            useGalleryLayout -> filteredItemsWithoutCollection.size
            else -> items.size
        }

    fun getItem(
        position: Int,
        useGalleryLayout: Boolean,
        isUsingMultipleColumnsLayout: Boolean
    ) = when {
        isUsingMultipleColumnsLayout -> filteredItemsWithoutPlatinumRecommendations[position]
        useGalleryLayout -> filteredItemsWithoutCollection[position]
        else -> items[position]
    }

    /**
     * Returns the index in the unfiltered list, or -1 if absent; every equal entry is removed, and
     * the index may not match a filtered position.
     */
    fun removeItem(item: SearchResultModel): Int {
        val index = items.indexOf(item)
        if (index >= 0) {
            items = items.filter { it != item }
        }
        return index
    }
}
