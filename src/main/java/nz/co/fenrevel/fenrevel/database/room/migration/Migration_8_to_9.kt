package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration file to bring DB version 8 up to version 9
 */
object Migration_8_to_9 : DbMigration(8, 9) {
    /**
     * Existing rows get an empty extendedName, since NOT NULL needs a default here.
     */
    private const val ADD_EXTENDED_NAME = "ALTER TABLE `category` ADD COLUMN `extendedName` TEXT NOT NULL DEFAULT '';"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ADD_EXTENDED_NAME)
        // Cached categories lack extendedName values, so the table is invalidated.
        invalidateCategoryTable()
    }
}
