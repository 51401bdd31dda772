/*
 * Room's implementation of POIRecentAddressDao over the poi_recent_address table. Two adapters,
 * built once in init, hold the insert and delete SQL. The other queries are prepared on each call
 * on a connection from performSuspending or createFlow, and are closed in a finally block.
 * insertAndTrimAddresses wraps insert and trimAddresses in one transaction, so the two commit
 * together. getRecentAddresses re-runs its query whenever Room sees the table change.
 */
package nz.co.fenrevel.feature.property.pointofinterest.`data`.localstorage.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import nz.co.fenrevel.feature.property.pointofinterest.`data`.localstorage.database.entity.POIRecentAddressEntity

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
public class POIRecentAddressDao_Impl(
  __db: RoomDatabase,
) : POIRecentAddressDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfPOIRecentAddressEntity: EntityInsertAdapter<POIRecentAddressEntity>

  private val __deleteAdapterOfPOIRecentAddressEntity: EntityDeleteOrUpdateAdapter<POIRecentAddressEntity>

  init {
    this.__db = __db
    this.__insertAdapterOfPOIRecentAddressEntity = object : EntityInsertAdapter<POIRecentAddressEntity>() {
      // nullif turns an id of 0 into NULL, so the database assigns the key for a new address. Any
      // other id replaces a row that conflicts on that key.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `poi_recent_address` (`id`,`fullAddress`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?)"

      override fun bind(statement: SQLiteStatement, entity: POIRecentAddressEntity) {
        // Bind indexes follow the column list in the SQL: id, fullAddress, latitude, longitude.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.fullAddress)
        statement.bindDouble(3, entity.latitude)
        statement.bindDouble(4, entity.longitude)
      }
    }
    this.__deleteAdapterOfPOIRecentAddressEntity = object : EntityDeleteOrUpdateAdapter<POIRecentAddressEntity>() {
      // Matches on id alone; the address and coordinates of the entity passed in play no part.
      override fun createQuery(): String = "DELETE FROM `poi_recent_address` WHERE `id` = ?"

      override fun bind(statement: SQLiteStatement, entity: POIRecentAddressEntity) {
        statement.bindLong(1, entity.id)
      }
    }
  }

  /**
   * Runs as a writing transaction and returns the row id of the inserted or replacing row.
   */
  public override suspend fun insert(address: POIRecentAddressEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfPOIRecentAddressEntity.insertAndReturnId(_connection, address)
  }

  public override suspend fun delete(address: POIRecentAddressEntity): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // handle returns the number of rows deleted, so an id absent from the table gives 0.
    _result += __deleteAdapterOfPOIRecentAddressEntity.handle(_connection, address)
    _result
  }

  /**
   * If the trim throws, the insert rolls back too. Example: with rows 1 to 5, a new row given id 6
   * makes the trim keep 2 to 6 and delete 1.
   */
  public override suspend fun insertAndTrimAddresses(address: POIRecentAddressEntity): Unit = performInTransactionSuspending(__db) {
    insert(address)
    trimAddresses(POIRecentAddressDao.MAX_RECENT_ADDRESSES)
  }

  public override fun getRecentAddresses(): Flow<List<POIRecentAddressEntity>> {
    // Newest first only while ids grow with each insert; a replaced row keeps its old place in the
    // order.
    val _sql: String = "SELECT * FROM poi_recent_address ORDER BY id DESC"
    // The table list tells Room which invalidations re-run the query; the false means the read is
    // not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("poi_recent_address")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are looked up by name, so the column order of SELECT * does not matter; a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfFullAddress: Int = getColumnIndexOrThrow(_stmt, "fullAddress")
        val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
        val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
        val _result: MutableList<POIRecentAddressEntity> = mutableListOf()
        // step returns false after the last row, so an empty table emits an empty list.
        while (_stmt.step()) {
          val _item: POIRecentAddressEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpFullAddress: String
          _tmpFullAddress = _stmt.getText(_columnIndexOfFullAddress)
          val _tmpLatitude: Double
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
          val _tmpLongitude: Double
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
          _item = POIRecentAddressEntity(_tmpId,_tmpFullAddress,_tmpLatitude,_tmpLongitude)
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun trimAddresses(keep: Int) {
    // The subquery picks the keep highest ids and every other row is deleted. A keep of 0 deletes
    // every row, and a negative keep means no limit in SQLite, so nothing is deleted.
    val _sql: String = "DELETE FROM poi_recent_address WHERE id NOT IN (SELECT id FROM poi_recent_address ORDER BY id DESC LIMIT ?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite parameters count from 1, and this statement has one.
        _stmt.bindLong(_argIndex, keep.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clear() {
    // Removes every row; collectors of getRecentAddresses then receive an empty list.
    val _sql: String = "DELETE FROM poi_recent_address"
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
     * Empty because every column is a Long, Double or String, which need no converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
