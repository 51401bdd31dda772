package nz.co.fenrevel.fenrevel.database.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Migration file to bring DB version 9 up to version 10
 * Adds the `viewed_listings` table.
 */
object Migration_9_to_10 : DbMigration(9, 10) {
    /**
     * IF NOT EXISTS lets this run harmlessly if the table is already there; listingId as primary
     * key keeps one row per listing.
     */
    private const val CREATE_VIEWED_LISTINGS_TABLE = """CREATE TABLE IF NOT EXISTS `viewed_listings` (
    `listingId` TEXT NOT NULL,
    `timestamp` INTEGER NOT NULL, -- Stored as milliseconds since epoch (Long)
    PRIMARY KEY(`listingId`)
)"""

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(CREATE_VIEWED_LISTINGS_TABLE)
    }
}
