/*
 * Defines the Room database stored as database.db, with seven DAO accessors, and sets up how it is
 * built and seeded. getBuilder returns a Room builder with the shared migration chain, after
 * giving each migration the app preferences. It also adds a creation callback that imports a
 * legacy fenrevel.db into Room when that file is present. initializeFromStaticDatabase instead
 * writes a bundled categories.db asset over database.db and records a fixed category ETag, while
 * exists reports whether the file is already on disk.
 */
package nz.co.fenrevel.fenrevel.database.room

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.File
import kotlinx.coroutines.runBlocking
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.categorymanager.preferences.CategoryManagerPreferences
import nz.co.fenrevel.engagement.database.dao.EngagementDao
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.dao.POIRecentAddressDao
import nz.co.fenrevel.logging.api.Logger
import nz.co.fenrevel.preferences.api.AppPreferences
import nz.co.fenrevel.recentsearch.data.room.dao.RecentSearchDao
import nz.co.fenrevel.fenrevel.FenreVelApp
import nz.co.fenrevel.fenrevel.database.room.dao.BidDetailDao
import nz.co.fenrevel.fenrevel.database.room.migration.DbMigration
import nz.co.fenrevel.fenrevel.database.room.migration.MigrateToRoom
import nz.co.fenrevel.fenrevel.database.room.migration.Migration_10_to_11
import nz.co.fenrevel.fenrevel.database.room.migration.Migration_1_to_2
import nz.co.fenrevel.fenrevel.database.room.migration.Migration_2_to_3
import nz.co.fenrevel.fenrevel.database.room.migration.Migration_3_to_4
import nz.co.fenrevel.fenrevel.database.room.migration.Migration_4_to_5
import nz.co.fenrevel.fenrevel.database.room.migration.Migration_5_to_6
import nz.co.fenrevel.fenrevel.database.room.migration.Migration_6_to_7
import nz.co.fenrevel.fenrevel.database.room.migration.Migration_7_to_8
import nz.co.fenrevel.fenrevel.database.room.migration.Migration_8_to_9
import nz.co.fenrevel.fenrevel.database.room.migration.Migration_9_to_10
import nz.co.fenrevel.viewedlistingmanager.database.dao.ViewedListingsDao
import nz.co.fenrevel.watchlist.watchlist.database.dao.WatchlistEntryDao

@Instrumented
abstract class Database : RoomDatabase() {

    abstract fun sessionsLogDao(): EngagementDao
    abstract fun categoryDao(): CategoryDao
    abstract fun watchlistEntryDao(): WatchlistEntryDao
    abstract fun viewedListingsDao(): ViewedListingsDao
    abstract fun recentSearchDao(): RecentSearchDao
    abstract fun bidDetailDao(): BidDetailDao
    abstract fun poiRecentAddressesDao(): POIRecentAddressDao

    @Instrumented
    companion object {

        /**
         * This array is created once, so every builder gets these same instances. getBuilder
         * writes appPreferences into each of them, so all of them hold whatever the most recent
         * call passed.
         */
        private val migrations = arrayOf<DbMigration>(
            Migration_1_to_2,
            Migration_2_to_3,
            Migration_3_to_4,
            Migration_4_to_5,
            Migration_5_to_6,
            Migration_6_to_7,
            Migration_7_to_8,
            Migration_8_to_9,
            Migration_9_to_10,
            Migration_10_to_11,
        )

        /**
         * Checks only for the file on disk, so it neither opens Room nor tells whether the schema
         * is current.
         */
        fun exists(context: Context) = context.getDatabasePath("database.db").exists()

        /**
         * Room calls onCreate only when database.db is first created, not when an existing file is
         * opened, so the legacy import is attempted once per fresh database.
         */
        private fun callback(context: Context, logger: Logger) = object : Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                try {
                    // Migrate the legacy database into Room if it is still present
                    context.applicationContext.let { applicationContext ->
                        applicationContext.getDatabasePath("fenrevel.db")
                            .takeIf { it.exists() }?.let { dbFile ->
                                (applicationContext as FenreVelApp).component.database.let {
                                    // Uses the database held by the app component, so the context
                                    // must belong to FenreVelApp or the cast fails.
                                    MigrateToRoom(dbFile, it).execute()
                                }
                            }
                    }
                } catch (e: Exception) {
                    // Failures are logged at WARN and swallowed, so database creation goes on even
                    // if the legacy import does not finish.
                    logger.logException(Log.WARN, "Database", e)
                }
            }
        }

        @Suppress("SpreadOperator")
        fun getBuilder(context: Context, appPreferences: AppPreferences, logger: Logger) =
            Room.databaseBuilder(context, Database::class.java, "database.db")
                .also { builder ->
                    for (migration in migrations) {
                        // Set before addMigrations, so each migration already holds these
                        // preferences when the builder is returned.
                        migration.appPreferences = appPreferences
                    }
                    // The spread passes the array as Room's varargs. The callback gets the same
                    // context and logger given to this method.
                    builder.addMigrations(*migrations).addCallback(callback(context, logger))
                }

        /**
         * This function assumes the "categories.db" file exists in the assets folder as a copy of the category database
         */
        fun initializeFromStaticDatabase(
            context: Context,
            logger: Logger,
            categoryPreferences: CategoryManagerPreferences
        ) {
            // Reads the whole asset into memory at once. open throws if categories.db is missing
            // from the assets.
            val staticCategoryDatabaseFileBytes = context
                .applicationContext
                .assets
                .open("categories.db")
                .use { it.readBytes() }
            val databaseFile = context.getDatabasePath("database.db")
            // Gives the parent directory of the database file. For example, a path ending in
            // databases/database.db yields the same path ending in databases.
            val databaseDirectoryPath = databaseFile.path.substringBeforeLast(File.separator)
            logger.log(Log.VERBOSE, "Database", databaseDirectoryPath)
            // Creates the directory if needed so that writeBytes can succeed on a fresh install.
            // mkdirs returns false when the directory already exists, and that result is ignored.
            File(databaseDirectoryPath).mkdirs()
            // Replaces any existing database.db entirely with the asset bytes.
            databaseFile.writeBytes(staticCategoryDatabaseFileBytes)
            // Blocks the calling thread until the ETag is stored, so when this method returns,
            // both the seeded file and its ETag are in place.
            runBlocking {
                categoryPreferences.setCategoryETAG("8KST/e0CW1zYy6+XYaXZtD+A5mk=")
            }
        }
    }
}
