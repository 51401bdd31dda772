package nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxMaybe
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.recentsearch.api.RecentSearchManager
import nz.co.fenrevel.wrapper.model.response.SearchResponse

class RecentSearchDataSource(private val recentSearchManager: RecentSearchManager, private val sessionManager: SessionManager) {

    /**
     * The manager reads the session's searches (the member's, or the anonymous ones) once, when
     * this is collected.
     */
    suspend fun recentSearches(): Flow<List<RecentSearch>> =
        recentSearchManager.getAllRecentSearches().asFlow().map { searches -> searches.map { it.toHomeRecentSearch() } }

    /**
     * Removes the stored row by its id; false when no row had it.
     */
    fun removeRecentSearch(recentSearch: RecentSearch): Single<Boolean> =
        rxMaybe { recentSearchManager.getRecentSearchForId(recentSearch.id) }
            .flatMapObservable { recentSearchManager.removeRecentSearch(it) }
            .first(false)

    /**
     * The manager keeps its searches in the recent search api's RecentSearch; the home screens
     * read the database model's, which holds the same fields (the stored searches carry no
     * search string, search api or server id).
     */
    private fun nz.co.fenrevel.recentsearch.api.model.RecentSearch<*>.toHomeRecentSearch(): RecentSearch {
        val recentSearch = RecentSearch()
        recentSearch.id = id
        recentSearch.category = category
        recentSearch.categoryPath = categoryPath
        recentSearch.memberId = memberId
        recentSearch.parameterState = parameterState
        recentSearch.displayState = displayState
        recentSearch.promotionName = promotionName
        recentSearch.searchResponse = searchResponse as? SearchResponse
        recentSearch.title = title
        recentSearch.dateModified = dateModified
        recentSearch.imageFilePath = imageFilePath
        recentSearch.isInLeafCategory = isInLeafCategory
        return recentSearch
    }
}
