/*
 * Maps rows of the `watchlistentry` table (listingId, isOnWatchlist, asAt) to and from
 * `WatchlistEntryEntity` objects over a `RoomDatabase`. The constructor builds reusable statement
 * holders for insert, replace, delete-by-key, update-by-key and clear-table, and they all share
 * one `DateConverter` for the `asAt` column. Writes run synchronously inside a transaction on the
 * calling thread. The single-row lookup is offered as LiveData, a coroutine Flow, an Rx Maybe and
 * a suspending call; each binds `listingId`, runs the same SELECT and decodes the first row the
 * same way. `getAllEntries` returns a Flowable of every row.
 */
package nz.co.fenrevel.fenrevel.database.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import nz.co.fenrevel.fenrevel.database.room.converters.DateConverter;
import nz.co.fenrevel.fenrevel.database.room.tables.WatchlistEntryEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WatchlistEntryDao_Impl implements WatchlistEntryDao {
  // Database every query and transaction runs against; the adapters and the shared delete
  // statement are all bound to it in the constructor.
  private final RoomDatabase __db;

  // Plain insert that aborts on a duplicate `listingId`; it is built here but none of this class's
  // methods call it.
  private final EntityInsertionAdapter<WatchlistEntryEntity> __insertionAdapterOfWatchlistEntryEntity;

  // Insert that replaces an existing row with the same key, which is how `insertOrUpdate` both
  // creates and overwrites entries.
  private final EntityInsertionAdapter<WatchlistEntryEntity> __replacementAdapterOfWatchlistEntryEntity;

  // One converter instance, shared by every bind and every read, turns `asAt` between `Date` and a
  // nullable epoch-style `Long` column value.
  private final DateConverter __dateConverter = new DateConverter();

  // Deletes by primary key only, so just `listingId` is bound.
  private final EntityDeletionOrUpdateAdapter<WatchlistEntryEntity> __deletionAdapterOfWatchlistEntryEntity;

  // Updates the row found by `listingId`; the other columns come from the entity.
  private final EntityDeletionOrUpdateAdapter<WatchlistEntryEntity> __updateAdapterOfWatchlistEntryEntity;

  // Held once and handed out with acquire/release, so repeated `deleteTable` calls reuse one
  // compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public WatchlistEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWatchlistEntryEntity = new EntityInsertionAdapter<WatchlistEntryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `watchlistentry` (`listingId`,`isOnWatchlist`,`asAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchlistEntryEntity value) {
        // A null listingId is bound as SQL NULL instead of calling `bindString`, which would
        // reject null.
        if (value.getListingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListingId());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; readers turn any non-zero
        // value back into true.
        _tmp = value.isOnWatchlist() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final Long _tmp_1;
        // The converter may return null, for example for a missing date, and that value is then
        // bound as SQL NULL in place of a long.
        _tmp_1 = __dateConverter.toLong(value.getAsAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
      }
    };
    this.__replacementAdapterOfWatchlistEntryEntity = new EntityInsertionAdapter<WatchlistEntryEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `watchlistentry` (`listingId`,`isOnWatchlist`,`asAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchlistEntryEntity value) {
        if (value.getListingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListingId());
        }
        final int _tmp;
        _tmp = value.isOnWatchlist() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(value.getAsAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfWatchlistEntryEntity = new EntityDeletionOrUpdateAdapter<WatchlistEntryEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `watchlistentry` WHERE `listingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchlistEntryEntity value) {
        if (value.getListingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListingId());
        }
      }
    };
    this.__updateAdapterOfWatchlistEntryEntity = new EntityDeletionOrUpdateAdapter<WatchlistEntryEntity>(__db) {
      @Override
      public String createQuery() {
        // The key appears twice: once in SET and once in WHERE.
        return "UPDATE OR ABORT `watchlistentry` SET `listingId` = ?,`isOnWatchlist` = ?,`asAt` = ? WHERE `listingId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WatchlistEntryEntity value) {
        if (value.getListingId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getListingId());
        }
        final int _tmp;
        _tmp = value.isOnWatchlist() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final Long _tmp_1;
        _tmp_1 = __dateConverter.toLong(value.getAsAt());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // Parameter 4 feeds the WHERE clause. It uses the same getter as parameter 1, so the row
        // is matched by its current key and the key value it is set to is the same.
        if (value.getListingId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getListingId());
        }
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM watchlistentry";
        return _query;
      }
    };
  }

  @Override
  public void insertOrUpdate(final WatchlistEntryEntity element) {
    // Fails fast if the caller is inside a suspending (coroutine) transaction, because this
    // blocking write must not run there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // REPLACE deletes any row with the same listingId and inserts this one. All three columns
      // are overwritten, including `asAt`.
      __replacementAdapterOfWatchlistEntryEntity.insert(element);
      // Without this mark, `endTransaction` in the finally block rolls the write back; an
      // exception from the insert therefore leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released after it ends, in the
    // finally block, so it goes back to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      // An unconditional DELETE with no WHERE clause removes every row. No table drop or schema
      // change is involved.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public Flowable<List<WatchlistEntryEntity>> getAllEntries() {
    final String _sql = "SELECT * FROM watchlistentry";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name lets Room re-run the callable and emit a fresh list each time
    // `watchlistentry` is invalidated by a write. The `false` flag means the query is not wrapped
    // in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"watchlistentry"}, new Callable<List<WatchlistEntryEntity>>() {
      @Override
      public List<WatchlistEntryEntity> call() throws Exception {
        // The statement is reused on every re-query, so it is released only when the callable is
        // finalized and never after a single run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per query, before the row loop; a renamed
          // column throws here instead of producing wrong values.
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfOnWatchlist = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnWatchlist");
          final int _cursorIndexOfAsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "asAt");
          // Pre-sized to the row count; an empty table yields an empty list, not null.
          final List<WatchlistEntryEntity> _result = new ArrayList<WatchlistEntryEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WatchlistEntryEntity _item;
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final boolean _tmpOnWatchlist;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnWatchlist);
            _tmpOnWatchlist = _tmp != 0;
            final Date _tmpAsAt;
            final Long _tmp_1;
            // A NULL `asAt` is passed to the converter as a null `Long` and is never read with
            // `getLong`, which would read NULL as a number.
            if (_cursor.isNull(_cursorIndexOfAsAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAsAt);
            }
            _tmpAsAt = __dateConverter.toDate(_tmp_1);
            _item = new WatchlistEntryEntity(_tmpListingId,_tmpOnWatchlist,_tmpAsAt);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases the cursor even if decoding a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<WatchlistEntryEntity> getWatchlistEntryForListingId(final String listingId) {
    // LIMIT 1 makes the lookup return at most the first matching row.
    final String _sql = "SELECT * FROM watchlistentry WHERE listingId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The bind must be complete before the statement is handed to the observer, because every
    // later re-query reuses these bound arguments.
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    // Emits again whenever `watchlistentry` changes, and only while the LiveData has active
    // observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"watchlistentry"}, false, new Callable<WatchlistEntryEntity>() {
      @Override
      public WatchlistEntryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfOnWatchlist = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnWatchlist");
          final int _cursorIndexOfAsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "asAt");
          final WatchlistEntryEntity _result;
          // With no matching row, `moveToFirst` is false and the observer receives null; no
          // exception is thrown.
          if(_cursor.moveToFirst()) {
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final boolean _tmpOnWatchlist;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnWatchlist);
            _tmpOnWatchlist = _tmp != 0;
            final Date _tmpAsAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAsAt);
            }
            _tmpAsAt = __dateConverter.toDate(_tmp_1);
            _result = new WatchlistEntryEntity(_tmpListingId,_tmpOnWatchlist,_tmpAsAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<WatchlistEntryEntity> getWatchlistEntryForListingIdAsFlow(final String listingId) {
    final String _sql = "SELECT * FROM watchlistentry WHERE listingId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    // The Flow re-runs the query each time the table is invalidated while it is collected; a
    // missing row is emitted as null.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"watchlistentry"}, new Callable<WatchlistEntryEntity>() {
      @Override
      public WatchlistEntryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfOnWatchlist = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnWatchlist");
          final int _cursorIndexOfAsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "asAt");
          final WatchlistEntryEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final boolean _tmpOnWatchlist;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnWatchlist);
            _tmpOnWatchlist = _tmp != 0;
            final Date _tmpAsAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAsAt);
            }
            _tmpAsAt = __dateConverter.toDate(_tmp_1);
            _result = new WatchlistEntryEntity(_tmpListingId,_tmpOnWatchlist,_tmpAsAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<WatchlistEntryEntity> getWatchlistEntryMaybeForListingId(final String listingId) {
    final String _sql = "SELECT * FROM watchlistentry WHERE listingId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    // Runs the query on subscription with no table observation. A null result makes the Maybe
    // complete empty, so callers see either one entity or no value.
    return Maybe.fromCallable(new Callable<WatchlistEntryEntity>() {
      @Override
      public WatchlistEntryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfOnWatchlist = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnWatchlist");
          final int _cursorIndexOfAsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "asAt");
          final WatchlistEntryEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final boolean _tmpOnWatchlist;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnWatchlist);
            _tmpOnWatchlist = _tmp != 0;
            final Date _tmpAsAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAsAt);
            }
            _tmpAsAt = __dateConverter.toDate(_tmp_1);
            _result = new WatchlistEntryEntity(_tmpListingId,_tmpOnWatchlist,_tmpAsAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // A Maybe can be subscribed to more than once, and each subscription re-runs this callable,
      // so the statement is kept until the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The `Object` return and the `Continuation` parameter form a Kotlin suspend function: the
  // result is either the entity (or null when no row matches) or the coroutine suspension marker.
  @Override
  public Object getWatchlistEntry(final String listingId,
      final Continuation<? super WatchlistEntryEntity> continuation) {
    final String _sql = "SELECT * FROM watchlistentry WHERE listingId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (listingId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, listingId);
    }
    // Gives `CoroutinesRoom.execute` a signal to cancel the query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WatchlistEntryEntity>() {
      @Override
      public WatchlistEntryEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfListingId = CursorUtil.getColumnIndexOrThrow(_cursor, "listingId");
          final int _cursorIndexOfOnWatchlist = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnWatchlist");
          final int _cursorIndexOfAsAt = CursorUtil.getColumnIndexOrThrow(_cursor, "asAt");
          final WatchlistEntryEntity _result;
          if(_cursor.moveToFirst()) {
            final String _tmpListingId;
            if (_cursor.isNull(_cursorIndexOfListingId)) {
              _tmpListingId = null;
            } else {
              _tmpListingId = _cursor.getString(_cursorIndexOfListingId);
            }
            final boolean _tmpOnWatchlist;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfOnWatchlist);
            _tmpOnWatchlist = _tmp != 0;
            final Date _tmpAsAt;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAsAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfAsAt);
            }
            _tmpAsAt = __dateConverter.toDate(_tmp_1);
            _result = new WatchlistEntryEntity(_tmpListingId,_tmpOnWatchlist,_tmpAsAt);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs exactly once, so the statement is released right after the cursor
          // closes instead of being left for finalization.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<WatchlistEntryEntity> getWatchlistEntryForListingIdAsFlowUntilChanged(
      final String listingId) {
    // The body is the interface's Kotlin default implementation. This DAO is passed in as the
    // receiver so that the default can call the query methods above.
    return WatchlistEntryDao.DefaultImpls.getWatchlistEntryForListingIdAsFlowUntilChanged(WatchlistEntryDao_Impl.this, listingId);
  }

  // Returns an empty list. The only converter used, `__dateConverter`, is created by this class
  // itself, so nothing has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
