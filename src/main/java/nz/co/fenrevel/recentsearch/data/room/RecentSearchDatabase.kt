/*
 * Abstract holder for the recent-search DAO and a runInTransaction hook that takes a Runnable
 * body.
 */
package nz.co.fenrevel.recentsearch.data.room

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.recentsearch.data.room.dao.RecentSearchDao

@Instrumented
abstract class RecentSearchDatabase {
    abstract fun recentSearchDao(): RecentSearchDao

    abstract fun runInTransaction(body: Runnable)
}
