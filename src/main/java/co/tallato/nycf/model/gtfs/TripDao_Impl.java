/*
 * Implements TripDao with Room over the trips table. The constructor builds four statement objects
 * once: insert-or-replace, delete by id, update by id, and delete all. The write methods reuse
 * them, and each write runs inside a transaction on the shared database. insert, insertAll and
 * deleteAll return Completables that do nothing until subscribed, while delete and update run at
 * once on the calling thread. The reads return Singles through RxRoom: getAll maps columns by
 * position, getTrip maps them by name, and getTripInfo joins stop_times with stops, trips, routes
 * and trip_updates to give one trip's next stop as a VesselInfo.
 */
package co.tallato.nycf.model.gtfs;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.tallato.nycf.model.gtfs.query.VesselInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TripDao_Impl extends TripDao {
  // Database that every adapter, statement and query here is bound to; its
  // beginTransaction/endTransaction pair brackets every write.
  private final RoomDatabase __db;

  // Writes one Trip per execution with INSERT OR REPLACE, so a row that conflicts on a key is
  // replaced instead of failing the insert.
  private final EntityInsertionAdapter<Trip> __insertionAdapterOfTrip;

  // Deletes by id only; the other Trip properties are ignored when matching.
  private final EntityDeletionOrUpdateAdapter<Trip> __deletionAdapterOfTrip;

  // Rewrites all seven columns of the row whose id matches. OR ABORT makes a constraint conflict
  // fail the statement instead of replacing or skipping a row.
  private final EntityDeletionOrUpdateAdapter<Trip> __updateAdapterOfTrip;

  // Parameterless statement held by the DAO and lent out per call through acquire/release, so its
  // compiled form can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TripDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrip = new EntityInsertionAdapter<Trip>(__db) {
      @Override
      protected String createQuery() {
        // Column order fixes the bind indices 1 to 7 used in bind below; reordering the list
        // requires renumbering every bind call.
        return "INSERT OR REPLACE INTO `trips` (`route_id`,`service_id`,`id`,`headsign`,`direction_id`,`block_id`,`shape_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Trip value) {
        // Each nullable string is bound as SQL NULL when absent, because bindString does not
        // accept a null value.
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServiceId());
        }
        if (value.getTripId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTripId());
        }
        if (value.getTripHeadsign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripHeadsign());
        }
        // directionId is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(5, value.getDirectionId());
        if (value.getBlockId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBlockId());
        }
        if (value.getShapeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShapeId());
        }
      }
    };
    this.__deletionAdapterOfTrip = new EntityDeletionOrUpdateAdapter<Trip>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `trips` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Trip value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so such a Trip deletes no
        // row.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
      }
    };
    this.__updateAdapterOfTrip = new EntityDeletionOrUpdateAdapter<Trip>(__db) {
      @Override
      protected String createQuery() {
        // id appears twice: parameter 3 sets it and parameter 8 finds the row. Both come from
        // getTripId, so the key is rewritten with the same value it was matched on.
        return "UPDATE OR ABORT `trips` SET `route_id` = ?,`service_id` = ?,`id` = ?,`headsign` = ?,`direction_id` = ?,`block_id` = ?,`shape_id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Trip value) {
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
        if (value.getServiceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServiceId());
        }
        if (value.getTripId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTripId());
        }
        if (value.getTripHeadsign() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripHeadsign());
        }
        stmt.bindLong(5, value.getDirectionId());
        if (value.getBlockId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBlockId());
        }
        if (value.getShapeId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getShapeId());
        }
        // Parameter 8 feeds the WHERE clause and picks which row the seven values above replace.
        if (value.getTripId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTripId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM trips";
        return _query;
      }
    };
  }

  // Nothing is written until the Completable is subscribed. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the write back, so the error
  // reaches the subscriber.
  @Override
  public Completable insert(final Trip obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrip.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The whole list goes through one transaction. If any row fails, none of the list is kept; an
  // empty list commits with no rows written.
  @Override
  public Completable insertAll(final List<Trip> trips) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfTrip.insert(trips);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs synchronously on the caller's thread. A Trip whose id matches no row deletes nothing and
  // raises no error, because the count from handle is discarded.
  @Override
  public void delete(final Trip obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTrip.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs synchronously. When no row has the Trip's id, nothing changes and no error is raised,
  // because the affected-row count is not checked.
  @Override
  public void update(final Trip obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfTrip.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired outside the transaction and released in the outer finally. It
  // therefore goes back to the shared holder even when the delete or the commit throws.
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  // The SELECT names and aliases every column, which fixes their positions as 0 to 6, so the loop
  // below reads by index with no name lookup. An empty table gives an empty list, not an error.
  @Override
  public Single<List<Trip>> getAll() {
    final String _sql = "SELECT `trips`.`route_id` AS `route_id`, `trips`.`service_id` AS `service_id`, `trips`.`id` AS `id`, `trips`.`headsign` AS `headsign`, `trips`.`direction_id` AS `direction_id`, `trips`.`block_id` AS `block_id`, `trips`.`shape_id` AS `shape_id` FROM trips";
    // The query declares 0 arguments because nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Trip>>() {
      @Override
      public List<Trip> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the cursor's row count so it does not grow while filling.
          final List<Trip> _result = new ArrayList<Trip>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Trip _item;
            _item = new Trip();
            final String _tmpRouteId;
            if (_cursor.isNull(0)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(0);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpServiceId;
            if (_cursor.isNull(1)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(1);
            }
            _item.setServiceId(_tmpServiceId);
            final String _tmpTripId;
            if (_cursor.isNull(2)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(2);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpTripHeadsign;
            if (_cursor.isNull(3)) {
              _tmpTripHeadsign = null;
            } else {
              _tmpTripHeadsign = _cursor.getString(3);
            }
            _item.setTripHeadsign(_tmpTripHeadsign);
            final int _tmpDirectionId;
            // direction_id at position 4 is read as an int to match Trip's primitive directionId.
            _tmpDirectionId = _cursor.getInt(4);
            _item.setDirectionId(_tmpDirectionId);
            final String _tmpBlockId;
            if (_cursor.isNull(5)) {
              _tmpBlockId = null;
            } else {
              _tmpBlockId = _cursor.getString(5);
            }
            _item.setBlockId(_tmpBlockId);
            final String _tmpShapeId;
            if (_cursor.isNull(6)) {
              _tmpShapeId = null;
            } else {
              _tmpShapeId = _cursor.getString(6);
            }
            _item.setShapeId(_tmpShapeId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this callable is finalized. Until then, every
      // subscription to the returned Single runs the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Binds the id before building the Single, so every subscription queries the same id. A null id
  // binds NULL, which never equals any id, so it always ends in EmptyResultSetException.
  @Override
  public Single<Trip> getTrip(final String tripId) {
    final String _sql = "SELECT * FROM trips WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<Trip>() {
      @Override
      public Trip call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * leaves column order up to the table, so each index is looked up by name;
          // getColumnIndexOrThrow throws when a column is absent.
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "service_id");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTripHeadsign = CursorUtil.getColumnIndexOrThrow(_cursor, "headsign");
          final int _cursorIndexOfDirectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "direction_id");
          final int _cursorIndexOfBlockId = CursorUtil.getColumnIndexOrThrow(_cursor, "block_id");
          final int _cursorIndexOfShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_id");
          final Trip _result;
          // LIMIT 1 means at most one row; only the first is mapped.
          if(_cursor.moveToFirst()) {
            _result = new Trip();
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _result.setRouteId(_tmpRouteId);
            final String _tmpServiceId;
            if (_cursor.isNull(_cursorIndexOfServiceId)) {
              _tmpServiceId = null;
            } else {
              _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId);
            }
            _result.setServiceId(_tmpServiceId);
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _result.setTripId(_tmpTripId);
            final String _tmpTripHeadsign;
            if (_cursor.isNull(_cursorIndexOfTripHeadsign)) {
              _tmpTripHeadsign = null;
            } else {
              _tmpTripHeadsign = _cursor.getString(_cursorIndexOfTripHeadsign);
            }
            _result.setTripHeadsign(_tmpTripHeadsign);
            final int _tmpDirectionId;
            _tmpDirectionId = _cursor.getInt(_cursorIndexOfDirectionId);
            _result.setDirectionId(_tmpDirectionId);
            final String _tmpBlockId;
            if (_cursor.isNull(_cursorIndexOfBlockId)) {
              _tmpBlockId = null;
            } else {
              _tmpBlockId = _cursor.getString(_cursorIndexOfBlockId);
            }
            _result.setBlockId(_tmpBlockId);
            final String _tmpShapeId;
            if (_cursor.isNull(_cursorIndexOfShapeId)) {
              _tmpShapeId = null;
            } else {
              _tmpShapeId = _cursor.getString(_cursorIndexOfShapeId);
            }
            _result.setShapeId(_tmpShapeId);
          } else {
            _result = null;
          }
          // No matching row makes the Single fail with EmptyResultSetException instead of emitting
          // null, which a Single cannot carry.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // Picks the first stop of the trip at or after stopSequence. Example: the trip has sequences 1,
  // 2, 4 and 5 and stopSequence is 3. Rows 4 and 5 pass the >= filter, ascending order puts 4
  // first, and LIMIT 1 returns it. With stopSequence 6 no row remains, and the Single fails as in
  // getTrip.
  @Override
  public Single<VesselInfo> getTripInfo(final String tripId, final int stopSequence) {
    // LEFT JOINs keep the stop_times row even when a stop, trip, route or update is missing,
    // leaving those columns NULL. trip_updates is matched on both trip and sequence, so only the
    // update for that exact stop is joined.
    final String _sql = "SELECT trips.headsign, trips.shape_id, trips.route_id, stop_times.stop_id, stop_times.trip_no AS trip_id, stop_times.departure_time, routes.route_long_name, routes.route_color, stops.name AS stop_name, trip_updates.departure_time AS new_departure, trip_updates.arrival_time AS new_arrival, stop_times.stop_sequence FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.stop_id LEFT JOIN trips ON stop_times.trip_no = trips.id LEFT JOIN routes ON routes.route_id = trips.route_id LEFT JOIN trip_updates ON stop_times.trip_no = trip_updates.trip_id AND stop_times.stop_sequence = trip_updates.stop_sequence WHERE stop_times.trip_no = ? AND stop_times.stop_sequence >= ? ORDER BY stop_times.stop_sequence ASC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 2;
    // stopSequence is bound as a long at index 2, the `>=` placeholder; index 1 is the trip id.
    _statement.bindLong(_argIndex, stopSequence);
    return RxRoom.createSingle(new Callable<VesselInfo>() {
      @Override
      public VesselInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are read by position 0 to 11, in the order of the SELECT list; changing that
          // list means renumbering these reads.
          final VesselInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new VesselInfo();
            final String _tmpHeadsign;
            if (_cursor.isNull(0)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(0);
            }
            _result.setHeadsign(_tmpHeadsign);
            final String _tmpShapeId;
            if (_cursor.isNull(1)) {
              _tmpShapeId = null;
            } else {
              _tmpShapeId = _cursor.getString(1);
            }
            _result.setShapeId(_tmpShapeId);
            final String _tmpRouteId;
            if (_cursor.isNull(2)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(2);
            }
            _result.setRouteId(_tmpRouteId);
            final String _tmpStopId;
            if (_cursor.isNull(3)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(3);
            }
            _result.setStopId(_tmpStopId);
            final String _tmpTripId;
            if (_cursor.isNull(4)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(4);
            }
            _result.setTripId(_tmpTripId);
            final String _tmpDepartureTime;
            if (_cursor.isNull(5)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(5);
            }
            _result.setDepartureTime(_tmpDepartureTime);
            final String _tmpRouteLongName;
            if (_cursor.isNull(6)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(6);
            }
            _result.setRouteLongName(_tmpRouteLongName);
            final String _tmpRouteColor;
            if (_cursor.isNull(7)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(7);
            }
            _result.setRouteColor(_tmpRouteColor);
            final String _tmpStopName;
            if (_cursor.isNull(8)) {
              _tmpStopName = null;
            } else {
              _tmpStopName = _cursor.getString(8);
            }
            _result.setStopName(_tmpStopName);
            // Positions 9 and 10 are the trip_updates times aliased new_departure and new_arrival,
            // read as longs into VesselInfo.
            final long _tmpNewDeparture;
            _tmpNewDeparture = _cursor.getLong(9);
            _result.setNewDeparture(_tmpNewDeparture);
            final long _tmpNewArrival;
            _tmpNewArrival = _cursor.getLong(10);
            _result.setNewArrival(_tmpNewArrival);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(11);
            _result.setStopSequence(_tmpStopSequence);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  // The queries here need no type converters, so the list is always empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
