/*
 * Backs a Room database of seven tables (categories, bid details, recent searches, watchlist
 * entries, engagement log, viewed listings and recent point-of-interest addresses) and hands out
 * one lazily built DAO for each. Room calls createOpenDelegate to get an object whose callbacks
 * create the tables on a new file, check an existing file's schema against the expected
 * definitions, and turn on foreign keys and change tracking each time the file is opened.
 * createInvalidationTracker and clearAllTables repeat the same seven table names, and the names in
 * createAllTables, dropAllTables and onValidateSchema must match them. So a table rename or
 * addition has to be made in every one of these places, or opening, validating or clearing will
 * fail.
 */
package nz.co.fenrevel.fenrevel.database.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KClass

import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao
import nz.co.fenrevel.categorymanager.api.database.dao.CategoryDao_Impl
import nz.co.fenrevel.engagement.database.dao.EngagementDao
import nz.co.fenrevel.engagement.database.dao.EngagementDao_Impl
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.dao.POIRecentAddressDao
import nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.dao.POIRecentAddressDao_Impl
import nz.co.fenrevel.recentsearch.data.room.dao.RecentSearchDao
import nz.co.fenrevel.recentsearch.data.room.dao.RecentSearchDao_Impl
import nz.co.fenrevel.fenrevel.database.room.dao.BidDetailDao
import nz.co.fenrevel.fenrevel.database.room.dao.BidDetailDao_Impl
import nz.co.fenrevel.viewedlistingmanager.database.dao.ViewedListingsDao
import nz.co.fenrevel.viewedlistingmanager.database.dao.ViewedListingsDao_Impl
import nz.co.fenrevel.watchlist.watchlist.database.dao.WatchlistEntryDao
import nz.co.fenrevel.watchlist.watchlist.database.dao.WatchlistEntryDao_Impl

/**
 * Marks the class for the New Relic Android agent. The Suppress list silences unchecked-cast,
 * deprecation and removal warnings for the Room APIs used below.
 */
@Instrumented
@Suppress(names = arrayOf("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"))
public class Database_Impl : Database() {
  /**
   * Each DAO field uses Kotlin's lazy, whose default mode is synchronized. The DAO is therefore
   * built once, on first access, and all threads share that one instance. Every DAO gets this
   * database object as its constructor argument.
   */
  private val _bidDetailDao: Lazy<BidDetailDao> = lazy {
    BidDetailDao_Impl(this)
  }

  private val _categoryDao: Lazy<CategoryDao> = lazy {
    CategoryDao_Impl(this)
  }

  private val _recentSearchDao: Lazy<RecentSearchDao> = lazy {
    RecentSearchDao_Impl(this)
  }

  private val _watchlistEntryDao: Lazy<WatchlistEntryDao> = lazy {
    WatchlistEntryDao_Impl(this)
  }

  /**
   * This DAO is returned by sessionsLogDao(), not by a method named after the engagement DAO.
   */
  private val _engagementDao: Lazy<EngagementDao> = lazy {
    EngagementDao_Impl(this)
  }

  private val _viewedListingsDao: Lazy<ViewedListingsDao> = lazy {
    ViewedListingsDao_Impl(this)
  }

  private val _pOIRecentAddressDao: Lazy<POIRecentAddressDao> = lazy {
    POIRecentAddressDao_Impl(this)
  }

