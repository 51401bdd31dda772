/*
 * Upgrade step for versions 4 to 5 that adds areaOfBusiness to category and then calls
 * invalidateCategoryTable().
 */
package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Migration_4_to_5 : DbMigration(4, 5) {

    /**
     * SQLite needs a default to add a NOT NULL column, so existing rows get 0.
     */
    private const val ADD_AREA_OF_BUSINESS_COLUMN =
        "ALTER TABLE `category` ADD COLUMN `areaOfBusiness` INTEGER NOT NULL DEFAULT 0;"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ADD_AREA_OF_BUSINESS_COLUMN)
        invalidateCategoryTable()
    }
}
