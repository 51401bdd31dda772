/*
 * Upgrade step for versions 5 to 6 that creates the engagementLog table with an autoincrementing
 * id and integer type and timeStamp columns. IF NOT EXISTS makes it a no-op when the table already
 * exists.
 */
package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Migration_5_to_6 : DbMigration(5, 6) {

    private const val CREATE_ENGAGEMENT_TABLE_QUERY = "CREATE TABLE IF NOT EXISTS `engagementLog` " +
            "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "`type` INTEGER NOT NULL, " +
            "`timeStamp` INTEGER NOT NULL)"

    override fun migrate(database: SupportSQLiteDatabase) =
            database.execSQL(CREATE_ENGAGEMENT_TABLE_QUERY)
}
