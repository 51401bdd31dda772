/*
 * Maps a job search type to a label for analytics and to the matching favourites search type, as
 * extension functions kept inside an object that callers must bring into scope.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.util

import nz.co.fenrevel.favourites.model.FavouriteSearchType
import nz.co.fenrevel.jobs.common.data.SearchType

object SearchTypeExtensions {
    fun SearchType.getTypeForAnalytics(): String = when (this) {
        SearchType.FAVOURITE_SEARCH -> "savedSearch"
        SearchType.RECENT_SEARCH -> "recentSearch"
        else -> "allSearches"
    }

    /**
     * With no else branch, adding a SearchType value stops this from compiling until it is mapped,
     * while the analytics label above would fall back to allSearches.
     */
    fun SearchType.toFavouritesSearchType(): FavouriteSearchType = when (this) {
        SearchType.FAVOURITE_SEARCH -> FavouriteSearchType.FAVOURITE_SEARCH
        SearchType.RECENT_SEARCH -> FavouriteSearchType.RECENT_SEARCH
        SearchType.ALL -> FavouriteSearchType.ALL
    }
}
