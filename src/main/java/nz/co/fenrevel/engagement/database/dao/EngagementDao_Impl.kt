/*
 * Implements EngagementDao over a RoomDatabase: it inserts engagement log rows, counts the rows of
 * one type and deletes rows older than a timestamp. Each method prepares SQL, binds its arguments
 * and runs inside performSuspending. The flags passed to performSuspending make the insert and the
 * delete transactional writes and make the count a read-only query. An EngagementType is always
 * bound as the converter's integer widened to a long.
 */
package nz.co.fenrevel.engagement.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.newrelic.agent.android.instrumentation.Instrumented

import kotlin.reflect.KClass

import nz.co.fenrevel.engagement.EngagementType
import nz.co.fenrevel.engagement.database.entity.EngagementLogEntity
import nz.co.fenrevel.fenrevel.database.room.converters.EngagementTypeConverter

@Instrumented
@Suppress("ktlint")
internal class EngagementDao_Impl(private val __db: RoomDatabase) : EngagementDao {
  private val __insertAdapterOfEngagementLogEntity: EntityInsertAdapter<EngagementLogEntity> = object : EntityInsertAdapter<EngagementLogEntity>() {
    // With OR ABORT, a conflicting row, such as one with a duplicate id, makes the insert fail
    // instead of replacing the existing row.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `engagementLog` (`id`,`type`,`timeStamp`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: EngagementLogEntity) {
      val _tmpId: Long? = entity.id
      if (_tmpId == null) {
        statement.bindNull(1)
      } else {
        statement.bindLong(1, _tmpId)
      }
      statement.bindLong(2, __engagementTypeConverter.fromEngagementType(entity.type).toLong())
      statement.bindLong(3, entity.timeStamp)
    }
  }

  /**
   * This field is initialised after the insert adapter. That order works because bind reads the
   * field only when an insert runs, which happens after construction.
   */
  private val __engagementTypeConverter: EngagementTypeConverter = EngagementTypeConverter()

  public override suspend fun insert(element: EngagementLogEntity): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfEngagementLogEntity.insertAndReturnId(_connection, element)
  }

  public override suspend fun getTableCount(type: EngagementType): Int {
    val _sql: String = "SELECT COUNT(id) FROM engagementLog WHERE type = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, __engagementTypeConverter.fromEngagementType(type).toLong())
        val _result: Int
        // COUNT returns one row even when nothing matches, so the 0 branch only covers an empty
        // result.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteBeforeTimeStamp(minTime: Long) {
    // The strict less-than keeps rows stamped exactly minTime. With minTime 1000, a row at 999 is
    // deleted and a row at 1000 stays.
    val _sql: String = "DELETE FROM engagementLog WHERE timeStamp < ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, minTime)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because this class constructs its converter itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
