/*
 * Implements WatchlistEntryDao on Room's runtime by mapping rows of watchlistentry (listingId,
 * isOnWatchlist, asAt) to WatchlistEntryEntity and back. Writes go through one insert adapter
 * built in init, which binds the three columns in table order. Each read prepares a statement,
 * binds listingId where needed, reads columns by name, and closes the statement in a finally
 * block. The read methods differ in how Room runs them: the Flowable, LiveData and Flow forms
 * re-run the block when the table is invalidated, while Maybe and the suspend method run it once.
 * Booleans are stored as 0/1 and dates pass through the shared DateConverter as a nullable Long.
 */
package nz.co.fenrevel.watchlist.watchlist.database.dao

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Flowable
import io.reactivex.Maybe
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.fenrevel.database.room.converters.DateConverter
import nz.co.fenrevel.watchlist.watchlist.database.entlity.WatchlistEntryEntity

@Instrumented
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
public class WatchlistEntryDao_Impl(
  __db: RoomDatabase,
) : WatchlistEntryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfWatchlistEntryEntity: EntityInsertAdapter<WatchlistEntryEntity>

  /**
   * Shared by the insert adapter and every read to turn Date into a nullable Long and back; it is
   * initialized before the init block runs, since Kotlin runs initializers in textual order.
   */
  private val __dateConverter: DateConverter = DateConverter()

  init {
    this.__db = __db
    this.__insertAdapterOfWatchlistEntryEntity = object : EntityInsertAdapter<WatchlistEntryEntity>() {
      // The placeholders bind in this order: 1 listingId, 2 isOnWatchlist, 3 asAt; OR REPLACE
      // matches the REPLACE strategy declared on insertOrUpdate.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `watchlistentry` (`listingId`,`isOnWatchlist`,`asAt`) VALUES (?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: WatchlistEntryEntity) {
        statement.bindText(1, entity.listingId)
        // true is stored as 1 and false as 0; reads treat any non-zero value as true.
        val _tmp: Int = if (entity.isOnWatchlist) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmpDate: Date = entity.asAt
        val _tmp_1: Long? = __dateConverter.toLong(_tmpDate)
        // A null from the converter is written as SQL NULL, but every read rejects a NULL asAt, so
        // such a row cannot be read back.
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1)
        }
      }
    }
  }

  public override fun insertOrUpdate(element: WatchlistEntryEntity) {
    // Runs as a writable operation inside a transaction and blocks the calling thread until the
    // insert finishes.
    performBlocking(__db, false, true) { _connection ->
        __insertAdapterOfWatchlistEntryEntity.insert(_connection, element)
    }
  }

  public override fun getAllEntries(): Flowable<List<WatchlistEntryEntity>> {
    val _sql: String = "SELECT * FROM watchlistentry"
    // Outside a transaction, Room re-runs this block each time watchlistentry is invalidated and
    // emits the whole list again.
    return RxRoom.createFlowable(__db, false, arrayOf("watchlistentry"), { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // Column positions are looked up by name once, before the loop; a missing column
            // throws here instead of returning a partial row.
            val _columnIndexOfListingId: Int = getColumnIndexOrThrow(_stmt, "listingId")
            val _columnIndexOfIsOnWatchlist: Int = getColumnIndexOrThrow(_stmt, "isOnWatchlist")
            val _columnIndexOfAsAt: Int = getColumnIndexOrThrow(_stmt, "asAt")
            val _result: MutableList<WatchlistEntryEntity> = mutableListOf()
            // Each step yields one row; an empty table ends the loop at once and emits an empty
            // list, not null.
            while (_stmt.step()) {
              val _item: WatchlistEntryEntity
              val _tmpListingId: String
              _tmpListingId = _stmt.getText(_columnIndexOfListingId)
              val _tmpIsOnWatchlist: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsOnWatchlist).toInt()
              // For example, a stored 1 or 2 gives true and 0 gives false.
              _tmpIsOnWatchlist = _tmp != 0
              val _tmpAsAt: Date
              val _tmp_1: Long?
              if (_stmt.isNull(_columnIndexOfAsAt)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfAsAt)
              }
              // A NULL asAt, or a converter result of null, throws IllegalStateException, which
              // fails this emission instead of skipping the row.
              val _tmp_2: Date? = __dateConverter.toDate(_tmp_1)
              if (_tmp_2 == null) {
                error("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpAsAt = _tmp_2
              }
              _item = WatchlistEntryEntity(_tmpListingId,_tmpIsOnWatchlist,_tmpAsAt)
              _result.add(_item)
            }
            _result
        } finally {
            // Runs even when error() throws above, so the statement is always released.
            _stmt.close()
        }
    })
  }

  public override fun getWatchlistEntryForListingId(listingId: String): LiveData<WatchlistEntryEntity?> {
    val _sql: String = "SELECT * FROM watchlistentry WHERE listingId = ? LIMIT 1"
    // The LiveData re-queries whenever watchlistentry is invalidated and holds null while no row
    // matches listingId.
    return __db.invalidationTracker.createLiveData(arrayOf("watchlistentry"), false, { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            // Index 1 is the single ? placeholder in the WHERE clause.
            _stmt.bindText(_argIndex, listingId)
            val _columnIndexOfListingId: Int = getColumnIndexOrThrow(_stmt, "listingId")
            val _columnIndexOfIsOnWatchlist: Int = getColumnIndexOrThrow(_stmt, "isOnWatchlist")
            val _columnIndexOfAsAt: Int = getColumnIndexOrThrow(_stmt, "asAt")
            val _result: WatchlistEntryEntity?
            if (_stmt.step()) {
              val _tmpListingId: String
              _tmpListingId = _stmt.getText(_columnIndexOfListingId)
              val _tmpIsOnWatchlist: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsOnWatchlist).toInt()
              _tmpIsOnWatchlist = _tmp != 0
              val _tmpAsAt: Date
              val _tmp_1: Long?
              if (_stmt.isNull(_columnIndexOfAsAt)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfAsAt)
              }
              val _tmp_2: Date? = __dateConverter.toDate(_tmp_1)
              if (_tmp_2 == null) {
                error("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpAsAt = _tmp_2
              }
              _result = WatchlistEntryEntity(_tmpListingId,_tmpIsOnWatchlist,_tmpAsAt)
            } else {
              _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    })
  }

  public override fun getWatchlistEntryForListingIdAsFlow(listingId: String): Flow<WatchlistEntryEntity?> {
    val _sql: String = "SELECT * FROM watchlistentry WHERE listingId = ? LIMIT 1"
    // Same mapping as the LiveData form, but as a Flow that re-runs on each table invalidation and
    // emits null when no row matches.
    return createFlow(__db, false, arrayOf("watchlistentry"), { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, listingId)
            val _columnIndexOfListingId: Int = getColumnIndexOrThrow(_stmt, "listingId")
            val _columnIndexOfIsOnWatchlist: Int = getColumnIndexOrThrow(_stmt, "isOnWatchlist")
            val _columnIndexOfAsAt: Int = getColumnIndexOrThrow(_stmt, "asAt")
            val _result: WatchlistEntryEntity?
            if (_stmt.step()) {
              val _tmpListingId: String
              _tmpListingId = _stmt.getText(_columnIndexOfListingId)
              val _tmpIsOnWatchlist: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsOnWatchlist).toInt()
              _tmpIsOnWatchlist = _tmp != 0
              val _tmpAsAt: Date
              val _tmp_1: Long?
              if (_stmt.isNull(_columnIndexOfAsAt)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfAsAt)
              }
              val _tmp_2: Date? = __dateConverter.toDate(_tmp_1)
              if (_tmp_2 == null) {
                error("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpAsAt = _tmp_2
              }
              _result = WatchlistEntryEntity(_tmpListingId,_tmpIsOnWatchlist,_tmpAsAt)
            } else {
              _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    })
  }

  public override fun getWatchlistEntryMaybeForListingId(listingId: String): Maybe<WatchlistEntryEntity> {
    val _sql: String = "SELECT * FROM watchlistentry WHERE listingId = ? LIMIT 1"
    // Read-only and outside a transaction, run once per subscription; a null result completes the
    // Maybe empty instead of emitting a value.
    return RxRoom.createMaybe(__db, true, false, { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, listingId)
            val _columnIndexOfListingId: Int = getColumnIndexOrThrow(_stmt, "listingId")
            val _columnIndexOfIsOnWatchlist: Int = getColumnIndexOrThrow(_stmt, "isOnWatchlist")
            val _columnIndexOfAsAt: Int = getColumnIndexOrThrow(_stmt, "asAt")
            val _result: WatchlistEntryEntity?
            if (_stmt.step()) {
              val _tmpListingId: String
              _tmpListingId = _stmt.getText(_columnIndexOfListingId)
              val _tmpIsOnWatchlist: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsOnWatchlist).toInt()
              _tmpIsOnWatchlist = _tmp != 0
              val _tmpAsAt: Date
              val _tmp_1: Long?
              if (_stmt.isNull(_columnIndexOfAsAt)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfAsAt)
              }
              val _tmp_2: Date? = __dateConverter.toDate(_tmp_1)
              if (_tmp_2 == null) {
                error("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpAsAt = _tmp_2
              }
              _result = WatchlistEntryEntity(_tmpListingId,_tmpIsOnWatchlist,_tmpAsAt)
            } else {
              _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    })
  }

  public override suspend fun getWatchlistEntry(listingId: String): WatchlistEntryEntity? {
    val _sql: String = "SELECT * FROM watchlistentry WHERE listingId = ? LIMIT 1"
    // Read-only and outside a transaction, this suspends until one query finishes and returns null
    // when listingId has no row.
    return performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, listingId)
            val _columnIndexOfListingId: Int = getColumnIndexOrThrow(_stmt, "listingId")
            val _columnIndexOfIsOnWatchlist: Int = getColumnIndexOrThrow(_stmt, "isOnWatchlist")
            val _columnIndexOfAsAt: Int = getColumnIndexOrThrow(_stmt, "asAt")
            val _result: WatchlistEntryEntity?
            if (_stmt.step()) {
              val _tmpListingId: String
              _tmpListingId = _stmt.getText(_columnIndexOfListingId)
              val _tmpIsOnWatchlist: Boolean
              val _tmp: Int
              _tmp = _stmt.getLong(_columnIndexOfIsOnWatchlist).toInt()
              _tmpIsOnWatchlist = _tmp != 0
              val _tmpAsAt: Date
              val _tmp_1: Long?
              if (_stmt.isNull(_columnIndexOfAsAt)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _stmt.getLong(_columnIndexOfAsAt)
              }
              val _tmp_2: Date? = __dateConverter.toDate(_tmp_1)
              if (_tmp_2 == null) {
                error("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpAsAt = _tmp_2
              }
              _result = WatchlistEntryEntity(_tmpListingId,_tmpIsOnWatchlist,_tmpAsAt)
            } else {
              _result = null
            }
            _result
        } finally {
            _stmt.close()
        }
    }
  }

  public override fun deleteTable() {
    // A writable transaction that removes every row; the DELETE returns no rows, so a single step
    // runs it.
    performBlocking(__db, false, true) { _connection ->
        val _sql: String = "DELETE FROM watchlistentry"
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
    }
  }

  public companion object {
    /**
     * Returns an empty list: the only converter this class uses is constructed locally in the
     * field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