  /**
   * Room asks for this delegate when it opens the file. Schema version 11 is compared with the
   * file's stored version to decide between creating, migrating or just opening. The first hash
   * must equal the one written to room_master_table in createAllTables; if they differ, Room
   * rejects the file as having a different schema.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(11, "745b417501ad1daa50c1481a4d5b5ca2", "4131ad7537fcb6af03ca16cf8de164b4") {
      // Runs on a brand-new database file. IF NOT EXISTS turns each statement into a no-op for a
      // table or index that is already there, so a rerun does not fail.
      public override fun createAllTables(connection: SQLiteConnection) {
        // parentId points back at id in the same table, so categories form a tree, and a root
        // category has a null parentId. With foreign keys on (see onOpen), NO ACTION makes a
        // statement fail if it deletes or re-keys a parent that children still reference. id is
        // declared INTEGER and is the only primary key column, so SQLite treats it as the rowid
        // and fills it in when an insert leaves it null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category` (`id` INTEGER, `mcat` TEXT NOT NULL, `name` TEXT NOT NULL, `path` TEXT NOT NULL, `restricted` INTEGER NOT NULL, `hasClassifieds` INTEGER NOT NULL, `canHaveSecondCategory` INTEGER NOT NULL, `canBeSecondCategory` INTEGER NOT NULL, `parentId` INTEGER, `orderId` INTEGER NOT NULL, `isLeaf` INTEGER NOT NULL, `areaOfBusiness` INTEGER NOT NULL, `rawPath` TEXT NOT NULL, `extendedName` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentId`) REFERENCES `category`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_id` ON `category` (`id`)")
        // mcat must be unique, so an insert that repeats an existing mcat value breaks this
        // constraint.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_mcat` ON `category` (`mcat`)")
        // Non-unique index on parentId, used both for looking up a parent's children and for the
        // foreign-key check when a parent row is deleted.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_parentId` ON `category` (`parentId`)")
        // One row per listingId. Inserting the same listingId again breaks the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `biddetail` (`listingId` TEXT NOT NULL, `shippingOptionId` TEXT NOT NULL, `listingEndTimestamp` INTEGER NOT NULL, PRIMARY KEY(`listingId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_biddetail_listingId` ON `biddetail` (`listingId`)")
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows; it records the highest
        // id used in sqlite_sequence. Only title and dateModified must be non-null, and the two
        // state columns hold raw bytes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recentsearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `category` TEXT, `memberId` TEXT, `parameterState` BLOB, `displayState` BLOB, `promotionName` TEXT, `title` TEXT NOT NULL, `categoryPath` TEXT, `imageFilePath` TEXT, `dateModified` INTEGER NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_recentsearch_id` ON `recentsearch` (`id`)")
        // Keyed by listingId, so each listing has at most one watchlist entry.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `watchlistentry` (`listingId` TEXT NOT NULL, `isOnWatchlist` INTEGER NOT NULL, `asAt` INTEGER NOT NULL, PRIMARY KEY(`listingId`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_watchlistentry_listingId` ON `watchlistentry` (`listingId`)")
        // No index besides the rowid key. Ids rise through AUTOINCREMENT, like recentsearch.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `engagementLog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `type` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `viewed_listings` (`listingId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`listingId`))")
        // This is the only AUTOINCREMENT key declared NOT NULL, and the expected column in
        // onValidateSchema reflects that with notNull = true.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `poi_recent_address` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fullAddress` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)")
        // Room's bookkeeping table. INSERT OR REPLACE on the fixed id 42 keeps exactly one row,
        // which holds the schema identity hash that is checked on later opens.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '745b417501ad1daa50c1481a4d5b5ca2')")
      }

      // Drops the seven entity tables but leaves room_master_table in place. Drop order does not
      // matter here, because the only foreign key is category's reference to itself.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `category`")
        connection.execSQL("DROP TABLE IF EXISTS `biddetail`")
        connection.execSQL("DROP TABLE IF EXISTS `recentsearch`")
        connection.execSQL("DROP TABLE IF EXISTS `watchlistentry`")
        connection.execSQL("DROP TABLE IF EXISTS `engagementLog`")
        connection.execSQL("DROP TABLE IF EXISTS `viewed_listings`")
        connection.execSQL("DROP TABLE IF EXISTS `poi_recent_address`")
      }

      // Nothing extra is needed after the tables are first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      // Removes full-text-search sync triggers before any migration runs. No FTS tables are
      // declared here, so this matches the empty shadow-table map below.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the seven tables in a fixed order. For each one it builds the expected TableInfo,
      // reads the live definition from the connection and compares the two. The first table that
      // differs ends the check with a false result and a message naming the table, its entity
      // class, and the expected and found definitions, so later tables are not examined. Any
      // change to the SQL in createAllTables needs the same change here.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // primaryKeyPosition 1 means the first column of the primary key, and 0 means the column
        // is not part of it. notNull is false for id because its SQL declares no NOT NULL.
        _columnsCategory.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("mcat", TableInfo.Column(name = "mcat", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("name", TableInfo.Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("path", TableInfo.Column(name = "path", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("restricted", TableInfo.Column(name = "restricted", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("hasClassifieds", TableInfo.Column(name = "hasClassifieds", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("canHaveSecondCategory", TableInfo.Column(name = "canHaveSecondCategory", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("canBeSecondCategory", TableInfo.Column(name = "canBeSecondCategory", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("parentId", TableInfo.Column(name = "parentId", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("orderId", TableInfo.Column(name = "orderId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("isLeaf", TableInfo.Column(name = "isLeaf", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("areaOfBusiness", TableInfo.Column(name = "areaOfBusiness", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("rawPath", TableInfo.Column(name = "rawPath", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsCategory.put("extendedName", TableInfo.Column(name = "extendedName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _foreignKeysCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The expected foreign key must match the live one exactly, including table, columns and
        // both actions.
        _foreignKeysCategory.add(ForeignKey(referenceTable = "category", onDelete = "NO ACTION", onUpdate = "NO ACTION", columnNames = listOf("parentId"), referenceColumnNames = listOf("id")))
        val _indicesCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        // Each expected index lists its name, whether it is unique, its columns and its sort
        // order. All three must exist in the file as declared.
        _indicesCategory.add(Index(name = "index_category_id", unique = true, columns = listOf("id"), orders = listOf("ASC")))
        _indicesCategory.add(Index(name = "index_category_mcat", unique = true, columns = listOf("mcat"), orders = listOf("ASC")))
        _indicesCategory.add(Index(name = "index_category_parentId", unique = false, columns = listOf("parentId"), orders = listOf("ASC")))
        val _infoCategory: TableInfo = TableInfo(name = "category", columns = _columnsCategory, foreignKeys = _foreignKeysCategory, indices = _indicesCategory)
        val _existingCategory: TableInfo = read(connection, "category")
        // TableInfo equality covers the table name, columns, foreign keys and indices, so an extra
        // index or a changed nullability is also a mismatch.
        if (!_infoCategory.equals(_existingCategory)) {
          // trimMargin strips each line up to and including the leading "|". The message therefore
          // reads "category(…entity class…).", then " Expected:" followed by the expected info,
          // then " Found:" followed by the live info.
          return ValidationResult(false, """
              |category(nz.co.fenrevel.categorymanager.api.database.CategoryEntity).
              | Expected:
              |${_infoCategory}
              | Found:
              |$_existingCategory
              """.trimMargin())
        }
        // listingId is the primary key and also has its own non-unique index. Both must be present
        // for this table to pass.
        val _columnsBidDetail: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBidDetail.put("listingId", TableInfo.Column(name = "listingId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1))
        _columnsBidDetail.put("shippingOptionId", TableInfo.Column(name = "shippingOptionId", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsBidDetail.put("listingEndTimestamp", TableInfo.Column(name = "listingEndTimestamp", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _foreignKeysBidDetail: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBidDetail: MutableSet<TableInfo.Index> = mutableSetOf()
        // This non-unique index sits on the primary key column, which is unique anyway.
        _indicesBidDetail.add(Index(name = "index_biddetail_listingId", unique = false, columns = listOf("listingId"), orders = listOf("ASC")))
        val _infoBidDetail: TableInfo = TableInfo(name = "biddetail", columns = _columnsBidDetail, foreignKeys = _foreignKeysBidDetail, indices = _indicesBidDetail)
        val _existingBidDetail: TableInfo = read(connection, "biddetail")
        if (!_infoBidDetail.equals(_existingBidDetail)) {
          return ValidationResult(false, """
              |biddetail(nz.co.fenrevel.fenrevel.database.room.tables.BidDetailEntity).
              | Expected:
              |${_infoBidDetail}
              | Found:
              |$_existingBidDetail
              """.trimMargin())
        }
        // Eight of the ten columns are nullable; only title and dateModified are notNull, matching
        // the SQL above.
        val _columnsRecentSearch: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRecentSearch.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1))
        _columnsRecentSearch.put("category", TableInfo.Column(name = "category", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsRecentSearch.put("memberId", TableInfo.Column(name = "memberId", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsRecentSearch.put("parameterState", TableInfo.Column(name = "parameterState", type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsRecentSearch.put("displayState", TableInfo.Column(name = "displayState", type = "BLOB", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsRecentSearch.put("promotionName", TableInfo.Column(name = "promotionName", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsRecentSearch.put("title", TableInfo.Column(name = "title", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsRecentSearch.put("categoryPath", TableInfo.Column(name = "categoryPath", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsRecentSearch.put("imageFilePath", TableInfo.Column(name = "imageFilePath", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsRecentSearch.put("dateModified", TableInfo.Column(name = "dateModified", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _foreignKeysRecentSearch: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRecentSearch: MutableSet<TableInfo.Index> = mutableSetOf()
        // A non-unique index on id, which is the primary key, must exist for the check to pass.
        _indicesRecentSearch.add(Index(name = "index_recentsearch_id", unique = false, columns = listOf("id"), orders = listOf("ASC")))
        val _infoRecentSearch: TableInfo = TableInfo(name = "recentsearch", columns = _columnsRecentSearch, foreignKeys = _foreignKeysRecentSearch, indices = _indicesRecentSearch)
        val _existingRecentSearch: TableInfo = read(connection, "recentsearch")
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return ValidationResult(false, """
              |recentsearch(nz.co.fenrevel.recentsearch.data.room.table.RecentSearchEntity).
              | Expected:
              |${_infoRecentSearch}
              | Found:
              |$_existingRecentSearch
              """.trimMargin())
        }
        // The watchlist table is expected to hold three non-null columns, keyed by listingId.
        val _columnsWatchlistEntry: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWatchlistEntry.put("listingId", TableInfo.Column(name = "listingId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1))
        _columnsWatchlistEntry.put("isOnWatchlist", TableInfo.Column(name = "isOnWatchlist", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsWatchlistEntry.put("asAt", TableInfo.Column(name = "asAt", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _foreignKeysWatchlistEntry: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWatchlistEntry: MutableSet<TableInfo.Index> = mutableSetOf()
        // The watchlist index on listingId is expected to be non-unique, as declared in
        // createAllTables.
        _indicesWatchlistEntry.add(Index(name = "index_watchlistentry_listingId", unique = false, columns = listOf("listingId"), orders = listOf("ASC")))
        val _infoWatchlistEntry: TableInfo = TableInfo(name = "watchlistentry", columns = _columnsWatchlistEntry, foreignKeys = _foreignKeysWatchlistEntry, indices = _indicesWatchlistEntry)
        val _existingWatchlistEntry: TableInfo = read(connection, "watchlistentry")
        if (!_infoWatchlistEntry.equals(_existingWatchlistEntry)) {
          return ValidationResult(false, """
              |watchlistentry(nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity).
              | Expected:
              |${_infoWatchlistEntry}
              | Found:
              |$_existingWatchlistEntry
              """.trimMargin())
        }
        // No indices or foreign keys are expected, so any extra index created on engagementLog
        // would fail validation.
        val _columnsEngagementLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEngagementLog.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = false, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1))
        _columnsEngagementLog.put("type", TableInfo.Column(name = "type", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsEngagementLog.put("timeStamp", TableInfo.Column(name = "timeStamp", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _foreignKeysEngagementLog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEngagementLog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEngagementLog: TableInfo = TableInfo(name = "engagementLog", columns = _columnsEngagementLog, foreignKeys = _foreignKeysEngagementLog, indices = _indicesEngagementLog)
        val _existingEngagementLog: TableInfo = read(connection, "engagementLog")
        if (!_infoEngagementLog.equals(_existingEngagementLog)) {
          return ValidationResult(false, """
              |engagementLog(nz.co.fenrevel.engagement.database.entity.EngagementLogEntity).
              | Expected:
              |${_infoEngagementLog}
              | Found:
              |$_existingEngagementLog
              """.trimMargin())
        }
        // Two columns keyed by listingId, with no indices, so a file that has an index here fails
        // the check.
        val _columnsViewedListings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsViewedListings.put("listingId", TableInfo.Column(name = "listingId", type = "TEXT", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1))
        _columnsViewedListings.put("timestamp", TableInfo.Column(name = "timestamp", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _foreignKeysViewedListings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesViewedListings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoViewedListings: TableInfo = TableInfo(name = "viewed_listings", columns = _columnsViewedListings, foreignKeys = _foreignKeysViewedListings, indices = _indicesViewedListings)
        val _existingViewedListings: TableInfo = read(connection, "viewed_listings")
        if (!_infoViewedListings.equals(_existingViewedListings)) {
          return ValidationResult(false, """
              |viewed_listings(nz.co.fenrevel.viewedlistingmanager.database.entity.ViewedListingEntity).
              | Expected:
              |${_infoViewedListings}
              | Found:
              |$_existingViewedListings
              """.trimMargin())
        }
        // Unlike the other AUTOINCREMENT tables, id is expected with notNull = true, because its
        // SQL includes NOT NULL.
        val _columnsPoiRecentAddress: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPoiRecentAddress.put("id", TableInfo.Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = 1))
        _columnsPoiRecentAddress.put("fullAddress", TableInfo.Column(name = "fullAddress", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPoiRecentAddress.put("latitude", TableInfo.Column(name = "latitude", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        _columnsPoiRecentAddress.put("longitude", TableInfo.Column(name = "longitude", type = "REAL", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = 1))
        val _foreignKeysPoiRecentAddress: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPoiRecentAddress: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPoiRecentAddress: TableInfo = TableInfo(name = "poi_recent_address", columns = _columnsPoiRecentAddress, foreignKeys = _foreignKeysPoiRecentAddress, indices = _indicesPoiRecentAddress)
        val _existingPoiRecentAddress: TableInfo = read(connection, "poi_recent_address")
        if (!_infoPoiRecentAddress.equals(_existingPoiRecentAddress)) {
          return ValidationResult(false, """
              |poi_recent_address(nz.co.fenrevel.feature.property.pointofinterest.data.localstorage.database.entity.POIRecentAddressEntity).
              | Expected:
              |${_infoPoiRecentAddress}
              | Found:
              |$_existingPoiRecentAddress
              """.trimMargin())
        }
        // Reached only when all seven tables match, so no message is returned.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * The shadow-table map is empty because there are no FTS tables, and the view map is empty
   * because no views are defined. Observers can be notified only for the seven listed names, which
   * must match the created tables exactly, including the case of engagementLog.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "category", "biddetail", "recentsearch", "watchlistentry", "engagementLog", "viewed_listings", "poi_recent_address")
  }

  /**
   * Deletes every row from the seven tables but keeps the tables themselves. The true argument
   * tells Room the schema has foreign keys, so Room relaxes foreign-key checks while deleting;
   * otherwise deleting category rows in the wrong order could fail on the parentId reference.
   */
  public override fun clearAllTables() {
    super.performClear(true, "category", "biddetail", "recentsearch", "watchlistentry", "engagementLog", "viewed_listings", "poi_recent_address")
  }

