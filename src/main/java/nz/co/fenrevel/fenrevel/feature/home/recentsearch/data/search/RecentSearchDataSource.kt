package nz.co.fenrevel.fenrevel.feature.home.recentsearch.data.search

import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.database.model.RecentSearch
import nz.co.fenrevel.fenrevel.manager.RecentSearchManager

class RecentSearchDataSource(private val recentSearchManager: RecentSearchManager, private val sessionManager: SessionManager) {

    /**
     * The member id is read once, when this is called, so later session changes do not re-key the
     * returned flow.
     */
    suspend fun recentSearches(): Flow<List<RecentSearch>> =
        recentSearchManager.loadRecentSearches(sessionManager.memberId)

    /**
     * Takes only the first emission; an empty stream completes as an error.
     */
    fun removeRecentSearch(recentSearch: RecentSearch): Single<Boolean> =
        recentSearchManager.removeRecentSearch(recentSearch).firstOrError()
}
