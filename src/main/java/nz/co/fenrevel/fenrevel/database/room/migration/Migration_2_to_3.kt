/*
 * Upgrade step for versions 2 to 3 that deletes recent searches whose memberId compares equal to
 * "null". Rows whose memberId is SQL NULL are kept, because == never matches NULL.
 */
package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Migration_2_to_3 : DbMigration(2, 3) {

    private const val FIX_RECENT_SEARCHES_NULL_MEMBER_ID =
        "DELETE FROM `recentsearch` WHERE `memberId` == \"null\""

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(FIX_RECENT_SEARCHES_NULL_MEMBER_ID)
    }
}
