/*
 * Upgrade step for versions 3 to 4 that adds a nullable imageFilePath text column to recentsearch;
 * existing rows get NULL there.
 */
package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object Migration_3_to_4 : DbMigration(3, 4) {

    private const val ADD_IMAGE_FILE_PATH_COLUMN =
        "ALTER TABLE `recentsearch` ADD COLUMN `imageFilePath` TEXT;"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ADD_IMAGE_FILE_PATH_COLUMN)
    }
}
