/*
 * Stores TripUpdate records in the trip_updates table of a RoomDatabase and reads them back. The
 * constructor prepares four reusable statements: an insert-or-replace over all fourteen columns, a
 * delete and an update that both match on trip_id plus stop_sequence, and a delete of every row.
 * insert, insertAll, deleteAll and getAll wrap their work in RxJava Completable or Single, so
 * nothing runs until subscription; delete and update run at once on the calling thread. Each write
 * runs in its own transaction, which commits only if setTransactionSuccessful is reached before
 * endTransaction. Booleans are kept as 0/1 integers and null strings as SQL NULL.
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

/**
 * Implements the abstract TripUpdateDAO against one RoomDatabase instance, which every statement
 * and transaction below shares.
 */
public final class TripUpdateDAO_Impl extends TripUpdateDAO {
  private final RoomDatabase db;

  /**
   * Binds all fourteen columns for INSERT OR REPLACE, so a row that clashes on a uniqueness
   * constraint is overwritten rather than making the insert fail.
   */
  private final EntityInsertionAdapter<TripUpdate> _insertionAdapterOfTripUpdate;

  /**
   * Only the key fields trip id and stop sequence matter to this adapter; the other fields of the
   * passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<TripUpdate> _deletionAdapterOfTripUpdate;

  private final EntityDeletionOrUpdateAdapter<TripUpdate> _updateAdapterOfTripUpdate;

  /**
   * Holds one SQL statement that is borrowed with acquire and must be handed back with release
   * after each use.
   */
  private final SharedSQLiteStatement _preparedStmtOfDeleteAll;

