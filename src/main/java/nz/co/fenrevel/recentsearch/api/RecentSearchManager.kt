/*
 * Declares the contract for storing recent searches: reading them through RxJava streams, saving
 * and looking one up by id as suspend calls, removing, resetting, merging under a member id and
 * unfavouriting.
 */
package nz.co.fenrevel.recentsearch.api

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Flowable
import io.reactivex.Observable
import nz.co.fenrevel.recentsearch.api.model.RecentSearch

@Instrumented
interface RecentSearchManager {
    fun getAllRecentSearches(): Observable<List<RecentSearch<*>>>
    /**
     * The Flowable is nullable, so callers must handle a null result.
     */
    fun getRecentSearchesFlowable(): Flowable<List<RecentSearch<*>>>?
    suspend fun saveRecentSearch(recentSearch: RecentSearch<*>): Boolean?
    fun removeRecentSearch(recentSearch: RecentSearch<*>): Observable<Boolean>
    fun resetLocalRecentSearches()
    suspend fun getRecentSearchForId(id: Int): RecentSearch<*>?
    fun mergeAnonymousSearches(memberId: String)
    fun unfavouriteAnyLocalRecentSearches(favouriteId: String)
}
