/*
 * Implements recent-search storage on a Room database. Each method opens a connection through a
 * Room helper and runs SQL against the `recentsearch` table. It maps columns to and from
 * RecentSearchEntity, and two converters turn the map fields into blobs and the date into a long.
 * Rows are grouped by owner: a non-null memberId for a member, NULL for anonymous use. The
 * trimming queries keep only the 100 newest rows per owner by dateModified. The two Flowable
 * readers and the by-id lookup attach each row's category in three steps: collect the distinct
 * category keys, load the matching `category` rows by `mcat` in one batch, then build the results.
 */
package nz.co.fenrevel.recentsearch.data.room.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createFlowable
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import io.reactivex.Flowable

import java.util.Date

import kotlin.reflect.KClass

import nz.co.fenrevel.categorymanager.api.database.CategoryEntity
import nz.co.fenrevel.recentsearch.data.room.table.RecentSearchEntity
import nz.co.fenrevel.recentsearch.data.room.table.RecentSearchWithCategory
import nz.co.fenrevel.fenrevel.database.room.converters.DateConverter
import nz.co.fenrevel.fenrevel.database.room.converters.MapConverter

/**
 * Holds one database reference, four statement adapters and two converter instances. All are
 * created once in the constructor and reused by every call, and no method keeps state between
 * calls, so each result depends only on what the database holds when the call runs.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "KotlinRedundantDiagnosticSuppress")
public class RecentSearchDao_Impl(
  __db: RoomDatabase,
) : RecentSearchDao {
  /**
   * The database every method runs against. All reads and writes go through Room's connection
   * helpers with this instance; the class never holds its own connection between calls.
   */
  private val __db: RoomDatabase
  
  /**
   * Used by both insert methods. Its ABORT conflict rule makes an insert that breaks a constraint,
   * such as one with an id already in the table, fail with an error instead of overwriting the
   * existing row.
   */
  private val __insertAdapterOfRecentSearchEntity: EntityInsertAdapter<RecentSearchEntity>
  
  private val __insertAdapterOfRecentSearchEntity_1: EntityInsertAdapter<RecentSearchEntity>
  
  /**
   * Deletes by primary key only, so every field of the passed entity except id is ignored when
   * matching rows.
   */
  private val __deleteAdapterOfRecentSearchEntity: EntityDeleteOrUpdateAdapter<RecentSearchEntity>
  
  /**
   * Rewrites every column of the row whose id equals the entity's id. It binds 11 parameters: ten
   * for the SET list and the id again for the WHERE clause.
   */
  private val __updateAdapterOfRecentSearchEntity: EntityDeleteOrUpdateAdapter<RecentSearchEntity>
  
  /**
   * Turns the parameterState and displayState maps into blobs on write and back into HashMaps on
   * read. Whenever the converter yields a null blob, the column is stored as SQL NULL.
   */
  private val __mapConverter: MapConverter = MapConverter()
  
  /**
   * Converts dateModified between Date and a Long column value. On every read path a null result
   * from this converter is treated as an error, because the entity's date field is non-null.
   */
  private val __dateConverter: DateConverter = DateConverter()
  
  init {
    this.__db = __db
    // The ten placeholders follow the column order of the INSERT list, so parameter n in bind
    // below must match column n here. Reordering either side alone would shift values into the
    // wrong columns.
    this.__insertAdapterOfRecentSearchEntity = object : EntityInsertAdapter<RecentSearchEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `recentsearch` (`id`,`category`,`memberId`,`parameterState`,`displayState`,`promotionName`,`title`,`categoryPath`,`imageFilePath`,`dateModified`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Nullable fields become SQL NULL when absent. For the map and date fields the null check is
      // made on the converter's output, not on the field itself, so a value the converter turns
      // into null is also stored as NULL.
      protected override fun bind(statement: SQLiteStatement, entity: RecentSearchEntity) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCategory)
        }
        val _tmpMemberId: String? = entity.memberId
        if (_tmpMemberId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMemberId)
        }
        val _tmpParameterState: HashMap<String, String>? = entity.parameterState
        val _tmpParameterState_1: ByteArray? = __mapConverter.toByteArray(_tmpParameterState)
        if (_tmpParameterState_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindBlob(4, _tmpParameterState_1)
        }
        val _tmpDisplayState: HashMap<String, String>? = entity.displayState
        val _tmpDisplayState_1: ByteArray? = __mapConverter.toByteArray(_tmpDisplayState)
        if (_tmpDisplayState_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindBlob(5, _tmpDisplayState_1)
        }
        val _tmpPromotionName: String? = entity.promotionName
        if (_tmpPromotionName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPromotionName)
        }
        // title is bound without a null check because the entity field is non-null; the read paths
        // likewise call getText on it directly.
        statement.bindText(7, entity.title)
        val _tmpCategoryPath: String? = entity.categoryPath
        if (_tmpCategoryPath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCategoryPath)
        }
        val _tmpImageFilePath: String? = entity.imageFilePath
        if (_tmpImageFilePath == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpImageFilePath)
        }
        // If the converter returns null here, the column gets NULL, and every read path later
        // rejects that row with an error.
        val _tmp: Long? = __dateConverter.toLong(entity.dateModified)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp)
        }
      }
    }
    this.__insertAdapterOfRecentSearchEntity_1 = object : EntityInsertAdapter<RecentSearchEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `recentsearch` (`id`,`category`,`memberId`,`parameterState`,`displayState`,`promotionName`,`title`,`categoryPath`,`imageFilePath`,`dateModified`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentSearchEntity) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCategory)
        }
        val _tmpMemberId: String? = entity.memberId
        if (_tmpMemberId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMemberId)
        }
        val _tmpParameterState: HashMap<String, String>? = entity.parameterState
        val _tmpParameterState_1: ByteArray? = __mapConverter.toByteArray(_tmpParameterState)
        if (_tmpParameterState_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindBlob(4, _tmpParameterState_1)
        }
        val _tmpDisplayState: HashMap<String, String>? = entity.displayState
        val _tmpDisplayState_1: ByteArray? = __mapConverter.toByteArray(_tmpDisplayState)
        if (_tmpDisplayState_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindBlob(5, _tmpDisplayState_1)
        }
        val _tmpPromotionName: String? = entity.promotionName
        if (_tmpPromotionName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPromotionName)
        }
        statement.bindText(7, entity.title)
        val _tmpCategoryPath: String? = entity.categoryPath
        if (_tmpCategoryPath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCategoryPath)
        }
        val _tmpImageFilePath: String? = entity.imageFilePath
        if (_tmpImageFilePath == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpImageFilePath)
        }
        val _tmp: Long? = __dateConverter.toLong(entity.dateModified)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp)
        }
      }
    }
    // Only the id parameter is bound. A null id turns the WHERE clause into `id = NULL`, which
    // matches no row in SQL, so such a delete reports 0.
    this.__deleteAdapterOfRecentSearchEntity = object : EntityDeleteOrUpdateAdapter<RecentSearchEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `recentsearch` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RecentSearchEntity) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
      }
    }
    // Under OR ABORT, a constraint failure during the update, such as moving the row to an id that
    // is already taken, stops this statement and raises an error instead of replacing the other
    // row.
    this.__updateAdapterOfRecentSearchEntity = object : EntityDeleteOrUpdateAdapter<RecentSearchEntity>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `recentsearch` SET `id` = ?,`category` = ?,`memberId` = ?,`parameterState` = ?,`displayState` = ?,`promotionName` = ?,`title` = ?,`categoryPath` = ?,`imageFilePath` = ?,`dateModified` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RecentSearchEntity) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpCategory: String? = entity.category
        if (_tmpCategory == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpCategory)
        }
        val _tmpMemberId: String? = entity.memberId
        if (_tmpMemberId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpMemberId)
        }
        val _tmpParameterState: HashMap<String, String>? = entity.parameterState
        val _tmpParameterState_1: ByteArray? = __mapConverter.toByteArray(_tmpParameterState)
        if (_tmpParameterState_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindBlob(4, _tmpParameterState_1)
        }
        val _tmpDisplayState: HashMap<String, String>? = entity.displayState
        val _tmpDisplayState_1: ByteArray? = __mapConverter.toByteArray(_tmpDisplayState)
        if (_tmpDisplayState_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindBlob(5, _tmpDisplayState_1)
        }
        val _tmpPromotionName: String? = entity.promotionName
        if (_tmpPromotionName == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPromotionName)
        }
        statement.bindText(7, entity.title)
        val _tmpCategoryPath: String? = entity.categoryPath
        if (_tmpCategoryPath == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpCategoryPath)
        }
        val _tmpImageFilePath: String? = entity.imageFilePath
        if (_tmpImageFilePath == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpImageFilePath)
        }
        val _tmp: Long? = __dateConverter.toLong(entity.dateModified)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp)
        }
        // The id is bound a second time for the WHERE clause, so the row is located by the
        // entity's own id. A null id matches nothing and the update changes 0 rows.
        val _tmpId_1: Int? = entity.id
        if (_tmpId_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpId_1.toLong())
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction and returns the row id reported by insertAndReturnId. A
   * constraint clash under ABORT throws instead of returning a value.
   */
  public override fun insert(element: RecentSearchEntity): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      val _tmp: Long = __insertAdapterOfRecentSearchEntity.insertAndReturnId(_connection, element)
      _tmp
    }
    return _result
  }

  /**
   * Inserts the whole list inside one transaction. If any element fails under ABORT, the exception
   * leaves the method and Room does not commit the transaction. An empty list writes nothing.
   */
  public override fun insert(elements: List<RecentSearchEntity>) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfRecentSearchEntity.insert(_connection, elements)
    }
  }

  /**
   * Returns the number of rows removed, which is 0 or 1 for a single entity because the match is
   * on id.
   */
  public override fun delete(element: RecentSearchEntity): Int {
    val _result: Int = performBlocking(__db, false, true) { _connection ->
      var _result_1: Int = 0
      _result_1 += __deleteAdapterOfRecentSearchEntity.handle(_connection, element)
      _result_1
    }
    return _result
  }

  /**
   * handleMultiple runs the delete once per element and sums the affected counts. Example: for
   * entities with ids 3 and 7 that exist and 9 that does not, the result is 2.
   */
  public override fun delete(elements: List<RecentSearchEntity>): Int {
    val _result: Int = performBlocking(__db, false, true) { _connection ->
      var _result_1: Int = 0
      _result_1 += __deleteAdapterOfRecentSearchEntity.handleMultiple(_connection, elements)
      _result_1
    }
    return _result
  }

  /**
   * The only write here that suspends instead of blocking. It returns the number of rows changed,
   * which is 0 when no row has the entity's id.
   */
  public override suspend fun update(element: RecentSearchEntity): Int {
    val _result: Int = performSuspending(__db, false, true) { _connection ->
      var _result_1: Int = 0
      _result_1 += __updateAdapterOfRecentSearchEntity.handle(_connection, element)
      _result_1
    }
    return _result
  }

  /**
   * Lists anonymous searches newest first. The Flowable observes both `category` and
   * `recentsearch`, so a change to either table re-runs this block and emits a fresh list. The
   * block runs in a transaction, so both passes over the statement see the same data.
   */
  public override fun getAllAnonymousRecentSearches(): Flowable<List<RecentSearchWithCategory>> {
    val _sql: String = "SELECT * FROM recentsearch WHERE memberId IS NULL ORDER BY dateModified DESC"
    return createFlowable(__db, true, arrayOf("category", "recentsearch")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once, before stepping. A missing column throws
        // here rather than producing misplaced values later.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfParameterState: Int = getColumnIndexOrThrow(_stmt, "parameterState")
        val _columnIndexOfDisplayState: Int = getColumnIndexOrThrow(_stmt, "displayState")
        val _columnIndexOfPromotionName: Int = getColumnIndexOrThrow(_stmt, "promotionName")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCategoryPath: Int = getColumnIndexOrThrow(_stmt, "categoryPath")
        val _columnIndexOfImageFilePath: Int = getColumnIndexOrThrow(_stmt, "imageFilePath")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        // First pass collects the category keys so the related categories can be loaded at once
        val _collectionCategory: ArrayMap<String, CategoryEntity?> = ArrayMap<String, CategoryEntity?>()
        // Each key goes in with a null value as a placeholder. Rows that share a category add only
        // one key, so the category query binds each distinct key once.
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCategory)
          }
          if (_tmpKey != null) {
            _collectionCategory.put(_tmpKey, null)
          }
        }
        // reset rewinds the statement so the second loop reads the same rows again. SQLite keeps
        // bound parameters across a reset, which the member query below depends on.
        _stmt.reset()
        // Fills in the map's values in place. Keys with no matching category row keep their null
        // value.
        __fetchRelationshipcategoryAsnzCoFenrevelCategorymanagerApiDatabaseCategoryEntity(_connection, _collectionCategory)
        val _result: MutableList<RecentSearchWithCategory> = mutableListOf<RecentSearchWithCategory>()
        while (_stmt.step()) {
          val _item: RecentSearchEntity
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // getLong followed by toInt keeps the low 32 bits, matching the entity's Int id.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpMemberId: String?
          if (_stmt.isNull(_columnIndexOfMemberId)) {
            _tmpMemberId = null
          } else {
            _tmpMemberId = _stmt.getText(_columnIndexOfMemberId)
          }
          val _tmpParameterState: HashMap<String, String>?
          val _tmp: ByteArray?
          if (_stmt.isNull(_columnIndexOfParameterState)) {
            _tmp = null
          } else {
            _tmp = _stmt.getBlob(_columnIndexOfParameterState)
          }
          // A NULL column reaches the converter as a null array, and whatever toMap returns for it
          // becomes the field value.
          _tmpParameterState = __mapConverter.toMap(_tmp)
          val _tmpDisplayState: HashMap<String, String>?
          val _tmp_1: ByteArray?
          if (_stmt.isNull(_columnIndexOfDisplayState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getBlob(_columnIndexOfDisplayState)
          }
          _tmpDisplayState = __mapConverter.toMap(_tmp_1)
          val _tmpPromotionName: String?
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _tmpPromotionName = null
          } else {
            _tmpPromotionName = _stmt.getText(_columnIndexOfPromotionName)
          }
          val _tmpTitle: String
          // No null check: title is read as non-null text.
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCategoryPath: String?
          if (_stmt.isNull(_columnIndexOfCategoryPath)) {
            _tmpCategoryPath = null
          } else {
            _tmpCategoryPath = _stmt.getText(_columnIndexOfCategoryPath)
          }
          val _tmpImageFilePath: String?
          if (_stmt.isNull(_columnIndexOfImageFilePath)) {
            _tmpImageFilePath = null
          } else {
            _tmpImageFilePath = _stmt.getText(_columnIndexOfImageFilePath)
          }
          val _tmpDateModified: Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDateModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDateModified)
          }
          // If the converter yields null for this row, error throws IllegalStateException. One bad
          // row therefore fails the whole read rather than being skipped.
          val _tmp_3: Date? = __dateConverter.toDate(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDateModified = _tmp_3
          }
          _item = RecentSearchEntity(_tmpId,_tmpCategory,_tmpMemberId,_tmpParameterState,_tmpDisplayState,_tmpPromotionName,_tmpTitle,_tmpCategoryPath,_tmpImageFilePath,_tmpDateModified)
          val _tmpCategoryRelation: CategoryEntity?
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCategory)
          }
          // A row without a category, or whose key matched no category row, gets a null relation.
          if (_tmpKey_1 != null) {
            // This reads the map filled by the category fetch above, so it must run after that
            // fetch; any earlier and every value would still be null.
            _tmpCategoryRelation = _collectionCategory[_tmpKey_1]
          } else {
            _tmpCategoryRelation = null
          }
          _result.add(RecentSearchWithCategory(_item, _tmpCategoryRelation))
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or the date check
        // throws partway through.
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same two-pass read as the anonymous list but filters by memberId = ?. SQL equality
   * never matches NULL, so anonymous rows are never included here.
   */
  public override fun getAllRecentSearchesForMember(memberId: String): Flowable<List<RecentSearchWithCategory>> {
    val _sql: String = "SELECT * FROM recentsearch WHERE memberId = ? ORDER BY dateModified DESC"
    return createFlowable(__db, true, arrayOf("category", "recentsearch")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound once, before the first pass; the binding survives the reset between passes.
        _stmt.bindText(_argIndex, memberId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfParameterState: Int = getColumnIndexOrThrow(_stmt, "parameterState")
        val _columnIndexOfDisplayState: Int = getColumnIndexOrThrow(_stmt, "displayState")
        val _columnIndexOfPromotionName: Int = getColumnIndexOrThrow(_stmt, "promotionName")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCategoryPath: Int = getColumnIndexOrThrow(_stmt, "categoryPath")
        val _columnIndexOfImageFilePath: Int = getColumnIndexOrThrow(_stmt, "imageFilePath")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _collectionCategory: ArrayMap<String, CategoryEntity?> = ArrayMap<String, CategoryEntity?>()
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCategory)
          }
          if (_tmpKey != null) {
            _collectionCategory.put(_tmpKey, null)
          }
        }
        _stmt.reset()
        __fetchRelationshipcategoryAsnzCoFenrevelCategorymanagerApiDatabaseCategoryEntity(_connection, _collectionCategory)
        val _result: MutableList<RecentSearchWithCategory> = mutableListOf<RecentSearchWithCategory>()
        while (_stmt.step()) {
          val _item: RecentSearchEntity
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpMemberId: String?
          if (_stmt.isNull(_columnIndexOfMemberId)) {
            _tmpMemberId = null
          } else {
            _tmpMemberId = _stmt.getText(_columnIndexOfMemberId)
          }
          val _tmpParameterState: HashMap<String, String>?
          val _tmp: ByteArray?
          if (_stmt.isNull(_columnIndexOfParameterState)) {
            _tmp = null
          } else {
            _tmp = _stmt.getBlob(_columnIndexOfParameterState)
          }
          _tmpParameterState = __mapConverter.toMap(_tmp)
          val _tmpDisplayState: HashMap<String, String>?
          val _tmp_1: ByteArray?
          if (_stmt.isNull(_columnIndexOfDisplayState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getBlob(_columnIndexOfDisplayState)
          }
          _tmpDisplayState = __mapConverter.toMap(_tmp_1)
          val _tmpPromotionName: String?
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _tmpPromotionName = null
          } else {
            _tmpPromotionName = _stmt.getText(_columnIndexOfPromotionName)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCategoryPath: String?
          if (_stmt.isNull(_columnIndexOfCategoryPath)) {
            _tmpCategoryPath = null
          } else {
            _tmpCategoryPath = _stmt.getText(_columnIndexOfCategoryPath)
          }
          val _tmpImageFilePath: String?
          if (_stmt.isNull(_columnIndexOfImageFilePath)) {
            _tmpImageFilePath = null
          } else {
            _tmpImageFilePath = _stmt.getText(_columnIndexOfImageFilePath)
          }
          val _tmpDateModified: Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDateModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDateModified)
          }
          val _tmp_3: Date? = __dateConverter.toDate(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDateModified = _tmp_3
          }
          _item = RecentSearchEntity(_tmpId,_tmpCategory,_tmpMemberId,_tmpParameterState,_tmpDisplayState,_tmpPromotionName,_tmpTitle,_tmpCategoryPath,_tmpImageFilePath,_tmpDateModified)
          val _tmpCategoryRelation: CategoryEntity?
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCategory)
          }
          if (_tmpKey_1 != null) {
            _tmpCategoryRelation = _collectionCategory[_tmpKey_1]
          } else {
            _tmpCategoryRelation = null
          }
          _result.add(RecentSearchWithCategory(_item, _tmpCategoryRelation))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the rows the member trim would delete, without deleting them. The inner query picks
   * the ids of the member's 100 newest rows and the outer query returns the rest. Example: a
   * member with 130 rows gets the 30 oldest, and one with 100 or fewer gets an empty list. Among
   * rows that tie on dateModified at the cutoff, which ones are kept is decided by SQLite, not by
   * this code.
   */
  public override fun getOldestDeletableRecentSearches(memberId: String): MutableList<RecentSearchEntity> {
    val _sql: String = "SELECT * FROM recentsearch WHERE memberId = ? AND id NOT IN (SELECT id FROM recentsearch WHERE memberId = ? ORDER BY dateModified DESC LIMIT 100)"
    // This read is read-only and runs outside a transaction. The list can therefore differ from
    // what a later deleteOldestRecentSearches call removes if rows change in between.
    val _result: MutableList<RecentSearchEntity> = performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // memberId is bound twice, in the order its placeholders appear in the SQL: parameter 1
        // for the outer WHERE and parameter 2 for the subquery.
        _stmt.bindText(_argIndex, memberId)
        _argIndex = 2
        _stmt.bindText(_argIndex, memberId)
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _cursorIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _cursorIndexOfParameterState: Int = getColumnIndexOrThrow(_stmt, "parameterState")
        val _cursorIndexOfDisplayState: Int = getColumnIndexOrThrow(_stmt, "displayState")
        val _cursorIndexOfPromotionName: Int = getColumnIndexOrThrow(_stmt, "promotionName")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfCategoryPath: Int = getColumnIndexOrThrow(_stmt, "categoryPath")
        val _cursorIndexOfImageFilePath: Int = getColumnIndexOrThrow(_stmt, "imageFilePath")
        val _cursorIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        // Unlike the Flowable readers, this path loads no category, so one pass over the rows is
        // enough.
        val _result: MutableList<RecentSearchEntity> = mutableListOf<RecentSearchEntity>()
        while (_stmt.step()) {
          val _item: RecentSearchEntity
          val _tmpId: Int?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
          }
          val _tmpMemberId: String?
          if (_stmt.isNull(_cursorIndexOfMemberId)) {
            _tmpMemberId = null
          } else {
            _tmpMemberId = _stmt.getText(_cursorIndexOfMemberId)
          }
          val _tmpParameterState: HashMap<String, String>?
          val _tmp: ByteArray?
          if (_stmt.isNull(_cursorIndexOfParameterState)) {
            _tmp = null
          } else {
            _tmp = _stmt.getBlob(_cursorIndexOfParameterState)
          }
          _tmpParameterState = __mapConverter.toMap(_tmp)
          val _tmpDisplayState: HashMap<String, String>?
          val _tmp_1: ByteArray?
          if (_stmt.isNull(_cursorIndexOfDisplayState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getBlob(_cursorIndexOfDisplayState)
          }
          _tmpDisplayState = __mapConverter.toMap(_tmp_1)
          val _tmpPromotionName: String?
          if (_stmt.isNull(_cursorIndexOfPromotionName)) {
            _tmpPromotionName = null
          } else {
            _tmpPromotionName = _stmt.getText(_cursorIndexOfPromotionName)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpCategoryPath: String?
          if (_stmt.isNull(_cursorIndexOfCategoryPath)) {
            _tmpCategoryPath = null
          } else {
            _tmpCategoryPath = _stmt.getText(_cursorIndexOfCategoryPath)
          }
          val _tmpImageFilePath: String?
          if (_stmt.isNull(_cursorIndexOfImageFilePath)) {
            _tmpImageFilePath = null
          } else {
            _tmpImageFilePath = _stmt.getText(_cursorIndexOfImageFilePath)
          }
          val _tmpDateModified: Date
          val _tmp_2: Long?
          if (_stmt.isNull(_cursorIndexOfDateModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfDateModified)
          }
          val _tmp_3: Date? = __dateConverter.toDate(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDateModified = _tmp_3
          }
          _item = RecentSearchEntity(_tmpId,_tmpCategory,_tmpMemberId,_tmpParameterState,_tmpDisplayState,_tmpPromotionName,_tmpTitle,_tmpCategoryPath,_tmpImageFilePath,_tmpDateModified)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  public override fun getOldestAnonymousDeletableRecentSearches(): MutableList<RecentSearchEntity> {
    // The anonymous counterpart of the member query, with the same 100-row cutoff. IS NULL is used
    // at both levels, so rows of any member never count toward or fall inside the anonymous limit.
    // Example: 250 anonymous rows yield the 150 oldest.
    val _sql: String = "SELECT * FROM recentsearch WHERE memberId IS NULL AND id NOT IN (SELECT id FROM recentsearch WHERE memberId IS NULL ORDER BY dateModified DESC LIMIT 100)"
    val _result: MutableList<RecentSearchEntity> = performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _cursorIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _cursorIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _cursorIndexOfParameterState: Int = getColumnIndexOrThrow(_stmt, "parameterState")
        val _cursorIndexOfDisplayState: Int = getColumnIndexOrThrow(_stmt, "displayState")
        val _cursorIndexOfPromotionName: Int = getColumnIndexOrThrow(_stmt, "promotionName")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _cursorIndexOfCategoryPath: Int = getColumnIndexOrThrow(_stmt, "categoryPath")
        val _cursorIndexOfImageFilePath: Int = getColumnIndexOrThrow(_stmt, "imageFilePath")
        val _cursorIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _result: MutableList<RecentSearchEntity> = mutableListOf<RecentSearchEntity>()
        while (_stmt.step()) {
          val _item: RecentSearchEntity
          val _tmpId: Int?
          if (_stmt.isNull(_cursorIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_cursorIndexOfCategory)
          }
          val _tmpMemberId: String?
          if (_stmt.isNull(_cursorIndexOfMemberId)) {
            _tmpMemberId = null
          } else {
            _tmpMemberId = _stmt.getText(_cursorIndexOfMemberId)
          }
          val _tmpParameterState: HashMap<String, String>?
          val _tmp: ByteArray?
          if (_stmt.isNull(_cursorIndexOfParameterState)) {
            _tmp = null
          } else {
            _tmp = _stmt.getBlob(_cursorIndexOfParameterState)
          }
          _tmpParameterState = __mapConverter.toMap(_tmp)
          val _tmpDisplayState: HashMap<String, String>?
          val _tmp_1: ByteArray?
          if (_stmt.isNull(_cursorIndexOfDisplayState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getBlob(_cursorIndexOfDisplayState)
          }
          _tmpDisplayState = __mapConverter.toMap(_tmp_1)
          val _tmpPromotionName: String?
          if (_stmt.isNull(_cursorIndexOfPromotionName)) {
            _tmpPromotionName = null
          } else {
            _tmpPromotionName = _stmt.getText(_cursorIndexOfPromotionName)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpCategoryPath: String?
          if (_stmt.isNull(_cursorIndexOfCategoryPath)) {
            _tmpCategoryPath = null
          } else {
            _tmpCategoryPath = _stmt.getText(_cursorIndexOfCategoryPath)
          }
          val _tmpImageFilePath: String?
          if (_stmt.isNull(_cursorIndexOfImageFilePath)) {
            _tmpImageFilePath = null
          } else {
            _tmpImageFilePath = _stmt.getText(_cursorIndexOfImageFilePath)
          }
          val _tmpDateModified: Date
          val _tmp_2: Long?
          if (_stmt.isNull(_cursorIndexOfDateModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_cursorIndexOfDateModified)
          }
          val _tmp_3: Date? = __dateConverter.toDate(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDateModified = _tmp_3
          }
          _item = RecentSearchEntity(_tmpId,_tmpCategory,_tmpMemberId,_tmpParameterState,_tmpDisplayState,_tmpPromotionName,_tmpTitle,_tmpCategoryPath,_tmpImageFilePath,_tmpDateModified)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  /**
   * Looks up one search by id together with its category. It runs read-only inside a transaction.
   */
  public override suspend fun getRecentSearchForId(id: Int): RecentSearchWithCategory? {
    val _sql: String = "SELECT * FROM recentsearch WHERE id =? LIMIT 1"
    val _result: RecentSearchWithCategory? = performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategory: Int = getColumnIndexOrThrow(_stmt, "category")
        val _columnIndexOfMemberId: Int = getColumnIndexOrThrow(_stmt, "memberId")
        val _columnIndexOfParameterState: Int = getColumnIndexOrThrow(_stmt, "parameterState")
        val _columnIndexOfDisplayState: Int = getColumnIndexOrThrow(_stmt, "displayState")
        val _columnIndexOfPromotionName: Int = getColumnIndexOrThrow(_stmt, "promotionName")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfCategoryPath: Int = getColumnIndexOrThrow(_stmt, "categoryPath")
        val _columnIndexOfImageFilePath: Int = getColumnIndexOrThrow(_stmt, "imageFilePath")
        val _columnIndexOfDateModified: Int = getColumnIndexOrThrow(_stmt, "dateModified")
        val _collectionCategory: ArrayMap<String, CategoryEntity?> = ArrayMap<String, CategoryEntity?>()
        // With LIMIT 1 this first pass sees at most one row, so the category map holds zero or one
        // key.
        while (_stmt.step()) {
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfCategory)
          }
          if (_tmpKey != null) {
            _collectionCategory.put(_tmpKey, null)
          }
        }
        _stmt.reset()
        __fetchRelationshipcategoryAsnzCoFenrevelCategorymanagerApiDatabaseCategoryEntity(_connection, _collectionCategory)
        val _result_1: RecentSearchWithCategory?
        if (_stmt.step()) {
          val _item: RecentSearchEntity
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpCategory: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpCategory = null
          } else {
            _tmpCategory = _stmt.getText(_columnIndexOfCategory)
          }
          val _tmpMemberId: String?
          if (_stmt.isNull(_columnIndexOfMemberId)) {
            _tmpMemberId = null
          } else {
            _tmpMemberId = _stmt.getText(_columnIndexOfMemberId)
          }
          val _tmpParameterState: HashMap<String, String>?
          val _tmp: ByteArray?
          if (_stmt.isNull(_columnIndexOfParameterState)) {
            _tmp = null
          } else {
            _tmp = _stmt.getBlob(_columnIndexOfParameterState)
          }
          _tmpParameterState = __mapConverter.toMap(_tmp)
          val _tmpDisplayState: HashMap<String, String>?
          val _tmp_1: ByteArray?
          if (_stmt.isNull(_columnIndexOfDisplayState)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getBlob(_columnIndexOfDisplayState)
          }
          _tmpDisplayState = __mapConverter.toMap(_tmp_1)
          val _tmpPromotionName: String?
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _tmpPromotionName = null
          } else {
            _tmpPromotionName = _stmt.getText(_columnIndexOfPromotionName)
          }
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          val _tmpCategoryPath: String?
          if (_stmt.isNull(_columnIndexOfCategoryPath)) {
            _tmpCategoryPath = null
          } else {
            _tmpCategoryPath = _stmt.getText(_columnIndexOfCategoryPath)
          }
          val _tmpImageFilePath: String?
          if (_stmt.isNull(_columnIndexOfImageFilePath)) {
            _tmpImageFilePath = null
          } else {
            _tmpImageFilePath = _stmt.getText(_columnIndexOfImageFilePath)
          }
          val _tmpDateModified: Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDateModified)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDateModified)
          }
          val _tmp_3: Date? = __dateConverter.toDate(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDateModified = _tmp_3
          }
          _item = RecentSearchEntity(_tmpId,_tmpCategory,_tmpMemberId,_tmpParameterState,_tmpDisplayState,_tmpPromotionName,_tmpTitle,_tmpCategoryPath,_tmpImageFilePath,_tmpDateModified)
          val _tmpCategoryRelation: CategoryEntity?
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfCategory)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfCategory)
          }
          if (_tmpKey_1 != null) {
            _tmpCategoryRelation = _collectionCategory[_tmpKey_1]
          } else {
            _tmpCategoryRelation = null
          }
          _result_1 = RecentSearchWithCategory(_item, _tmpCategoryRelation)
        } else {
          _result_1 = null
        }
        _result_1
      } finally {
        _stmt.close()
      }
    }
    return _result
  }

  /**
   * Assigns every anonymous row to the given member in one statement inside a write transaction.
   * Nothing here trims the merged rows, so a member can end up with more than 100 rows until
   * deleteOldestRecentSearches runs. Example: 40 anonymous rows plus 80 member rows gives 120
   * member rows.
   */
  public override fun mergeAnonymousRecentSearches(memberId: String) {
    val _sql: String = "UPDATE recentsearch SET memberId = ? WHERE memberId IS NULL"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, memberId)
        // A single step executes the UPDATE; the number of changed rows is not read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row for the member outside its 100 newest by dateModified, the same selection
   * getOldestDeletableRecentSearches returns. Other members' rows and anonymous rows are
   * untouched.
   */
  public override fun deleteOldestRecentSearches(memberId: String) {
    val _sql: String = "DELETE FROM recentsearch WHERE memberId = ? AND id NOT IN (SELECT id FROM recentsearch WHERE memberId = ? ORDER BY dateModified DESC LIMIT 100)"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, memberId)
        _argIndex = 2
        _stmt.bindText(_argIndex, memberId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Trims anonymous rows down to the 100 newest. The statement has no parameters, so it only needs
   * to be stepped once.
   */
  public override fun deleteOldestAnonymousRecentSearches() {
    val _sql: String = "DELETE FROM recentsearch WHERE memberId IS NULL AND id NOT IN (SELECT id FROM recentsearch WHERE memberId IS NULL ORDER BY dateModified DESC LIMIT 100)"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Loads a CategoryEntity for each key in the map and stores it in the map under that key;
   * callers read the relation back by key afterwards. An empty map returns at once without a
   * query.
   */
  private fun __fetchRelationshipcategoryAsnzCoFenrevelCategorymanagerApiDatabaseCategoryEntity(_connection: SQLiteConnection, _map: ArrayMap<String, CategoryEntity?>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are loaded recursively in smaller chunks
    if (_map.size > 999) {
      // recursiveFetchArrayMap splits the map into sub-maps small enough for one query and fills
      // each one through a nested call of this method. It then copies the results back into the
      // full map. The false flag marks one value per key rather than a list.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipcategoryAsnzCoFenrevelCategorymanagerApiDatabaseCategoryEntity(_connection, _tmpMap)
        Unit
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `id`,`mcat`,`name`,`path`,`restricted`,`hasClassifieds`,`canHaveSecondCategory`,`canBeSecondCategory`,`parentId`,`orderId`,`isLeaf`,`areaOfBusiness`,`rawPath`,`extendedName` FROM `category` WHERE `mcat` IN (")
    val _inputSize: Int = _map.size
    // Adds one `?` per key; with 3 keys the SQL ends in `IN (?,?,?)`. The count never exceeds 999
    // because larger maps were split above.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the map's own key order. Each key is bound exactly once, because map keys
    // are distinct.
    for (_mapKey: String in _map.keys) {
      _stmt.bindText(_argIndex, _mapKey)
      _argIndex++
    }
    try {
      // The key column is found by name. If the result has no `mcat` column, the method returns
      // with every value still null, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "mcat")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the order of the SELECT list above, so that list and these
      // numbers must change together.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfMcat: Int = 1
      val _columnIndexOfName: Int = 2
      val _columnIndexOfPath: Int = 3
      val _columnIndexOfRestricted: Int = 4
      val _columnIndexOfHasClassifieds: Int = 5
      val _columnIndexOfCanHaveSecondCategory: Int = 6
      val _columnIndexOfCanBeSecondCategory: Int = 7
      val _columnIndexOfParentId: Int = 8
      val _columnIndexOfOrderId: Int = 9
      val _columnIndexOfIsLeaf: Int = 10
      val _columnIndexOfAreaOfBusiness: Int = 11
      val _columnIndexOfRawPath: Int = 12
      val _columnIndexOfExtendedName: Int = 13
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // Only rows whose mcat exactly equals a requested key are kept. If several category rows
        // share an mcat, the last one read wins, because put overwrites the earlier value.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: CategoryEntity
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpMcat: String
          _tmpMcat = _stmt.getText(_columnIndexOfMcat)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpRestricted: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfRestricted).toInt()
          // Boolean columns are stored as integers: 0 reads as false and any other value, such as
          // 1 or 2, reads as true.
          _tmpRestricted = _tmp != 0
          val _tmpHasClassifieds: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfHasClassifieds).toInt()
          _tmpHasClassifieds = _tmp_1 != 0
          val _tmpCanHaveSecondCategory: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfCanHaveSecondCategory).toInt()
          _tmpCanHaveSecondCategory = _tmp_2 != 0
          val _tmpCanBeSecondCategory: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfCanBeSecondCategory).toInt()
          _tmpCanBeSecondCategory = _tmp_3 != 0
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpOrderId: Int
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpIsLeaf: Boolean
          val _tmp_4: Int
          _tmp_4 = _stmt.getLong(_columnIndexOfIsLeaf).toInt()
          _tmpIsLeaf = _tmp_4 != 0
          val _tmpAreaOfBusiness: Int
          _tmpAreaOfBusiness = _stmt.getLong(_columnIndexOfAreaOfBusiness).toInt()
          val _tmpRawPath: String
          _tmpRawPath = _stmt.getText(_columnIndexOfRawPath)
          val _tmpExtendedName: String
          _tmpExtendedName = _stmt.getText(_columnIndexOfExtendedName)
          _item_1 = CategoryEntity(_tmpId,_tmpMcat,_tmpName,_tmpPath,_tmpRestricted,_tmpHasClassifieds,_tmpCanHaveSecondCategory,_tmpCanBeSecondCategory,_tmpParentId,_tmpOrderId,_tmpIsLeaf,_tmpAreaOfBusiness,_tmpRawPath,_tmpExtendedName)
          // Replaces the placeholder null for this key, which is how the calling reader later
          // finds the relation.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Reports no converter classes for the database to supply; MapConverter and DateConverter are
     * instead created by this class's own fields.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