  public TripUpdateDAO_Impl(final RoomDatabase __db) {
    this.db = __db;
    this._insertionAdapterOfTripUpdate = new EntityInsertionAdapter<TripUpdate>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `trip_updates` (`trip_id`,`vessel_id`,`stop_sequence`,`arrival_time`,`departure_time`,`departure_time_text`,`arrival_time_text`,`trip_cancelled`,`original_trip_id`,`tu_route_id`,`tu_stop_id`,`tu_last_stop`,`assist_trip`,`tu_last_stop_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TripUpdate value) {
        // Parameter indexes 1 to 14 follow the column order in the INSERT text, so adding or
        // reordering a column means changing both together.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        // Integer fields are widened to long because SQLite binds whole numbers only as 64-bit
        // values.
        stmt.bindLong(2, value.getVesselId());
        stmt.bindLong(3, value.getStopSequence());
        stmt.bindLong(4, value.getArrivalTime());
        stmt.bindLong(5, value.getDepartureTime());
        if (value.getDepartureTimeText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartureTimeText());
        }
        if (value.getArrivalTimeText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArrivalTimeText());
        }
        final int _tmp;
        // A boolean is stored as 1 for true and 0 for false; getAll turns any nonzero value back
        // into true.
        _tmp = value.getTripCancelled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getOriginalTripId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginalTripId());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRouteId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStopId());
        }
        final int _tmp_1;
        _tmp_1 = value.isLastStop() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAssistTrip() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getLastStopId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastStopId());
        }
      }
    };
    this._deletionAdapterOfTripUpdate = new EntityDeletionOrUpdateAdapter<TripUpdate>(__db) {
      @Override
      protected String createQuery() {
        // A null trip id binds NULL, and since `trip_id = NULL` is never true in SQL, no row is
        // deleted in that case.
        return "DELETE FROM `trip_updates` WHERE `trip_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TripUpdate value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        stmt.bindLong(2, value.getStopSequence());
      }
    };
    this._updateAdapterOfTripUpdate = new EntityDeletionOrUpdateAdapter<TripUpdate>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint clash throw and undo this statement; the exception skips
        // setTransactionSuccessful in update, so the transaction rolls back.
        return "UPDATE OR ABORT `trip_updates` SET `trip_id` = ?,`vessel_id` = ?,`stop_sequence` = ?,`arrival_time` = ?,`departure_time` = ?,`departure_time_text` = ?,`arrival_time_text` = ?,`trip_cancelled` = ?,`original_trip_id` = ?,`tu_route_id` = ?,`tu_stop_id` = ?,`tu_last_stop` = ?,`assist_trip` = ?,`tu_last_stop_id` = ? WHERE `trip_id` = ? AND `stop_sequence` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final TripUpdate value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        stmt.bindLong(2, value.getVesselId());
        stmt.bindLong(3, value.getStopSequence());
        stmt.bindLong(4, value.getArrivalTime());
        stmt.bindLong(5, value.getDepartureTime());
        if (value.getDepartureTimeText() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDepartureTimeText());
        }
        if (value.getArrivalTimeText() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getArrivalTimeText());
        }
        final int _tmp;
        _tmp = value.getTripCancelled() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        if (value.getOriginalTripId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOriginalTripId());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRouteId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStopId());
        }
        final int _tmp_1;
        _tmp_1 = value.isLastStop() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isAssistTrip() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        if (value.getLastStopId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLastStopId());
        }
        // Parameters 15 and 16 fill the WHERE clause from the same object as parameters 1 and 3,
        // so the key is written back unchanged. For example, trip "A" with sequence 3 rewrites
        // only row A/3, and if that row does not exist nothing changes.
        if (value.getTripId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTripId());
        }
        stmt.bindLong(16, value.getStopSequence());
      }
    };
    this._preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trip_updates";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final TripUpdate obj) {
    // fromCallable defers the work, and the Completable completes once the callable returns; each
    // subscription inserts the row again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          _insertionAdapterOfTripUpdate.insert(obj);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<TripUpdate> tripUpdates) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        db.beginTransaction();
        try {
          // The whole list goes into one transaction: if any item throws, none of them is
          // committed. An empty list commits an empty transaction.
          _insertionAdapterOfTripUpdate.insert(tripUpdates);
          db.setTransactionSuccessful();
          return null;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final TripUpdate obj) {
    // Checks that this blocking call is not made from inside a suspending transaction, before a
    // transaction of its own is opened.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle runs the keyed DELETE; a row that is not present is simply left as it is.
      _deletionAdapterOfTripUpdate.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final TripUpdate obj) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      _updateAdapterOfTripUpdate.handle(obj);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction opens and released in the outer
        // finally, so it goes back to the pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = _preparedStmtOfDeleteAll.acquire();
        try {
          db.beginTransaction();
          try {
            // The DELETE has no WHERE clause, so every row in the table is removed in a single
            // statement.
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return null;
          } finally {
            db.endTransaction();
          }
        } finally {
          _preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<TripUpdate>> getAll() {
    final String _sql = "SELECT `trip_updates`.`trip_id` AS `trip_id`, `trip_updates`.`vessel_id` AS `vessel_id`, `trip_updates`.`stop_sequence` AS `stop_sequence`, `trip_updates`.`arrival_time` AS `arrival_time`, `trip_updates`.`departure_time` AS `departure_time`, `trip_updates`.`departure_time_text` AS `departure_time_text`, `trip_updates`.`arrival_time_text` AS `arrival_time_text`, `trip_updates`.`trip_cancelled` AS `trip_cancelled`, `trip_updates`.`original_trip_id` AS `original_trip_id`, `trip_updates`.`tu_route_id` AS `tu_route_id`, `trip_updates`.`tu_stop_id` AS `tu_stop_id`, `trip_updates`.`tu_last_stop` AS `tu_last_stop`, `trip_updates`.`assist_trip` AS `assist_trip`, `trip_updates`.`tu_last_stop_id` AS `tu_last_stop_id` FROM trip_updates";
    // The query has zero bind arguments and is acquired once per getAll call, not once per
    // subscription, so later subscriptions reuse the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<TripUpdate>>() {
      @Override
      public List<TripUpdate> call() throws Exception {
        // Each subscription runs the SELECT afresh and reads a snapshot of the table at that
        // moment.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The list is sized from the row count; an empty table yields an empty list, not an
          // error.
          final List<TripUpdate> _result = new ArrayList<TripUpdate>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripUpdate _item;
            _item = new TripUpdate();
            final String _tmpTripId;
            // Columns are read by position 0 to 13, which depends on the SELECT listing them in
            // this exact order.
            if (_cursor.isNull(0)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(0);
            }
            _item.setTripId(_tmpTripId);
            final int _tmpVesselId;
            // Numeric columns are read without a null check, so a NULL stored there comes back as
            // 0 from the cursor.
            _tmpVesselId = _cursor.getInt(1);
            _item.setVesselId(_tmpVesselId);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(2);
            _item.setStopSequence(_tmpStopSequence);
            final long _tmpArrivalTime;
            _tmpArrivalTime = _cursor.getLong(3);
            _item.setArrivalTime(_tmpArrivalTime);
            final long _tmpDepartureTime;
            _tmpDepartureTime = _cursor.getLong(4);
            _item.setDepartureTime(_tmpDepartureTime);
            final String _tmpDepartureTimeText;
            if (_cursor.isNull(5)) {
              _tmpDepartureTimeText = null;
            } else {
              _tmpDepartureTimeText = _cursor.getString(5);
            }
            _item.setDepartureTimeText(_tmpDepartureTimeText);
            final String _tmpArrivalTimeText;
            if (_cursor.isNull(6)) {
              _tmpArrivalTimeText = null;
            } else {
              _tmpArrivalTimeText = _cursor.getString(6);
            }
            _item.setArrivalTimeText(_tmpArrivalTimeText);
            final boolean _tmpTripCancelled;
            final int _tmp;
            _tmp = _cursor.getInt(7);
            // Any nonzero stored value reads as true, so 2 would also count as cancelled.
            _tmpTripCancelled = _tmp != 0;
            _item.setTripCancelled(_tmpTripCancelled);
            final String _tmpOriginalTripId;
            if (_cursor.isNull(8)) {
              _tmpOriginalTripId = null;
            } else {
              _tmpOriginalTripId = _cursor.getString(8);
            }
            _item.setOriginalTripId(_tmpOriginalTripId);
            final String _tmpRouteId;
            if (_cursor.isNull(9)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(9);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpStopId;
            if (_cursor.isNull(10)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(10);
            }
            _item.setStopId(_tmpStopId);
            final boolean _tmpLastStop;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(11);
            _tmpLastStop = _tmp_1 != 0;
            _item.setLastStop(_tmpLastStop);
            final boolean _tmpAssistTrip;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(12);
            _tmpAssistTrip = _tmp_2 != 0;
            _item.setAssistTrip(_tmpAssistTrip);
            final String _tmpLastStopId;
            if (_cursor.isNull(13)) {
              _tmpLastStopId = null;
            } else {
              _tmpLastStopId = _cursor.getString(13);
            }
            _item.setLastStopId(_tmpLastStopId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row or calling a setter throws partway through.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is finalized, so it stays held for
        // as long as the Single can still be subscribed.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed, because every field maps directly to a text or integer column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
