/*
 * Implements RouteLinesDao over a RoomDatabase for route_lines rows, each a trip number, a
 * sequence, a latitude, a longitude, a route id and a stop id. Adapters built once in the
 * constructor bind entity fields to parameterised INSERT, DELETE and UPDATE statements, and every
 * write runs inside a transaction that rolls back if the statement throws. insert, insertAll and
 * deleteAll are deferred Completables that act only when subscribed, while delete and update block
 * the calling thread. getAll maps each cursor row, by fixed column position, into a new
 * RouteLines. Delete and update locate a row by trip_no and sequence only.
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
public final class RouteLinesDao_Impl extends RouteLinesDao {
  /**
   * Database used by every adapter and shared statement; each write begins and ends its own
   * transaction here.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a row clashing with an existing one on a unique constraint replaces it, and
   * the whole new row is written.
   */
  private final EntityInsertionAdapter<RouteLines> __insertionAdapterOfRouteLines;

  /**
   * Matches on trip_no and sequence alone, so any coordinates or ids on the entity are ignored
   * when deleting.
   */
  private final EntityDeletionOrUpdateAdapter<RouteLines> __deletionAdapterOfRouteLines;

  private final EntityDeletionOrUpdateAdapter<RouteLines> __updateAdapterOfRouteLines;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RouteLinesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteLines = new EntityInsertionAdapter<RouteLines>(__db) {
      @Override
      protected String createQuery() {
        // Six parameters in column order; trip_no and sequence bind as longs, lat and lon as
        // doubles.
        return "INSERT OR REPLACE INTO `route_lines` (`trip_no`,`sequence`,`lat`,`lon`,`route_id`,`stop_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RouteLines value) {
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        // A null route id or stop id is bound as SQL NULL.
        if (value.getRouteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopId());
        }
      }
    };
    this.__deletionAdapterOfRouteLines = new EntityDeletionOrUpdateAdapter<RouteLines>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `route_lines` WHERE `trip_no` = ? AND `sequence` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RouteLines value) {
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
      }
    };
    // UPDATE OR ABORT: a constraint violation aborts the statement and throws out of update().
    this.__updateAdapterOfRouteLines = new EntityDeletionOrUpdateAdapter<RouteLines>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `route_lines` SET `trip_no` = ?,`sequence` = ?,`lat` = ?,`lon` = ?,`route_id` = ?,`stop_id` = ? WHERE `trip_no` = ? AND `sequence` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, RouteLines value) {
        stmt.bindLong(1, value.getTripNo());
        stmt.bindLong(2, value.getSequence());
        stmt.bindDouble(3, value.getLat());
        stmt.bindDouble(4, value.getLon());
        if (value.getRouteId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteId());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStopId());
        }
        // Indexes 7 and 8 repeat the entity's own trip number and sequence, so the update rewrites
        // the other four columns of that row and never moves it to a new key. Example: an entity
        // with trip 5, sequence 2 and a new lat updates only row (5, 2).
        stmt.bindLong(7, value.getTripNo());
        stmt.bindLong(8, value.getSequence());
      }
    };
    // Compiled once; deleteAll borrows it through acquire and gives it back with release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM route_lines";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final RouteLines obj) {
    // Deferred: nothing touches the database until subscription, and a thrown exception reaches
    // the subscriber as onError.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRouteLines.insert(obj);
          // Marked successful only after the insert returns; endTransaction in finally then
          // commits, or rolls back if insert threw.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<RouteLines> routeLines) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction for the whole list, so a failure part way rolls back the earlier rows
          // too; an empty list commits nothing.
          __insertionAdapterOfRouteLines.insert(routeLines);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final RouteLines obj) {
    // Runs at once on the calling thread, unlike the Completable methods.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of deleted rows is dropped, so an entity with no stored row deletes nothing
      // without error.
      __deletionAdapterOfRouteLines.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RouteLines obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No matching row means no change and no error; update does not insert.
      __updateAdapterOfRouteLines.handle(obj);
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
          // The statement goes back to its holder even when the delete or the commit throws.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<RouteLines>> getAll() {
    // Aliased columns fix the positions 0 to 5 that the cursor reads below rely on.
    final String _sql = "SELECT `route_lines`.`trip_no` AS `trip_no`, `route_lines`.`sequence` AS `sequence`, `route_lines`.`lat` AS `lat`, `route_lines`.`lon` AS `lon`, `route_lines`.`route_id` AS `route_id`, `route_lines`.`stop_id` AS `stop_id` FROM route_lines";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<RouteLines>>() {
      @Override
      public List<RouteLines> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table gives an empty list.
          final List<RouteLines> _result = new ArrayList<RouteLines>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteLines _item;
            _item = new RouteLines();
            final int _tmpTripNo;
            // Numeric columns are read directly with no NULL check.
            _tmpTripNo = _cursor.getInt(0);
            _item.setTripNo(_tmpTripNo);
            final int _tmpSequence;
            _tmpSequence = _cursor.getInt(1);
            _item.setSequence(_tmpSequence);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(2);
            _item.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(3);
            _item.setLon(_tmpLon);
            final String _tmpRouteId;
            // A NULL route_id or stop_id stays null on the entity.
            if (_cursor.isNull(4)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(4);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpStopId;
            if (_cursor.isNull(5)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(5);
            }
            _item.setStopId(_tmpStopId);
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
   * No type converters are needed: every column is an int, a double or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
