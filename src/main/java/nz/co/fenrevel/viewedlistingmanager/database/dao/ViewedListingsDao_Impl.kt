/*
 * Implements the viewed listings DAO on Room's SQLite driver API. Writes go through
 * performSuspending, using the insert adapter or a prepared statement. Reads come from createFlow,
 * which reruns the query whenever viewed_listings changes. Each prepared statement is closed in a
 * finally block, so a failed step still releases it.
 */
package nz.co.fenrevel.viewedlistingmanager.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.viewedlistingmanager.database.entity.ViewedListingEntity

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
public class ViewedListingsDao_Impl(
  __db: RoomDatabase,
) : ViewedListingsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfViewedListingEntity: EntityInsertAdapter<ViewedListingEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfViewedListingEntity = object : EntityInsertAdapter<ViewedListingEntity>() {
      // INSERT OR REPLACE makes another view replace the listing's row instead of failing on its
      // key. For example, views of one listing at 1000 and then 2000 leave a single row holding
      // 2000.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `viewed_listings` (`listingId`,`timestamp`) VALUES (?,?)"

      override fun bind(statement: SQLiteStatement, entity: ViewedListingEntity) {
        // Placeholders are 1-based and follow the column order in the query: listingId first, then
        // timestamp.
        statement.bindText(1, entity.listingId)
        statement.bindLong(2, entity.timestamp)
      }
    }
  }

  /**
   * The false and true flags make this a write that runs inside a transaction.
   */
  public override suspend fun insertOrUpdateViewedListing(viewedListing: ViewedListingEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfViewedListingEntity.insert(_connection, viewedListing)
  }

  public override fun getAllViewedListings(): Flow<List<ViewedListingEntity>> {
    val _sql: String = "SELECT * FROM viewed_listings"
    // The table name array tells Room which table's changes rerun the block; the false flag means
    // no transaction wraps the read.
    return createFlow(__db, false, arrayOf("viewed_listings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by column name once, before stepping, so the column order of
        // SELECT * does not matter; a missing column throws.
        val _columnIndexOfListingId: Int = getColumnIndexOrThrow(_stmt, "listingId")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        val _result: MutableList<ViewedListingEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: ViewedListingEntity
          val _tmpListingId: String
          _tmpListingId = _stmt.getText(_columnIndexOfListingId)
          val _tmpTimestamp: Long
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
          _item = ViewedListingEntity(_tmpListingId,_tmpTimestamp)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteOldViewedListings(cutoffTime: Long) {
    // Strict less-than: with cutoffTime 5000, a row at 4999 is deleted and a row at 5000 stays.
    val _sql: String = "DELETE FROM viewed_listings WHERE timestamp < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, cutoffTime)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearAllViewedListings() {
    val _sql: String = "DELETE FROM viewed_listings"
    return performSuspending(__db, false, true) { _connection ->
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
     * No type converters are needed, since the entity holds only a string and a long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
