/*
 * Implements the calendar DAO on a RoomDatabase, with one prebuilt adapter or shared statement per
 * operation. Each row has a service_id string, seven day columns stored as integers, and start and
 * end date strings. Inserts and deleteAll are deferred Completables that each run in a transaction
 * when subscribed, while delete and update run at once. getAll builds Calendar objects from a
 * cursor whose column positions must match the explicit SELECT list. Bind and cursor indexes are
 * positional, so any column change must be mirrored in the SQL text, bind and mapping.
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
public final class CalendarDao_Impl extends CalendarDao {
  /**
   * Database behind every statement and transaction in this DAO.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Calendar into INSERT OR REPLACE; insert and insertAll use it.
   */
  private final EntityInsertionAdapter<Calendar> __insertionAdapterOfCalendar;

  /**
   * Deletes by service_id alone; delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Calendar> __deletionAdapterOfCalendar;

  /**
   * Rewrites all ten columns of the row matched by service_id; update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Calendar> __updateAdapterOfCalendar;

  /**
   * Compiled DELETE FROM calendar, acquired and released per deleteAll call so the statement can
   * be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CalendarDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalendar = new EntityInsertionAdapter<Calendar>(__db) {
      @Override
      protected String createQuery() {
        // Ten placeholders in the order service_id, monday through sunday, start_date, end_date;
        // bind indexes 1 to 10 below must follow this order.
        return "INSERT OR REPLACE INTO `calendar` (`service_id`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`start_date`,`end_date`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Calendar value) {
        // service_id and the two dates can be null and are bound as SQL NULL; the seven day values
        // come from getters passed straight to bindLong with no null check.
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        // Days take indexes 2 to 8 in order, from monday at 2 to sunday at 8.
        stmt.bindLong(2, value.getMonday());
        stmt.bindLong(3, value.getTuesday());
        stmt.bindLong(4, value.getWednesday());
        stmt.bindLong(5, value.getThursday());
        stmt.bindLong(6, value.getFriday());
        stmt.bindLong(7, value.getSaturday());
        stmt.bindLong(8, value.getSunday());
        if (value.getStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEndDate());
        }
      }
    };
    this.__deletionAdapterOfCalendar = new EntityDeletionOrUpdateAdapter<Calendar>(__db) {
      @Override
      protected String createQuery() {
        // Only service_id identifies the row, so the other fields of the Calendar passed in are
        // ignored.
        return "DELETE FROM `calendar` WHERE `service_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Calendar value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
      }
    };
    this.__updateAdapterOfCalendar = new EntityDeletionOrUpdateAdapter<Calendar>(__db) {
      @Override
      protected String createQuery() {
        // Eleven placeholders: ten new values, then the service_id in the WHERE clause; OR ABORT
        // stops the statement on a constraint violation.
        return "UPDATE OR ABORT `calendar` SET `service_id` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`start_date` = ?,`end_date` = ? WHERE `service_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Calendar value) {
        if (value.getServiceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getServiceId());
        }
        stmt.bindLong(2, value.getMonday());
        stmt.bindLong(3, value.getTuesday());
        stmt.bindLong(4, value.getWednesday());
        stmt.bindLong(5, value.getThursday());
        stmt.bindLong(6, value.getFriday());
        stmt.bindLong(7, value.getSaturday());
        stmt.bindLong(8, value.getSunday());
        if (value.getStartDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEndDate());
        }
        // Index 11 feeds the WHERE clause. For example, a Calendar with service_id "S" binds "S"
        // at 1 and again at 11, so the matched row keeps its key while its days and dates are
        // replaced.
        if (value.getServiceId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getServiceId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same SQL as the @Query on deleteAll; no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM calendar";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Calendar obj) {
    // Nothing touches the database until subscription; each subscription runs one transaction, and
    // null only satisfies Callable<Void>.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The commit mark follows a successful insert; if the insert throws, endTransaction rolls
        // back and the Completable signals the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalendar.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<Calendar> stops) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts the whole list in one transaction; any failing element rolls back the batch,
          // and a later entry with a conflicting key overwrites an earlier one.
          __insertionAdapterOfCalendar.insert(stops);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Calendar obj) {
    // Fails fast inside a suspending transaction; this delete runs synchronously on the calling
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count is discarded, so a Calendar whose service_id is absent deletes
      // nothing and raises no error.
      __deletionAdapterOfCalendar.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Calendar obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The updated-row count is discarded, so an unknown service_id changes nothing without
      // failing.
      __updateAdapterOfCalendar.handle(obj);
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
        // Acquired outside the transaction and released in the outer finally, so the statement
        // goes back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; the returned count is not used.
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
  public Single<List<Calendar>> getAll() {
    // The column list is fixed so that cursor index 0 is service_id, 1 to 7 are monday through
    // sunday, and 8 and 9 are the start and end dates.
    final String _sql = "SELECT `calendar`.`service_id` AS `service_id`, `calendar`.`monday` AS `monday`, `calendar`.`tuesday` AS `tuesday`, `calendar`.`wednesday` AS `wednesday`, `calendar`.`thursday` AS `thursday`, `calendar`.`friday` AS `friday`, `calendar`.`saturday` AS `saturday`, `calendar`.`sunday` AS `sunday`, `calendar`.`start_date` AS `start_date`, `calendar`.`end_date` AS `end_date` FROM calendar";
    // No bind arguments. The query object is acquired once per getAll call, reused by every
    // subscription and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable reads the table again on each subscription to the Single.
    return RxRoom.createSingle(new Callable<List<Calendar>>() {
      @Override
      public List<Calendar> call() throws Exception {
        // Runs the query without copying the cursor and with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized to the row count; an empty table gives an empty list.
          final List<Calendar> _result = new ArrayList<Calendar>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Calendar _item;
            _item = new Calendar();
            final String _tmpServiceId;
            // The string columns stay null when NULL; the day columns below are read with getInt
            // and no null check.
            if (_cursor.isNull(0)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(0);
            }
            _item.setServiceId(_tmpServiceId);
            final int _tmpMonday;
            // Days are read from cursor indexes 1 to 7 in the same monday-to-sunday order in which
            // they were bound.
            _tmpMonday = _cursor.getInt(1);
            _item.setMonday(_tmpMonday);
            final int _tmpTuesday;
            _tmpTuesday = _cursor.getInt(2);
            _item.setTuesday(_tmpTuesday);
            final int _tmpWednesday;
            _tmpWednesday = _cursor.getInt(3);
            _item.setWednesday(_tmpWednesday);
            final int _tmpThursday;
            _tmpThursday = _cursor.getInt(4);
            _item.setThursday(_tmpThursday);
            final int _tmpFriday;
            _tmpFriday = _cursor.getInt(5);
            _item.setFriday(_tmpFriday);
            final int _tmpSaturday;
            _tmpSaturday = _cursor.getInt(6);
            _item.setSaturday(_tmpSaturday);
            final int _tmpSunday;
            _tmpSunday = _cursor.getInt(7);
            _item.setSunday(_tmpSunday);
            final String _tmpStartDate;
            if (_cursor.isNull(8)) {
              _tmpStartDate = null;
            } else {
              _tmpStartDate = _cursor.getString(8);
            }
            _item.setStartDate(_tmpStartDate);
            final String _tmpEndDate;
            if (_cursor.isNull(9)) {
              _tmpEndDate = null;
            } else {
              _tmpEndDate = _cursor.getString(9);
            }
            _item.setEndDate(_tmpEndDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the query object back to Room's pool when this callable is garbage collected, not
        // when a subscription ends.
        _statement.release();
      }
    });
  }

  /**
   * The calendar columns are plain strings and ints, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
