/*
 * Reads rows of the category table from a RoomDatabase and turns each row into a CategoryEntity,
 * offering the lookups both as RxJava Maybe or Single streams and as suspend functions. Every
 * method follows one path: prepare a SQL statement on the connection handed over by
 * RxRoom.createMaybe, RxRoom.createSingle or performSuspending, bind at most one argument, resolve
 * the fourteen column indexes by name, step through the rows mapping each column into a
 * constructor argument, and close the statement in a finally block. The only state the methods
 * share is the database given to the constructor; nothing is cached between calls. Single-row
 * lookups differ mainly in what a missing row yields: null, an empty Maybe, or a thrown exception.
 */
package nz.co.fenrevel.categorymanager.api.database.dao

import androidx.room.RoomDatabase
import androidx.room.RxRoom.Companion.createMaybe
import androidx.room.RxRoom.Companion.createSingle
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.newrelic.agent.android.instrumentation.Instrumented

import io.reactivex.Maybe
import io.reactivex.Single

import kotlin.reflect.KClass

import nz.co.fenrevel.categorymanager.api.database.CategoryEntity

/**
 * Implements the queries declared by CategoryDao against the database passed in; __db is the only
 * field and every method opens its work through it, so the class holds no per-query state and one
 * instance can serve all calls.
 */
