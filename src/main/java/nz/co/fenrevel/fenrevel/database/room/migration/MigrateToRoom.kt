/*
 * Copies recent searches and bid details out of a legacy SQLite file into the Room database, then
 * deletes that file. execute() only schedules the work on the RxJava io scheduler and returns at
 * once. The background task opens the old file read-only, copies recent searches before bid
 * details, closes the file and deletes it. Each copy reads rows with a raw cursor, builds Room
 * entities and hands the whole list to the matching DAO's insert. The recent-search copy shares
 * one flag with its table check, so that check must run first.
 */
package nz.co.fenrevel.fenrevel.database.room.migration

import android.database.sqlite.SQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.io.ObjectInputStream
import java.util.Date
import nz.co.fenrevel.recentsearch.data.room.table.RecentSearchEntity
import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.database.room.tables.BidDetailEntity

@Instrumented
class MigrateToRoom(private val oldDatabase: File, private val roomDatabase: Database) {

    /**
     * Set to false by canUpdateRecentSearchTable when the old recentsearch table lacks
     * dateModified, then read by migrateRecentSearches to pick its column list; nothing sets it
     * back to true.
     */
    private var hasDateModifiedColumn = true

    fun execute() {
        Schedulers.io()
            .scheduleDirect {
                SQLiteDatabase.openDatabase(
                    oldDatabase.path,
                    null,
                    SQLiteDatabase.OPEN_READONLY
                ).use {

                    // Recent searches go first; if either copy throws, the task ends before the
                    // file is deleted.
                    migrateRecentSearches(it)
                    migrateBidDetails(it)
                }

                // Runs after use has closed the database, whether or not either table held any
                // rows.
                oldDatabase.delete()
            }
    }

    private fun migrateBidDetails(db: SQLiteDatabase) {
        // Looks the table up in sqlite_master, ignoring case; without the table the SELECT below
        // would fail, so the copy is skipped.
        val moderationTableExists =
            db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='biddetail' COLLATE NOCASE LIMIT 1", null).use { it.count == 1 }

        if (!moderationTableExists) {
            return
        }

        val bidDetailList = mutableListOf<BidDetailEntity>()

        db.rawQuery(
            "SELECT listingId, shippingOptionId, listingEndTimestamp FROM biddetail",
            null
        ).use {
            while (it.moveToNext()) {
                // The old listingId is read as an integer and stored as text, so 12345 becomes
                // "12345".
                val listingId = it.getLong(0).toString()
                val shippingOptionId = it.getString(1)
                val listingEndTimeStamp = it.getLong(2)
                bidDetailList.add(BidDetailEntity(listingId, shippingOptionId, listingEndTimeStamp))
            }
        }


        // Inserts the whole list in one call, even when it is empty; BaseDao's REPLACE strategy
        // overwrites rows whose key already exists.
        roomDatabase.bidDetailDao()
            .insert(bidDetailList)
    }

    private fun canUpdateRecentSearchTable(db: SQLiteDatabase): Boolean {
        val currentTableHeaders =
            db.rawQuery("PRAGMA table_info(recentsearch)", null).use {
                ArrayList<String>().apply {
                    while (it.moveToNext()) {
                        add(it.getString(1))
                    }
                }
            }

        if (!currentTableHeaders.contains("title")) return false

        if (!currentTableHeaders.contains("dateModified")) {
            // The old table 'recentsearch' didn't have a column 'dateModified'
            hasDateModifiedColumn = false
        }

        return true
    }

    private fun migrateRecentSearches(db: SQLiteDatabase) {
        if (canUpdateRecentSearchTable(db)) {
            val recentSearches = mutableListOf<RecentSearchEntity>()
            val recentSearchSql = if (hasDateModifiedColumn) {
                "SELECT id, category, memberId, parameterState, displayState, promotionName, title, categoryPath, dateModified FROM recentsearch"
            } else {
                "SELECT id, category, memberId, parameterState, displayState, promotionName, title, categoryPath FROM recentsearch"
            }

            db.rawQuery(recentSearchSql, null).use {
                while (it.moveToNext()) {
                    val id = it.getInt(0)
                    val category = if (it.isNull(1)) null else it.getString(1)
                    val memberId = if (it.isNull(2)) null else it.getString(2)
                    // Cursor indexes follow the SELECT order; the two blobs are Java-serialised
                    // maps read back by toObject below.
                    val parameterState = it.getBlob(3).toObject<HashMap<String, String>>()
                    val displayState = it.getBlob(4).toObject<HashMap<String, String>>()
                    val promotionName = if (it.isNull(5)) null else it.getString(5)
                    val title = it.getString(6)
                    val categoryPath = if (it.isNull(7)) null else it.getString(7)
                    // Index 8 exists only in the longer query; without that column every row gets
                    // the time of the migration.
                    val dateModified = if (hasDateModifiedColumn) Date(it.getLong(8)) else Date()

                    val recentSearch = RecentSearchEntity(
                        id = id,
                        category = category,
                        memberId = memberId,
                        parameterState = parameterState,
                        displayState = displayState,
                        promotionName = promotionName,
                        title = title,
                        categoryPath = categoryPath,
                        imageFilePath = null,
                        dateModified = dateModified
                    )

                    recentSearches.add(recentSearch)
                }
            }

            roomDatabase.recentSearchDao().insert(recentSearches)
        }
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun <T> ByteArray.toObject() =
        ByteArrayInputStream(this).use {
            ObjectInputStream(it).use { objectInputStream ->

                @Suppress("UNCHECKED_CAST")
                objectInputStream.readObject() as T
            }
        }
}
