/*
 * Upgrade step declared for versions 1 to 2 that adds the watchlistentry table, keyed on
 * listingId, and an index on that column. The table is created first because the index needs it.
 */
package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Migration_1_to_2 : DbMigration(1, 2) {
    /**
     * There is no IF NOT EXISTS, so running this on a database that already has the table throws.
     */
    private const val CREATE_WATCHLIST_TABLE_QUERY =
        "CREATE TABLE `watchlistentry` (" +
            "`listingId` TEXT NOT NULL, " +
            "`isOnWatchlist` INTEGER NOT NULL, " +
            "`asAt` INTEGER NOT NULL, " +
            "PRIMARY KEY(`listingId`)" +
            ")"

    private const val CREATE_WATCHLIST_INDEX_QUERY =
        "CREATE INDEX `index_watchlistentry_listingId` ON `watchlistentry` (`listingId`)"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(CREATE_WATCHLIST_TABLE_QUERY)
        database.execSQL(CREATE_WATCHLIST_INDEX_QUERY)
    }
}
