/*
 * Extends BaseDao for RecentSearchEntity, with member-keyed and anonymous variants of its queries.
 * Full lists come back as RxJava Flowable streams of RecentSearchWithCategory, while the delete,
 * merge and deletable lookups return synchronously.
 */
package nz.co.fenrevel.recentsearch.data.room.dao

import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Flowable
import nz.co.fenrevel.recentsearch.data.room.table.RecentSearchEntity
import nz.co.fenrevel.recentsearch.data.room.table.RecentSearchWithCategory

@Instrumented
interface RecentSearchDao : BaseDao<RecentSearchEntity> {
    /**
     * This is the only suspend query here. It takes an Int id, and its result is nullable.
     */
    suspend fun getRecentSearchForId(id: Int): RecentSearchWithCategory?

    fun getAllRecentSearchesForMember(memberId: String): Flowable<List<RecentSearchWithCategory>>

    fun getAllAnonymousRecentSearches(): Flowable<List<RecentSearchWithCategory>>

    fun deleteOldestRecentSearches(memberId: String)

    fun deleteOldestAnonymousRecentSearches()

    fun mergeAnonymousRecentSearches(memberId: String)

    fun getOldestDeletableRecentSearches(memberId: String): List<RecentSearchEntity>

    fun getOldestAnonymousDeletableRecentSearches(): List<RecentSearchEntity>
}