  /**
   * Maps each DAO interface to the type converters its implementation needs. Room uses this map to
   * check that the converters are supplied when the database is built, and fails if one is
   * missing.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    _typeConvertersMap.put(BidDetailDao::class, BidDetailDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CategoryDao::class, CategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RecentSearchDao::class, RecentSearchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(WatchlistEntryDao::class, WatchlistEntryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EngagementDao::class, EngagementDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ViewedListingsDao::class, ViewedListingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(POIRecentAddressDao::class, POIRecentAddressDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set, meaning no auto-migration specs are required.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Builds no automatic migrations, so the specs map passed in goes unused.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built instance, so DAOs can be fetched repeatedly without
   * creating new objects.
   */
  public override fun bidDetailDao(): BidDetailDao = _bidDetailDao.value

  public override fun categoryDao(): CategoryDao = _categoryDao.value

  public override fun recentSearchDao(): RecentSearchDao = _recentSearchDao.value

  public override fun watchlistEntryDao(): WatchlistEntryDao = _watchlistEntryDao.value

  /**
   * Returns the engagement DAO under the sessionsLogDao name declared by the Database parent
   * class.
   */
  public override fun sessionsLogDao(): EngagementDao = _engagementDao.value

  public override fun viewedListingsDao(): ViewedListingsDao = _viewedListingsDao.value

  /**
   * The last lazy accessor, backed by _pOIRecentAddressDao, follows the same single-instance rule
   * as the others.
   */
  public override fun poiRecentAddressesDao(): POIRecentAddressDao = _pOIRecentAddressDao.value
}
