package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration file to bring DB version 7 up to version 8
 */
object Migration_7_to_8 : DbMigration(7, 8) {
    /**
     * Existing rows get an empty rawPath, since NOT NULL needs a default here.
     */
    private const val RAW_PATH = "ALTER TABLE `category` ADD COLUMN `rawPath` TEXT NOT NULL DEFAULT '';"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(RAW_PATH)
        // Cached categories lack rawPath values, so the table is invalidated.
        invalidateCategoryTable()
    }
}
