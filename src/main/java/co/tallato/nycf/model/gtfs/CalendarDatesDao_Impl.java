/*
 * Implements CalendarDatesDao over a RoomDatabase for calendar_dates rows, each a service id, an
 * exception type and a date. The constructor builds one statement adapter per kind of write, and
 * each method passes entities through its adapter inside a transaction that commits only if the
 * statement does not throw. insert, insertAll and deleteAll return Completables that run nothing
 * until subscribed, while delete and update run at once on the calling thread. getAll returns a
 * Single that reads every row and maps columns 0 to 2 into new CalendarDates objects. Delete and
 * update find a row by all three column values.
 */
package co.tallato.nycf.model.gtfs;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CalendarDatesDao_Impl extends CalendarDatesDao {
  /**
   * Shared by every adapter and statement below; each write opens and ends its transaction on this
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row that collides with an existing one on a unique
   * constraint replaces it instead of failing.
   */
  private final EntityInsertionAdapter<CalendarDates> __insertionAdapterOfCalendarDates;

  /**
   * Deletes the row whose service_id, exception_type and date all equal the entity's; an entity
   * with a null service id or date matches no row, since = with NULL is never true in SQL.
   */
  private final EntityDeletionOrUpdateAdapter<CalendarDates> __deletionAdapterOfCalendarDates;

  /**
   * Uses UPDATE OR ABORT: a constraint violation aborts the statement and the exception propagates
   * out of update().
   */
  private final EntityDeletionOrUpdateAdapter<CalendarDates> __updateAdapterOfCalendarDates;

  /**
   * Compiled once and lent out through acquire and release in deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarDatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendarDates = new EntityInsertionAdapter<CalendarDates>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `calendar_dates` (`service_id`,`exception_type`,`date`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarDates value) {
        // Parameter indexes are 1-based and follow the INSERT column list; a null string is bound
        // as SQL NULL.
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        // exception_type is a primitive int, so it has no null case.
        stmt.bindLong(2, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfCalendarDates = new EntityDeletionOrUpdateAdapter<CalendarDates>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `calendar_dates` WHERE `service_id` = ? AND `exception_type` = ? AND `date` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarDates value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        stmt.bindLong(2, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
      }
    };
    this.__updateAdapterOfCalendarDates = new EntityDeletionOrUpdateAdapter<CalendarDates>(__db) {
      @Override
      protected String createQuery() {
        // Indexes 1 to 3 carry the values written and 4 to 6 the values matched, all read from the
        // same entity, so the row found is the one whose three columns already equal the entity's.
        return "UPDATE OR ABORT `calendar_dates` SET `service_id` = ?,`exception_type` = ?,`date` = ? WHERE `service_id` = ? AND `exception_type` = ? AND `date` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, CalendarDates value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        stmt.bindLong(2, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDate());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getServiceId());
        }
        stmt.bindLong(5, value.getExceptionType());
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM calendar_dates";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final CalendarDates obj) {
    // The callable runs once per subscription; an exception it throws is delivered as onError, and
    // returning null completes the Completable.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendarDates.insert(obj);
          // Marking success before endTransaction commits; if insert throws, this line is skipped
          // and endTransaction in finally rolls back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<CalendarDates> stops) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so one failing row rolls back every row before
          // it; an empty list commits nothing.
          __insertionAdapterOfCalendarDates.insert(stops);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final CalendarDates obj) {
    // Runs synchronously on the caller's thread rather than deferred like insert.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, which is dropped here, so deleting an entity
      // that has no row is not an error.
      __deletionAdapterOfCalendarDates.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CalendarDates obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entity with no matching row changes nothing and raises no error.
      __updateAdapterOfCalendarDates.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Released in the outer finally, so the statement returns to its holder even when the
        // transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<CalendarDates>> getAll() {
    // Columns are named one by one, fixing their positions at 0, 1 and 2 for the cursor reads
    // below.
    final String _sql = "SELECT `calendar_dates`.`service_id` AS `service_id`, `calendar_dates`.`exception_type` AS `exception_type`, `calendar_dates`.`date` AS `date` FROM calendar_dates";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<CalendarDates>>() {
      @Override
      public List<CalendarDates> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table gives an empty list, not an error.
          final List<CalendarDates> _result = new ArrayList<CalendarDates>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarDates _item;
            final String _tmpServiceId;
            // A NULL service_id stays null on the entity.
            if (_cursor.isNull(0)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(0);
            }
            _item = new CalendarDates();
            _item.setServiceId(_tmpServiceId);
            final int _tmpExceptionType;
            // Read as int with no NULL check.
            _tmpExceptionType = _cursor.getInt(1);
            _item.setExceptionType(_tmpExceptionType);
            final String _tmpDate;
            if (_cursor.isNull(2)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(2);
            }
            _item.setDate(_tmpDate);
            _result.add(_item);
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

  /**
   * No type converters are needed: every column is a string or an int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
