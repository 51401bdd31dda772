/*
 * Room DAO implementation that stores bid details per listing in the biddetail table and reads
 * them back. Writes go through performBlocking inside a transaction, and both the list insert and
 * insertOrUpdate use the INSERT OR REPLACE adapter. A read by listing id is wrapped in an RxJava
 * Maybe that runs its query only when subscribed. Old rows are purged by their end timestamp.
 */
package nz.co.fenrevel.fenrevel.database.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.Maybe
import kotlin.reflect.KClass
import nz.co.fenrevel.fenrevel.database.room.tables.BidDetailEntity

@Instrumented
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
public class BidDetailDao_Impl(
  __db: RoomDatabase,
) : BidDetailDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBidDetailEntity: EntityInsertAdapter<BidDetailEntity>

  private val __insertAdapterOfBidDetailEntity_1: EntityInsertAdapter<BidDetailEntity>

  /**
   * Both adapters bind the same three columns in the same order; they differ only in the conflict
   * clause.
   */
  init {
    this.__db = __db
    // REPLACE: inserting a list overwrites the rows of listings that are already stored.
    this.__insertAdapterOfBidDetailEntity = object : EntityInsertAdapter<BidDetailEntity>() {
      override fun createQuery(): String = "INSERT OR REPLACE INTO `biddetail` (`listingId`,`shippingOptionId`,`listingEndTimestamp`) VALUES (?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: BidDetailEntity) {
        // Positions 1 to 3 follow the column list in the query; reordering one without the other
        // writes values into the wrong columns.
        statement.bindText(1, entity.listingId)
        statement.bindText(2, entity.shippingOptionId)
        statement.bindLong(3, entity.listingEndTimestamp)
      }
    }
    // ABORT: a second row for the same listing fails the insert.
    this.__insertAdapterOfBidDetailEntity_1 = object : EntityInsertAdapter<BidDetailEntity>() {
      override fun createQuery(): String = "INSERT OR ABORT INTO `biddetail` (`listingId`,`shippingOptionId`,`listingEndTimestamp`) VALUES (?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: BidDetailEntity) {
        statement.bindText(1, entity.listingId)
        statement.bindText(2, entity.shippingOptionId)
        statement.bindLong(3, entity.listingEndTimestamp)
      }
    }
  }

  /**
   * performBlocking runs with read-only false and in-transaction true, so the whole list commits
   * together, or not at all if any row fails.
   */
  public override fun insert(elements: List<BidDetailEntity>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfBidDetailEntity.insert(_connection, elements)
    }
  }

  /**
   * Uses the same REPLACE adapter as insert, so a row that clashes on a unique key replaces the
   * old row instead of being merged with it.
   */
  public override fun insertOrUpdate(element: BidDetailEntity) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfBidDetailEntity.insert(_connection, element)
    }
  }

  // Room's Maybe completes empty when no row matches, so the null case never reaches subscribers.
  @Suppress("UNCHECKED_CAST")
  public override fun getBidDetailByListingId(listingId: String): Maybe<BidDetailEntity?> {
    val _sql: String = "Select * from biddetail where listingId = ?"
    return RxRoom.createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, listingId)
        // Columns are looked up by name, so the column order that Select * returns does not
        // matter; a missing column throws.
        val _columnIndexOfListingId: Int = getColumnIndexOrThrow(_stmt, "listingId")
        val _columnIndexOfShippingOptionId: Int = getColumnIndexOrThrow(_stmt, "shippingOptionId")
        val _columnIndexOfListingEndTimestamp: Int = getColumnIndexOrThrow(_stmt, "listingEndTimestamp")
        val _result: BidDetailEntity?
        if (_stmt.step()) {
          val _tmpListingId: String
          _tmpListingId = _stmt.getText(_columnIndexOfListingId)
          val _tmpShippingOptionId: String
          _tmpShippingOptionId = _stmt.getText(_columnIndexOfShippingOptionId)
          val _tmpListingEndTimestamp: Long
          _tmpListingEndTimestamp = _stmt.getLong(_columnIndexOfListingEndTimestamp)
          _result = BidDetailEntity(_tmpListingId,_tmpShippingOptionId,_tmpListingEndTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        // Closed in finally, so the statement is released even when reading a column throws.
        _stmt.close()
      }
    } as Maybe<BidDetailEntity?>
  }

  public override fun deleteBeforeTimeStamp(timeStamp: Long): Int {
    // Strictly less than: with timeStamp 1000, a row ending at 999 is deleted and a row ending at
    // 1000 is kept.
    val _sql: String = "delete from biddetail where listingEndTimestamp < ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timeStamp)
        _stmt.step()
        // Becomes the return value, the number of rows the delete removed on this connection.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, because the end time is stored as a plain Long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
