/*
 * Upgrade step declared for versions 10 to 11 that creates the poi_recent_address table of
 * addresses with latitude and longitude. IF NOT EXISTS leaves an existing table untouched rather
 * than failing.
 */
package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Migration_10_to_11 : DbMigration(10, 11) {

    private const val CREATE_POI_RECENT_ADDRESS_TABLE =
        """CREATE TABLE IF NOT EXISTS `poi_recent_address` (
    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    `fullAddress` TEXT NOT NULL,
    `latitude` REAL NOT NULL,
    `longitude` REAL NOT NULL
)"""

    override fun migrate(database: SupportSQLiteDatabase) =
        database.execSQL(CREATE_POI_RECENT_ADDRESS_TABLE)
}
