/*
 * Adds two integer flag columns to the category table, then calls the base class's
 * invalidateCategoryTable.
 */
package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration file to bring DB version 6 up to version 7
 */
object Migration_6_to_7 : DbMigration(6, 7) {
    /**
     * DEFAULT 0 is needed because SQLite rejects adding a NOT NULL column without a default.
     */
    private const val ADD_CAN_BE_SECOND_CATEGORY = "ALTER TABLE `category` ADD COLUMN `canBeSecondCategory` INTEGER NOT NULL DEFAULT 0;"
    private const val ADD_CAN_HAVE_SECOND_CATEGORY = "ALTER TABLE `category` ADD COLUMN `canHaveSecondCategory` INTEGER NOT NULL DEFAULT 0;"

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(ADD_CAN_BE_SECOND_CATEGORY)
        database.execSQL(ADD_CAN_HAVE_SECOND_CATEGORY)

        invalidateCategoryTable()
    }
}