@Instrumented
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class CategoryDao_Impl(
  private val __db: RoomDatabase,
) : CategoryDao() {
  /**
   * Looks up the first category whose mcat equals the argument exactly and emits it through a
   * Maybe that succeeds with the entity, or completes without a value when no row matches.
   */
  override fun getCategoryByMcat(mcat: String): Maybe<CategoryEntity> {
    // LIMIT 1 keeps only the first matching row; with no ORDER BY, SQLite does not promise which
    // row comes first if several share the same mcat.
    val _sql: String = "SELECT * FROM category WHERE mcat = ? LIMIT 1"
    // The two flags ask for a read-only connection and no transaction around the query; the block
    // only runs once the Maybe is subscribed, so calling this method alone touches no data.
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block below closes the statement whether mapping succeeds or throws, for
      // example when a column lookup fails.
      try {
        // SQLite numbers bind parameters from 1, so the single ? in the query is index 1; the var
        // is never advanced because there is only one argument.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, mcat)
        // Indexes are resolved by column name rather than position, so the mapping keeps working
        // if the table's column order changes; a missing column makes getColumnIndexOrThrow throw
        // before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMcat: Int = getColumnIndexOrThrow(_stmt, "mcat")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfHasClassifieds: Int = getColumnIndexOrThrow(_stmt, "hasClassifieds")
        val _columnIndexOfCanHaveSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canHaveSecondCategory")
        val _columnIndexOfCanBeSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canBeSecondCategory")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfIsLeaf: Int = getColumnIndexOrThrow(_stmt, "isLeaf")
        val _columnIndexOfAreaOfBusiness: Int = getColumnIndexOrThrow(_stmt, "areaOfBusiness")
        val _columnIndexOfRawPath: Int = getColumnIndexOrThrow(_stmt, "rawPath")
        val _columnIndexOfExtendedName: Int = getColumnIndexOrThrow(_stmt, "extendedName")
        // Nullable because a query with no matching row leaves this null, which createMaybe turns
        // into an empty Maybe.
        val _result: CategoryEntity?
        if (_stmt.step()) {
          val _tmpId: Int?
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null
          } else {
            // SQLite hands back 64-bit integers; toInt() keeps the low 32 bits, so 42 stays 42 but
            // 4294967338 would also become 42.
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          }
          val _tmpMcat: String
          // The text columns are read without a NULL check, so the entity's String fields are
          // filled directly from whatever the row holds.
          _tmpMcat = _stmt.getText(_columnIndexOfMcat)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpRestricted: Boolean
          // Flags are stored as integers and mapped by comparing with zero: 0 gives false, while
          // 1, 2 or -1 all give true.
          _tmpRestricted = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpHasClassifieds: Boolean
          _tmpHasClassifieds = _stmt.getLong(_columnIndexOfHasClassifieds).toInt() != 0
          val _tmpCanHaveSecondCategory: Boolean
          _tmpCanHaveSecondCategory = _stmt.getLong(_columnIndexOfCanHaveSecondCategory).toInt() != 0
          val _tmpCanBeSecondCategory: Boolean
          _tmpCanBeSecondCategory = _stmt.getLong(_columnIndexOfCanBeSecondCategory).toInt() != 0
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpOrderId: Int
          // orderId is read as a plain Int with no NULL check; the list queries sort by this same
          // column.
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpIsLeaf: Boolean
          _tmpIsLeaf = _stmt.getLong(_columnIndexOfIsLeaf).toInt() != 0
          val _tmpAreaOfBusiness: Int
          // areaOfBusiness is passed through as a raw Int with no interpretation here.
          _tmpAreaOfBusiness = _stmt.getLong(_columnIndexOfAreaOfBusiness).toInt()
          val _tmpRawPath: String
          _tmpRawPath = _stmt.getText(_columnIndexOfRawPath)
          val _tmpExtendedName: String
          _tmpExtendedName = _stmt.getText(_columnIndexOfExtendedName)
          // Arguments are passed by position, so their order must match CategoryEntity's
          // constructor parameters exactly; adding or reordering a column means editing every copy
          // of this call in the class.
          _result =
              CategoryEntity(_tmpId,_tmpMcat,_tmpName,_tmpPath,_tmpRestricted,_tmpHasClassifieds,_tmpCanHaveSecondCategory,_tmpCanBeSecondCategory,_tmpParentId,_tmpOrderId,_tmpIsLeaf,_tmpAreaOfBusiness,_tmpRawPath,_tmpExtendedName)
        } else {
          // No row matched, so the Maybe completes empty instead of emitting a value or an error.
          _result = null
        }
        // This value is what the block returns to createMaybe, and it is evaluated before finally
        // closes the statement, so the entity is fully built from the row first.
        _result
      } finally {
        // Closing here releases the prepared statement on every path, including the error path, so
        // statements do not pile up on the connection.
        _stmt.close()
      }
    }
  }

  /**
   * Same mcat lookup as getCategoryByMcat, but as a suspend function that returns the entity
   * directly, or null when no row matches.
   */
  override suspend fun getCategoryByMcatSuspending(mcat: String): CategoryEntity? {
    val _sql: String = "SELECT * FROM category WHERE mcat = ? LIMIT 1"
    // performSuspending takes the same read-only, no-transaction flags and suspends the caller
    // until the block has run on a connection and returned.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // An empty mcat is bound as-is and matches only rows whose mcat is also the empty string,
        // since the comparison is exact.
        _stmt.bindText(_argIndex, mcat)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMcat: Int = getColumnIndexOrThrow(_stmt, "mcat")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfHasClassifieds: Int = getColumnIndexOrThrow(_stmt, "hasClassifieds")
        val _columnIndexOfCanHaveSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canHaveSecondCategory")
        val _columnIndexOfCanBeSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canBeSecondCategory")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfIsLeaf: Int = getColumnIndexOrThrow(_stmt, "isLeaf")
        val _columnIndexOfAreaOfBusiness: Int = getColumnIndexOrThrow(_stmt, "areaOfBusiness")
        val _columnIndexOfRawPath: Int = getColumnIndexOrThrow(_stmt, "rawPath")
        val _columnIndexOfExtendedName: Int = getColumnIndexOrThrow(_stmt, "extendedName")
        // Nullable here as well; unlike the Maybe version, the null reaches the caller unchanged.
        val _result: CategoryEntity?
        if (_stmt.step()) {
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
          _tmpRestricted = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpHasClassifieds: Boolean
          _tmpHasClassifieds = _stmt.getLong(_columnIndexOfHasClassifieds).toInt() != 0
          val _tmpCanHaveSecondCategory: Boolean
          _tmpCanHaveSecondCategory = _stmt.getLong(_columnIndexOfCanHaveSecondCategory).toInt() != 0
          val _tmpCanBeSecondCategory: Boolean
          _tmpCanBeSecondCategory = _stmt.getLong(_columnIndexOfCanBeSecondCategory).toInt() != 0
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpOrderId: Int
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpIsLeaf: Boolean
          _tmpIsLeaf = _stmt.getLong(_columnIndexOfIsLeaf).toInt() != 0
          val _tmpAreaOfBusiness: Int
          _tmpAreaOfBusiness = _stmt.getLong(_columnIndexOfAreaOfBusiness).toInt()
          val _tmpRawPath: String
          _tmpRawPath = _stmt.getText(_columnIndexOfRawPath)
          val _tmpExtendedName: String
          _tmpExtendedName = _stmt.getText(_columnIndexOfExtendedName)
          _result =
              CategoryEntity(_tmpId,_tmpMcat,_tmpName,_tmpPath,_tmpRestricted,_tmpHasClassifieds,_tmpCanHaveSecondCategory,_tmpCanBeSecondCategory,_tmpParentId,_tmpOrderId,_tmpIsLeaf,_tmpAreaOfBusiness,_tmpRawPath,_tmpExtendedName)
        } else {
          // Returned straight to the caller; no exception is raised for a missing mcat.
          _result = null
        }
        _result
      } finally {
        // Closed before performSuspending returns, so the caller never holds a live statement.
        _stmt.close()
      }
    }
  }

  /**
   * Finds one category by its id and emits it through a Maybe, completing empty when the id is
   * absent.
   */
  override fun getCategoryById(id: Int): Maybe<CategoryEntity> {
    // LIMIT 1 caps the result at one row whether or not id is unique in the table.
    val _sql: String = "SELECT * FROM category WHERE id = ? LIMIT 1"
    return createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The Int id is widened to Long for binding; negative ids such as -1 are bound as is and
        // simply match no row unless one is stored with that id.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMcat: Int = getColumnIndexOrThrow(_stmt, "mcat")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfHasClassifieds: Int = getColumnIndexOrThrow(_stmt, "hasClassifieds")
        val _columnIndexOfCanHaveSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canHaveSecondCategory")
        val _columnIndexOfCanBeSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canBeSecondCategory")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfIsLeaf: Int = getColumnIndexOrThrow(_stmt, "isLeaf")
        val _columnIndexOfAreaOfBusiness: Int = getColumnIndexOrThrow(_stmt, "areaOfBusiness")
        val _columnIndexOfRawPath: Int = getColumnIndexOrThrow(_stmt, "rawPath")
        val _columnIndexOfExtendedName: Int = getColumnIndexOrThrow(_stmt, "extendedName")
        val _result: CategoryEntity?
        if (_stmt.step()) {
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
          _tmpRestricted = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpHasClassifieds: Boolean
          _tmpHasClassifieds = _stmt.getLong(_columnIndexOfHasClassifieds).toInt() != 0
          val _tmpCanHaveSecondCategory: Boolean
          _tmpCanHaveSecondCategory = _stmt.getLong(_columnIndexOfCanHaveSecondCategory).toInt() != 0
          val _tmpCanBeSecondCategory: Boolean
          _tmpCanBeSecondCategory = _stmt.getLong(_columnIndexOfCanBeSecondCategory).toInt() != 0
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpOrderId: Int
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpIsLeaf: Boolean
          _tmpIsLeaf = _stmt.getLong(_columnIndexOfIsLeaf).toInt() != 0
          val _tmpAreaOfBusiness: Int
          _tmpAreaOfBusiness = _stmt.getLong(_columnIndexOfAreaOfBusiness).toInt()
          val _tmpRawPath: String
          _tmpRawPath = _stmt.getText(_columnIndexOfRawPath)
          val _tmpExtendedName: String
          _tmpExtendedName = _stmt.getText(_columnIndexOfExtendedName)
          _result =
              CategoryEntity(_tmpId,_tmpMcat,_tmpName,_tmpPath,_tmpRestricted,_tmpHasClassifieds,_tmpCanHaveSecondCategory,_tmpCanBeSecondCategory,_tmpParentId,_tmpOrderId,_tmpIsLeaf,_tmpAreaOfBusiness,_tmpRawPath,_tmpExtendedName)
        } else {
          // A missing id gives an empty Maybe, so subscribers must handle completion without a
          // value rather than an error.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Suspend lookup by id that insists on a row: the return type is non-null, so a missing id ends
   * in an exception rather than null.
   */
  override suspend fun getCategoryByIdSuspending(id: Int): CategoryEntity {
    val _sql: String = "SELECT * FROM category WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMcat: Int = getColumnIndexOrThrow(_stmt, "mcat")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfHasClassifieds: Int = getColumnIndexOrThrow(_stmt, "hasClassifieds")
        val _columnIndexOfCanHaveSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canHaveSecondCategory")
        val _columnIndexOfCanBeSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canBeSecondCategory")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfIsLeaf: Int = getColumnIndexOrThrow(_stmt, "isLeaf")
        val _columnIndexOfAreaOfBusiness: Int = getColumnIndexOrThrow(_stmt, "areaOfBusiness")
        val _columnIndexOfRawPath: Int = getColumnIndexOrThrow(_stmt, "rawPath")
        val _columnIndexOfExtendedName: Int = getColumnIndexOrThrow(_stmt, "extendedName")
        // Declared non-null, so every path must either assign an entity or throw; the else branch
        // below throws.
        val _result: CategoryEntity
        if (_stmt.step()) {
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
          _tmpRestricted = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpHasClassifieds: Boolean
          _tmpHasClassifieds = _stmt.getLong(_columnIndexOfHasClassifieds).toInt() != 0
          val _tmpCanHaveSecondCategory: Boolean
          _tmpCanHaveSecondCategory = _stmt.getLong(_columnIndexOfCanHaveSecondCategory).toInt() != 0
          val _tmpCanBeSecondCategory: Boolean
          _tmpCanBeSecondCategory = _stmt.getLong(_columnIndexOfCanBeSecondCategory).toInt() != 0
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpOrderId: Int
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpIsLeaf: Boolean
          _tmpIsLeaf = _stmt.getLong(_columnIndexOfIsLeaf).toInt() != 0
          val _tmpAreaOfBusiness: Int
          _tmpAreaOfBusiness = _stmt.getLong(_columnIndexOfAreaOfBusiness).toInt()
          val _tmpRawPath: String
          _tmpRawPath = _stmt.getText(_columnIndexOfRawPath)
          val _tmpExtendedName: String
          _tmpExtendedName = _stmt.getText(_columnIndexOfExtendedName)
          _result =
              CategoryEntity(_tmpId,_tmpMcat,_tmpName,_tmpPath,_tmpRestricted,_tmpHasClassifieds,_tmpCanHaveSecondCategory,_tmpCanBeSecondCategory,_tmpParentId,_tmpOrderId,_tmpIsLeaf,_tmpAreaOfBusiness,_tmpRawPath,_tmpExtendedName)
        } else {
          // error() throws IllegalStateException with this message; the finally block still closes
          // the statement, and the exception then propagates out of performSuspending to the
          // caller, who must catch it or use getCategoryOrNullByIdSuspending instead.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'nz.co.fenrevel.categorymanager.api.database.CategoryEntity'.")
        }
        // Reached only when step() found a row, since the else branch never returns.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same query as getCategoryByIdSuspending, but a missing id yields null instead of an exception,
   * so callers can test for absence without catching.
   */
  override suspend fun getCategoryOrNullByIdSuspending(id: Int): CategoryEntity? {
    val _sql: String = "SELECT * FROM category WHERE id = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound the same way as in the other id lookups, so an id of 0 or a negative id is only a
        // miss, not an error.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMcat: Int = getColumnIndexOrThrow(_stmt, "mcat")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfHasClassifieds: Int = getColumnIndexOrThrow(_stmt, "hasClassifieds")
        val _columnIndexOfCanHaveSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canHaveSecondCategory")
        val _columnIndexOfCanBeSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canBeSecondCategory")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfIsLeaf: Int = getColumnIndexOrThrow(_stmt, "isLeaf")
        val _columnIndexOfAreaOfBusiness: Int = getColumnIndexOrThrow(_stmt, "areaOfBusiness")
        val _columnIndexOfRawPath: Int = getColumnIndexOrThrow(_stmt, "rawPath")
        val _columnIndexOfExtendedName: Int = getColumnIndexOrThrow(_stmt, "extendedName")
        val _result: CategoryEntity?
        if (_stmt.step()) {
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
          _tmpRestricted = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpHasClassifieds: Boolean
          _tmpHasClassifieds = _stmt.getLong(_columnIndexOfHasClassifieds).toInt() != 0
          val _tmpCanHaveSecondCategory: Boolean
          _tmpCanHaveSecondCategory = _stmt.getLong(_columnIndexOfCanHaveSecondCategory).toInt() != 0
          val _tmpCanBeSecondCategory: Boolean
          _tmpCanBeSecondCategory = _stmt.getLong(_columnIndexOfCanBeSecondCategory).toInt() != 0
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpOrderId: Int
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpIsLeaf: Boolean
          _tmpIsLeaf = _stmt.getLong(_columnIndexOfIsLeaf).toInt() != 0
          val _tmpAreaOfBusiness: Int
          _tmpAreaOfBusiness = _stmt.getLong(_columnIndexOfAreaOfBusiness).toInt()
          val _tmpRawPath: String
          _tmpRawPath = _stmt.getText(_columnIndexOfRawPath)
          val _tmpExtendedName: String
          _tmpExtendedName = _stmt.getText(_columnIndexOfExtendedName)
          _result =
              CategoryEntity(_tmpId,_tmpMcat,_tmpName,_tmpPath,_tmpRestricted,_tmpHasClassifieds,_tmpCanHaveSecondCategory,_tmpCanBeSecondCategory,_tmpParentId,_tmpOrderId,_tmpIsLeaf,_tmpAreaOfBusiness,_tmpRawPath,_tmpExtendedName)
        } else {
          // The one difference from getCategoryByIdSuspending: an empty result becomes null here
          // instead of throwing.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the first category whose rawPath ends with the given text, or null when none does.
   */
  override suspend fun getCategoryByRawPathSuspending(rawPath: String): CategoryEntity? {
    // The query prefixes the argument with %, so LIKE matches any rawPath ending in the argument:
    // "abc" matches "abc" and "xyzabc" but not "abcx". SQLite's LIKE ignores case for ASCII
    // letters by default, and with no ORDER BY the row picked among several matches is not fixed.
    val _sql: String = "SELECT * FROM category WHERE rawPath like '%'|| ?  LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The argument is bound as a LIKE pattern, so any % or _ it contains acts as a wildcard;
        // an empty argument turns the pattern into "%" and matches every row with a non-NULL
        // rawPath.
        _stmt.bindText(_argIndex, rawPath)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMcat: Int = getColumnIndexOrThrow(_stmt, "mcat")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfHasClassifieds: Int = getColumnIndexOrThrow(_stmt, "hasClassifieds")
        val _columnIndexOfCanHaveSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canHaveSecondCategory")
        val _columnIndexOfCanBeSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canBeSecondCategory")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfIsLeaf: Int = getColumnIndexOrThrow(_stmt, "isLeaf")
        val _columnIndexOfAreaOfBusiness: Int = getColumnIndexOrThrow(_stmt, "areaOfBusiness")
        val _columnIndexOfRawPath: Int = getColumnIndexOrThrow(_stmt, "rawPath")
        val _columnIndexOfExtendedName: Int = getColumnIndexOrThrow(_stmt, "extendedName")
        // Nullable so that a pattern matching no row returns null to the caller.
        val _result: CategoryEntity?
        if (_stmt.step()) {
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
          _tmpRestricted = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpHasClassifieds: Boolean
          _tmpHasClassifieds = _stmt.getLong(_columnIndexOfHasClassifieds).toInt() != 0
          val _tmpCanHaveSecondCategory: Boolean
          _tmpCanHaveSecondCategory = _stmt.getLong(_columnIndexOfCanHaveSecondCategory).toInt() != 0
          val _tmpCanBeSecondCategory: Boolean
          _tmpCanBeSecondCategory = _stmt.getLong(_columnIndexOfCanBeSecondCategory).toInt() != 0
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpOrderId: Int
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpIsLeaf: Boolean
          _tmpIsLeaf = _stmt.getLong(_columnIndexOfIsLeaf).toInt() != 0
          val _tmpAreaOfBusiness: Int
          _tmpAreaOfBusiness = _stmt.getLong(_columnIndexOfAreaOfBusiness).toInt()
          val _tmpRawPath: String
          _tmpRawPath = _stmt.getText(_columnIndexOfRawPath)
          val _tmpExtendedName: String
          _tmpExtendedName = _stmt.getText(_columnIndexOfExtendedName)
          _result =
              CategoryEntity(_tmpId,_tmpMcat,_tmpName,_tmpPath,_tmpRestricted,_tmpHasClassifieds,_tmpCanHaveSecondCategory,_tmpCanBeSecondCategory,_tmpParentId,_tmpOrderId,_tmpIsLeaf,_tmpAreaOfBusiness,_tmpRawPath,_tmpExtendedName)
        } else {
          // No rawPath ends with the argument, so the caller gets null.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every category with parentId 0, sorted by orderId; the result is a possibly empty
   * list, never null.
   */
  override suspend fun getAllRootCategories(): List<CategoryEntity> {
    // Only rows storing exactly 0 qualify: a NULL parentId fails the = comparison and is left out.
    // Rows with equal orderId come back in an order SQLite does not fix.
    val _sql: String = "SELECT * FROM category WHERE parentId = 0 ORDER BY orderId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // There is no bind step because this query has no parameters.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMcat: Int = getColumnIndexOrThrow(_stmt, "mcat")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfHasClassifieds: Int = getColumnIndexOrThrow(_stmt, "hasClassifieds")
        val _columnIndexOfCanHaveSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canHaveSecondCategory")
        val _columnIndexOfCanBeSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canBeSecondCategory")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfIsLeaf: Int = getColumnIndexOrThrow(_stmt, "isLeaf")
        val _columnIndexOfAreaOfBusiness: Int = getColumnIndexOrThrow(_stmt, "areaOfBusiness")
        val _columnIndexOfRawPath: Int = getColumnIndexOrThrow(_stmt, "rawPath")
        val _columnIndexOfExtendedName: Int = getColumnIndexOrThrow(_stmt, "extendedName")
        // Starts empty, so a table with no root rows returns an empty list rather than throwing.
        val _result: MutableList<CategoryEntity> = mutableListOf()
        // Loops until step() reports no more rows, mapping each row in the same way as the
        // single-row lookups.
        while (_stmt.step()) {
          val _item: CategoryEntity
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
          _tmpRestricted = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpHasClassifieds: Boolean
          _tmpHasClassifieds = _stmt.getLong(_columnIndexOfHasClassifieds).toInt() != 0
          val _tmpCanHaveSecondCategory: Boolean
          _tmpCanHaveSecondCategory = _stmt.getLong(_columnIndexOfCanHaveSecondCategory).toInt() != 0
          val _tmpCanBeSecondCategory: Boolean
          _tmpCanBeSecondCategory = _stmt.getLong(_columnIndexOfCanBeSecondCategory).toInt() != 0
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpOrderId: Int
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpIsLeaf: Boolean
          _tmpIsLeaf = _stmt.getLong(_columnIndexOfIsLeaf).toInt() != 0
          val _tmpAreaOfBusiness: Int
          _tmpAreaOfBusiness = _stmt.getLong(_columnIndexOfAreaOfBusiness).toInt()
          val _tmpRawPath: String
          _tmpRawPath = _stmt.getText(_columnIndexOfRawPath)
          val _tmpExtendedName: String
          _tmpExtendedName = _stmt.getText(_columnIndexOfExtendedName)
          _item =
              CategoryEntity(_tmpId,_tmpMcat,_tmpName,_tmpPath,_tmpRestricted,_tmpHasClassifieds,_tmpCanHaveSecondCategory,_tmpCanBeSecondCategory,_tmpParentId,_tmpOrderId,_tmpIsLeaf,_tmpAreaOfBusiness,_tmpRawPath,_tmpExtendedName)
          // Items are appended in the order the rows arrive, which keeps the orderId sort from the
          // query.
          _result.add(_item)
        }
        // The list is returned from inside the block and read by the caller after the statement is
        // closed; it holds finished entities, not a live cursor.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the direct children of the category with the given id, sorted by orderId; only one
   * level is read, not grandchildren.
   */
  override suspend fun getAllSubCategories(id: Int): List<CategoryEntity> {
    // Passing 0 gives the same rows as getAllRootCategories, since both compare parentId with 0.
    val _sql: String = "SELECT * FROM category WHERE parentId = ? ORDER BY orderId"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Bound as a Long; an id with no children, or one that does not exist, both yield an empty
        // list.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMcat: Int = getColumnIndexOrThrow(_stmt, "mcat")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfHasClassifieds: Int = getColumnIndexOrThrow(_stmt, "hasClassifieds")
        val _columnIndexOfCanHaveSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canHaveSecondCategory")
        val _columnIndexOfCanBeSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canBeSecondCategory")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfIsLeaf: Int = getColumnIndexOrThrow(_stmt, "isLeaf")
        val _columnIndexOfAreaOfBusiness: Int = getColumnIndexOrThrow(_stmt, "areaOfBusiness")
        val _columnIndexOfRawPath: Int = getColumnIndexOrThrow(_stmt, "rawPath")
        val _columnIndexOfExtendedName: Int = getColumnIndexOrThrow(_stmt, "extendedName")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        // Every child row is collected; there is no LIMIT, so the list size equals the number of
        // matching rows.
        while (_stmt.step()) {
          val _item: CategoryEntity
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
          _tmpRestricted = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpHasClassifieds: Boolean
          _tmpHasClassifieds = _stmt.getLong(_columnIndexOfHasClassifieds).toInt() != 0
          val _tmpCanHaveSecondCategory: Boolean
          _tmpCanHaveSecondCategory = _stmt.getLong(_columnIndexOfCanHaveSecondCategory).toInt() != 0
          val _tmpCanBeSecondCategory: Boolean
          _tmpCanBeSecondCategory = _stmt.getLong(_columnIndexOfCanBeSecondCategory).toInt() != 0
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpOrderId: Int
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpIsLeaf: Boolean
          _tmpIsLeaf = _stmt.getLong(_columnIndexOfIsLeaf).toInt() != 0
          val _tmpAreaOfBusiness: Int
          _tmpAreaOfBusiness = _stmt.getLong(_columnIndexOfAreaOfBusiness).toInt()
          val _tmpRawPath: String
          _tmpRawPath = _stmt.getText(_columnIndexOfRawPath)
          val _tmpExtendedName: String
          _tmpExtendedName = _stmt.getText(_columnIndexOfExtendedName)
          _item =
              CategoryEntity(_tmpId,_tmpMcat,_tmpName,_tmpPath,_tmpRestricted,_tmpHasClassifieds,_tmpCanHaveSecondCategory,_tmpCanBeSecondCategory,_tmpParentId,_tmpOrderId,_tmpIsLeaf,_tmpAreaOfBusiness,_tmpRawPath,_tmpExtendedName)
          // Insertion order follows the ORDER BY, so index 0 is the child with the lowest orderId.
          _result.add(_item)
        }
        // An empty list here is a normal result, not a sign of a missing parent.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same children query as getAllSubCategories, returned as an RxJava Single instead of a suspend
   * call.
   */
  override fun getSubCategories(id: Int): Single<List<CategoryEntity>> {
    val _sql: String = "SELECT * FROM category WHERE parentId = ? ORDER BY orderId"
    // createSingle takes the same read-only, no-transaction flags; the block runs when the Single
    // is subscribed, so each new subscription reruns the query.
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The id is the only argument, bound to the single ? as in the other child query.
        _stmt.bindLong(_argIndex, id.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMcat: Int = getColumnIndexOrThrow(_stmt, "mcat")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfHasClassifieds: Int = getColumnIndexOrThrow(_stmt, "hasClassifieds")
        val _columnIndexOfCanHaveSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canHaveSecondCategory")
        val _columnIndexOfCanBeSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canBeSecondCategory")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfIsLeaf: Int = getColumnIndexOrThrow(_stmt, "isLeaf")
        val _columnIndexOfAreaOfBusiness: Int = getColumnIndexOrThrow(_stmt, "areaOfBusiness")
        val _columnIndexOfRawPath: Int = getColumnIndexOrThrow(_stmt, "rawPath")
        val _columnIndexOfExtendedName: Int = getColumnIndexOrThrow(_stmt, "extendedName")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        // Rows are read one by one until step() returns false, building the whole list before the
        // Single emits.
        while (_stmt.step()) {
          val _item: CategoryEntity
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
          _tmpRestricted = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpHasClassifieds: Boolean
          _tmpHasClassifieds = _stmt.getLong(_columnIndexOfHasClassifieds).toInt() != 0
          val _tmpCanHaveSecondCategory: Boolean
          _tmpCanHaveSecondCategory = _stmt.getLong(_columnIndexOfCanHaveSecondCategory).toInt() != 0
          val _tmpCanBeSecondCategory: Boolean
          _tmpCanBeSecondCategory = _stmt.getLong(_columnIndexOfCanBeSecondCategory).toInt() != 0
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpOrderId: Int
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpIsLeaf: Boolean
          _tmpIsLeaf = _stmt.getLong(_columnIndexOfIsLeaf).toInt() != 0
          val _tmpAreaOfBusiness: Int
          _tmpAreaOfBusiness = _stmt.getLong(_columnIndexOfAreaOfBusiness).toInt()
          val _tmpRawPath: String
          _tmpRawPath = _stmt.getText(_columnIndexOfRawPath)
          val _tmpExtendedName: String
          _tmpExtendedName = _stmt.getText(_columnIndexOfExtendedName)
          _item =
              CategoryEntity(_tmpId,_tmpMcat,_tmpName,_tmpPath,_tmpRestricted,_tmpHasClassifieds,_tmpCanHaveSecondCategory,_tmpCanBeSecondCategory,_tmpParentId,_tmpOrderId,_tmpIsLeaf,_tmpAreaOfBusiness,_tmpRawPath,_tmpExtendedName)
          // Each entity is added only after all of its fourteen columns have been read.
          _result.add(_item)
        }
        // Even with no children this list is non-null, so the Single succeeds with an empty list
        // rather than failing.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns root categories (parentId 0) sorted by orderId, leaving out any row whose mcat is one
   * of the three values listed in the query.
   */
  override fun getRootCategoriesWithoutMotorsPropertyJobs(): Single<List<CategoryEntity>> {
    // The exclusion compares whole mcat values exactly, so a row is dropped only when its mcat
    // equals one of the three strings, not when it merely starts with one; changing the excluded
    // set means editing this string.
    val _sql: String =
        "SELECT * FROM category WHERE parentId = 0 AND mcat NOT IN (\"5000-\", \"0001-\", \"0350-\") ORDER BY orderId"
    return createSingle(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // No arguments are bound: the excluded values are written into the SQL text itself.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMcat: Int = getColumnIndexOrThrow(_stmt, "mcat")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfRestricted: Int = getColumnIndexOrThrow(_stmt, "restricted")
        val _columnIndexOfHasClassifieds: Int = getColumnIndexOrThrow(_stmt, "hasClassifieds")
        val _columnIndexOfCanHaveSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canHaveSecondCategory")
        val _columnIndexOfCanBeSecondCategory: Int = getColumnIndexOrThrow(_stmt,
            "canBeSecondCategory")
        val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
        val _columnIndexOfOrderId: Int = getColumnIndexOrThrow(_stmt, "orderId")
        val _columnIndexOfIsLeaf: Int = getColumnIndexOrThrow(_stmt, "isLeaf")
        val _columnIndexOfAreaOfBusiness: Int = getColumnIndexOrThrow(_stmt, "areaOfBusiness")
        val _columnIndexOfRawPath: Int = getColumnIndexOrThrow(_stmt, "rawPath")
        val _columnIndexOfExtendedName: Int = getColumnIndexOrThrow(_stmt, "extendedName")
        val _result: MutableList<CategoryEntity> = mutableListOf()
        // Each remaining root row is mapped in orderId order, with the same mapping as the other
        // list queries.
        while (_stmt.step()) {
          val _item: CategoryEntity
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
          _tmpRestricted = _stmt.getLong(_columnIndexOfRestricted).toInt() != 0
          val _tmpHasClassifieds: Boolean
          _tmpHasClassifieds = _stmt.getLong(_columnIndexOfHasClassifieds).toInt() != 0
          val _tmpCanHaveSecondCategory: Boolean
          _tmpCanHaveSecondCategory = _stmt.getLong(_columnIndexOfCanHaveSecondCategory).toInt() != 0
          val _tmpCanBeSecondCategory: Boolean
          _tmpCanBeSecondCategory = _stmt.getLong(_columnIndexOfCanBeSecondCategory).toInt() != 0
          val _tmpParentId: Int?
          if (_stmt.isNull(_columnIndexOfParentId)) {
            _tmpParentId = null
          } else {
            _tmpParentId = _stmt.getLong(_columnIndexOfParentId).toInt()
          }
          val _tmpOrderId: Int
          _tmpOrderId = _stmt.getLong(_columnIndexOfOrderId).toInt()
          val _tmpIsLeaf: Boolean
          _tmpIsLeaf = _stmt.getLong(_columnIndexOfIsLeaf).toInt() != 0
          val _tmpAreaOfBusiness: Int
          _tmpAreaOfBusiness = _stmt.getLong(_columnIndexOfAreaOfBusiness).toInt()
          val _tmpRawPath: String
          _tmpRawPath = _stmt.getText(_columnIndexOfRawPath)
          val _tmpExtendedName: String
          _tmpExtendedName = _stmt.getText(_columnIndexOfExtendedName)
          _item =
              CategoryEntity(_tmpId,_tmpMcat,_tmpName,_tmpPath,_tmpRestricted,_tmpHasClassifieds,_tmpCanHaveSecondCategory,_tmpCanBeSecondCategory,_tmpParentId,_tmpOrderId,_tmpIsLeaf,_tmpAreaOfBusiness,_tmpRawPath,_tmpExtendedName)
          // Rows removed by the NOT IN filter never reach this point, so the list holds only the
          // roots that remain.
          _result.add(_item)
        }
        // If every root row is excluded or none exist, the Single emits an empty list.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Holds the static helper describing which converters this DAO needs.
   */
  public companion object {
    /**
     * Returns an empty list because every column maps directly to Int, Boolean or String, so no
     * type converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
