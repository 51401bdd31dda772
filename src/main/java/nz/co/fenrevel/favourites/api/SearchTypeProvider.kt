package nz.co.fenrevel.favourites.api

import nz.co.fenrevel.favourites.model.RecentSearchType

/**
 * Gives the search type and query of the recent search a favourite was made from.
 */
interface SearchTypeProvider {
    suspend fun getSearchType(recentSearchId: String?): RecentSearchType?
}
