package co.tallato.nycf.model.gtfs;

import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import co.tallato.nycf.model.gtfs.query.FerryLeg;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.model.gtfs.query.TripScheduleItem;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeneralDao_Impl extends GeneralDao {
  private final RoomDatabase __db;

  public GeneralDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public Single<String[]> getServiceIds(final String startDate, final int monday, final int tuesday,
      final int wednesday, final int thursday, final int friday, final int saturday,
      final int sunday) {
    final String _sql = "SELECT service_id FROM calendar WHERE (? >= start_date AND ? <= end_date) AND (monday = ? OR tuesday = ? OR wednesday = ? OR thursday = ? OR friday = ? OR saturday = ? OR sunday = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 2;
    if (startDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDate);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, monday);
    _argIndex = 4;
    _statement.bindLong(_argIndex, tuesday);
    _argIndex = 5;
    _statement.bindLong(_argIndex, wednesday);
    _argIndex = 6;
    _statement.bindLong(_argIndex, thursday);
    _argIndex = 7;
    _statement.bindLong(_argIndex, friday);
    _argIndex = 8;
    _statement.bindLong(_argIndex, saturday);
    _argIndex = 9;
    _statement.bindLong(_argIndex, sunday);
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String[] _tmpResult = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _tmpResult[_index] = _item;
            _index++;
          }
          final String[] _result = _tmpResult;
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
  public Single<String[]> getExceptionServiceIds(final String date) {
    final String _sql = "SELECT service_id FROM calendar_dates WHERE date = (?) AND exception_type = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String[] _tmpResult = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _tmpResult[_index] = _item;
            _index++;
          }
          final String[] _result = _tmpResult;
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
  public Single<String[]> getNoScheduleExceptionServiceIdsForDate(final String date) {
    final String _sql = "SELECT DISTINCT service_id FROM calendar_dates  WHERE date = ? AND (exception_type = 2) AND service_id NOT IN ( SELECT DISTINCT calendar_dates.service_id FROM calendar_dates  WHERE date = ? AND (exception_type = 1)) AND service_id NOT IN ( SELECT calendar.service_id FROM calendar WHERE ( ? <= IFNULL(calendar.end_date,'99999999') AND ? >= IFNULL(calendar.start_date,'00000000') )AND IFNULL(calendar.monday,0) IN (1) AND IFNULL(calendar.tuesday,0) IN (1) AND IFNULL(calendar.wednesday,0) IN (1) AND IFNULL(calendar.thursday,0) IN (1) AND IFNULL(calendar.friday,0) IN (1) AND IFNULL(calendar.saturday,0) IN (0) AND IFNULL(calendar.sunday,0) IN (0) )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 2;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 3;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String[] _tmpResult = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
            _tmpResult[_index] = _item;
            _index++;
          }
          final String[] _result = _tmpResult;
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
  public Single<List<ScheduleItem>> getAssistTripSchedule(final String stopId, final long offset,
      final List<String> serviceIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT  ss.trip_no, ss.trip_headsign FROM ( SELECT  ss.stop_id, ss.stop_sequence        ,ss.without_riders        ,s.name        ,ss.trip_no ,sst.trip_headsign FROM stop_times ss INNER JOIN stops s ON ss.stop_id = s.stop_id INNER JOIN stop_trips sst ON ss.trip_no = sst.trip_no WHERE ss.stop_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND sst.service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ) ss INNER JOIN stop_times sst ON ss.trip_no = sst.trip_no AND ss.stop_sequence = sst.stop_sequence ORDER BY sst.departure_time ASC LIMIT 1 OFFSET ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 2 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    _argIndex = 2;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 2 + _inputSize;
    _statement.bindLong(_argIndex, offset);
    return RxRoom.createSingle(new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = 0;
          final int _cursorIndexOfHeadsign = 1;
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item_1;
            _item_1 = new ScheduleItem();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item_1.setTripId(_tmpTripId);
            final String _tmpHeadsign;
            if (_cursor.isNull(_cursorIndexOfHeadsign)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
            }
            _item_1.setHeadsign(_tmpHeadsign);
            _result.add(_item_1);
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
  public Single<List<TripScheduleItem>> getAssistTripSchedule(final String stopId) {
    final String _sql = "SELECT sst.arrival_time, s.stop_id,CAST(sst.direction_id AS INTEGER), sst.stop_sequence, sst.without_riders, s.stop_name FROM ( SELECT stop_times.stop_id,CAST(stop_trips.direction_id AS INTEGER), stop_times.stop_sequence, stop_times.without_riders, stop_times.trip_no, stop_trips.trip_headsign, stop_times.arrival_time, stop_times.departure_time FROM stops INNER JOIN stop_times ON stops.stop_id = stop_times.stop_id INNER JOIN stop_trips ON stop_times.trip_no = stop_trips.trip_no WHERE stops.stop_id = ? GROUP BY stops.stop_id, stop_times.arrival_time ORDER BY stop_times.arrival_time ASC LIMIT 4) ss INNER JOIN stop_times sst ON ss.trip_no = sst.trip_no AND ss.stop_sequence = sst.stop_sequence INNER JOIN stops s ON sst.stop_id = s.stop_id ORDER BY ss.arrival_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    return RxRoom.createSingle(new Callable<List<TripScheduleItem>>() {
      @Override
      public List<TripScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndex(_cursor, "trip_no");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndex(_cursor, "stop_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndex(_cursor, "stop_sequence");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndex(_cursor, "arrival_time");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndex(_cursor, "departure_time");
          final int _cursorIndexOfUpdatedArrivalTime = CursorUtil.getColumnIndex(_cursor, "updated_arrival_time");
          final int _cursorIndexOfUpdatedDepartureTime = CursorUtil.getColumnIndex(_cursor, "updated_departure_time");
          final int _cursorIndexOfDelayedDepatureTime = CursorUtil.getColumnIndex(_cursor, "delayed_departure_time");
          final int _cursorIndexOfTripCancelled = CursorUtil.getColumnIndex(_cursor, "trip_cancelled");
          final List<TripScheduleItem> _result = new ArrayList<TripScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripScheduleItem _item;
            _item = new TripScheduleItem();
            if (_cursorIndexOfTripId != -1) {
              final String _tmpTripId;
              if (_cursor.isNull(_cursorIndexOfTripId)) {
                _tmpTripId = null;
              } else {
                _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
              }
              _item.setTripId(_tmpTripId);
            }
            if (_cursorIndexOfStopId != -1) {
              final String _tmpStopId;
              if (_cursor.isNull(_cursorIndexOfStopId)) {
                _tmpStopId = null;
              } else {
                _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
              }
              _item.setStopId(_tmpStopId);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
            }
            if (_cursorIndexOfStopSequence != -1) {
              final int _tmpStopSequence;
              _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
              _item.setStopSequence(_tmpStopSequence);
            }
            if (_cursorIndexOfArrivalTime != -1) {
              final String _tmpArrivalTime;
              if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
                _tmpArrivalTime = null;
              } else {
                _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
              }
              _item.setArrivalTime(_tmpArrivalTime);
            }
            if (_cursorIndexOfDepartureTime != -1) {
              final String _tmpDepartureTime;
              if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
                _tmpDepartureTime = null;
              } else {
                _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
              }
              _item.setDepartureTime(_tmpDepartureTime);
            }
            if (_cursorIndexOfUpdatedArrivalTime != -1) {
              final long _tmpUpdatedArrivalTime;
              _tmpUpdatedArrivalTime = _cursor.getLong(_cursorIndexOfUpdatedArrivalTime);
              _item.setUpdatedArrivalTime(_tmpUpdatedArrivalTime);
            }
            if (_cursorIndexOfUpdatedDepartureTime != -1) {
              final long _tmpUpdatedDepartureTime;
              _tmpUpdatedDepartureTime = _cursor.getLong(_cursorIndexOfUpdatedDepartureTime);
              _item.setUpdatedDepartureTime(_tmpUpdatedDepartureTime);
            }
            if (_cursorIndexOfDelayedDepatureTime != -1) {
              final long _tmpDelayedDepatureTime;
              _tmpDelayedDepatureTime = _cursor.getLong(_cursorIndexOfDelayedDepatureTime);
              _item.setDelayedDepatureTime(_tmpDelayedDepatureTime);
            }
            if (_cursorIndexOfTripCancelled != -1) {
              final boolean _tmpTripCancelled;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfTripCancelled);
              _tmpTripCancelled = _tmp != 0;
              _item.setTripCancelled(_tmpTripCancelled);
            }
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

  @Override
  public Single<List<ScheduleItem>> getSchedule(final String stopId, final String[] serviceIds,
      final List<String> routeIds, final String time, final long limit) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT stop_times.trip_no, stop_trips.trip_headsign, stop_trips.route_id, routes.route_color, stops.name, stop_times.stop_id, stop_times.arrival_time, stop_times.departure_time, strftime('%s', trip_updates.departure_time_text) - strftime('%s', stop_times.departure_time) AS delay, trip_updates.departure_time AS max_departure, EXISTS (SELECT 1 FROM trip_updates c WHERE c.trip_id = stop_times.trip_no AND c.trip_cancelled = 1) AS trip_cancelled FROM stop_times INNER JOIN stop_trips ON stop_times.trip_no = stop_trips.trip_no INNER JOIN stops ON stops.stop_id = stop_times.stop_id LEFT JOIN routes ON routes.route_id = stop_trips.route_id LEFT JOIN trip_updates ON trip_updates.trip_id = stop_times.trip_no AND trip_updates.stop_sequence = stop_times.stop_sequence WHERE stop_times.stop_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND stop_trips.route_id IN (");
    final int _inputSize = routeIds == null ? 1 : routeIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stop_trips.service_id IN (");
    final int _inputSize_1 = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") AND stop_times.departure_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" ORDER BY stop_times.departure_time ASC LIMIT ");
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    _argIndex = 2;
    if (routeIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : routeIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 2 + _inputSize;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : serviceIds) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    _argIndex = 2 + _inputSize + _inputSize_1;
    if (time == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, time);
    }
    _argIndex = 3 + _inputSize + _inputSize_1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<ScheduleItem>>() {
      @Override
      public List<ScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = 0;
          final int _cursorIndexOfHeadsign = 1;
          final int _cursorIndexOfRouteId = 2;
          final int _cursorIndexOfRouteColor = 3;
          final int _cursorIndexOfName = 4;
          final int _cursorIndexOfStopId = 5;
          final int _cursorIndexOfArrivalTime = 6;
          final int _cursorIndexOfDepartureTime = 7;
          final int _cursorIndexOfDelay = 8;
          final int _cursorIndexOfMaxDeparture = 9;
          final int _cursorIndexOfTripCancelled = 10;
          final List<ScheduleItem> _result = new ArrayList<ScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScheduleItem _item_2;
            _item_2 = new ScheduleItem();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item_2.setTripId(_tmpTripId);
            final String _tmpHeadsign;
            if (_cursor.isNull(_cursorIndexOfHeadsign)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
            }
            _item_2.setHeadsign(_tmpHeadsign);
            final String _tmpArrivalTime;
            if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
            }
            _item_2.setArrivalTime(_tmpArrivalTime);
            final String _tmpDepartureTime;
            if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
            }
            _item_2.setDepartureTime(_tmpDepartureTime);
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item_2.setRouteId(_tmpRouteId);
            final String _tmpRouteColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            _item_2.setRouteColor(_tmpRouteColor);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_2.setName(_tmpName);
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item_2.setStopId(_tmpStopId);
            final long _tmpDelay;
            _tmpDelay = _cursor.getLong(_cursorIndexOfDelay);
            _item_2.setDelay(_tmpDelay);
            final long _tmpMaxDeparture;
            _tmpMaxDeparture = _cursor.getLong(_cursorIndexOfMaxDeparture);
            _item_2.setMaxDeparture(_tmpMaxDeparture);
            final boolean _tmpTripCancelled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTripCancelled);
            _tmpTripCancelled = _tmp != 0;
            _item_2.setTripCancelled(_tmpTripCancelled);
            _result.add(_item_2);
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
  public Single<List<TripScheduleItem>> getTripSchedules(final String tripId) {
    final String _sql = " SELECT sst.arrival_time, s.stop_id, sst.stop_sequence FROM stop_times ss INNER JOIN stops s ON ss.stop_id = s.stop_id INNER JOIN stop_trips sst ON ss.trip_no = sst.trip_no WHERE ss.trip_no = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<List<TripScheduleItem>>() {
      @Override
      public List<TripScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndex(_cursor, "trip_no");
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndex(_cursor, "stop_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfStopSequence = CursorUtil.getColumnIndex(_cursor, "stop_sequence");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndex(_cursor, "arrival_time");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndex(_cursor, "departure_time");
          final int _cursorIndexOfUpdatedArrivalTime = CursorUtil.getColumnIndex(_cursor, "updated_arrival_time");
          final int _cursorIndexOfUpdatedDepartureTime = CursorUtil.getColumnIndex(_cursor, "updated_departure_time");
          final int _cursorIndexOfDelayedDepatureTime = CursorUtil.getColumnIndex(_cursor, "delayed_departure_time");
          final int _cursorIndexOfTripCancelled = CursorUtil.getColumnIndex(_cursor, "trip_cancelled");
          final List<TripScheduleItem> _result = new ArrayList<TripScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripScheduleItem _item;
            _item = new TripScheduleItem();
            if (_cursorIndexOfTripId != -1) {
              final String _tmpTripId;
              if (_cursor.isNull(_cursorIndexOfTripId)) {
                _tmpTripId = null;
              } else {
                _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
              }
              _item.setTripId(_tmpTripId);
            }
            if (_cursorIndexOfStopId != -1) {
              final String _tmpStopId;
              if (_cursor.isNull(_cursorIndexOfStopId)) {
                _tmpStopId = null;
              } else {
                _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
              }
              _item.setStopId(_tmpStopId);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item.setName(_tmpName);
            }
            if (_cursorIndexOfStopSequence != -1) {
              final int _tmpStopSequence;
              _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
              _item.setStopSequence(_tmpStopSequence);
            }
            if (_cursorIndexOfArrivalTime != -1) {
              final String _tmpArrivalTime;
              if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
                _tmpArrivalTime = null;
              } else {
                _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
              }
              _item.setArrivalTime(_tmpArrivalTime);
            }
            if (_cursorIndexOfDepartureTime != -1) {
              final String _tmpDepartureTime;
              if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
                _tmpDepartureTime = null;
              } else {
                _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
              }
              _item.setDepartureTime(_tmpDepartureTime);
            }
            if (_cursorIndexOfUpdatedArrivalTime != -1) {
              final long _tmpUpdatedArrivalTime;
              _tmpUpdatedArrivalTime = _cursor.getLong(_cursorIndexOfUpdatedArrivalTime);
              _item.setUpdatedArrivalTime(_tmpUpdatedArrivalTime);
            }
            if (_cursorIndexOfUpdatedDepartureTime != -1) {
              final long _tmpUpdatedDepartureTime;
              _tmpUpdatedDepartureTime = _cursor.getLong(_cursorIndexOfUpdatedDepartureTime);
              _item.setUpdatedDepartureTime(_tmpUpdatedDepartureTime);
            }
            if (_cursorIndexOfDelayedDepatureTime != -1) {
              final long _tmpDelayedDepatureTime;
              _tmpDelayedDepatureTime = _cursor.getLong(_cursorIndexOfDelayedDepatureTime);
              _item.setDelayedDepatureTime(_tmpDelayedDepatureTime);
            }
            if (_cursorIndexOfTripCancelled != -1) {
              final boolean _tmpTripCancelled;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfTripCancelled);
              _tmpTripCancelled = _tmp != 0;
              _item.setTripCancelled(_tmpTripCancelled);
            }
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

  @Override
  public Single<List<TripScheduleItem>> getScheduleForRouteId(final String stopId,
      final String[] serviceId, final String routeId, final String date) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select stop_times.trip_no, stop_trips.trip_headsign, stop_trips.trip_id, stops.name, stop_times.stop_sequence, stop_times.arrival_time, stop_times.departure_time, stop_times.stop_id, stops.stop_id, stops.platform_code FROM stop_times INNER JOIN stops ON stop_times.stop_id = stops.stop_id INNER JOIN stop_trips ON stop_times.trip_no = stop_trips.trip_no WHERE stop_trips.route_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND stop_trips.service_id IN ( ");
    final int _inputSize = serviceId == null ? 1 : serviceId.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(" ) AND ( stop_times.stop_id LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' OR stops.parent_station LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ) AND stop_times.arrival_time LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' ORDER BY stop_times.arrival_time ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    _argIndex = 2;
    if (serviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceId) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 2 + _inputSize;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    _argIndex = 3 + _inputSize;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    _argIndex = 4 + _inputSize;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    return RxRoom.createSingle(new Callable<List<TripScheduleItem>>() {
      @Override
      public List<TripScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = 0;
          final int _cursorIndexOfName = 3;
          final int _cursorIndexOfStopSequence = 4;
          final int _cursorIndexOfArrivalTime = 5;
          final int _cursorIndexOfDepartureTime = 6;
          final int _cursorIndexOfStopId = 7;
          final List<TripScheduleItem> _result = new ArrayList<TripScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripScheduleItem _item_1;
            _item_1 = new TripScheduleItem();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item_1.setTripId(_tmpTripId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            _item_1.setStopSequence(_tmpStopSequence);
            final String _tmpArrivalTime;
            if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
            }
            _item_1.setArrivalTime(_tmpArrivalTime);
            final String _tmpDepartureTime;
            if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
            }
            _item_1.setDepartureTime(_tmpDepartureTime);
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item_1.setStopId(_tmpStopId);
            _result.add(_item_1);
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
  public Single<List<String>> getStopNamesForRouteId(final String routeId, final String direction,
      final int max) {
    final String _sql = "Select stop_trips.route_id, stops_lines.stop_name, stops_lines.direction FROM stops_lines INNER JOIN stop_trips ON stops_lines.trip_no = stop_trips.trip_no WHERE stop_trips.route_id = ? AND stops_lines.direction = ? GROUP BY stops_lines.stop_name ORDER BY stops_lines.sequence LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    _argIndex = 2;
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, direction);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, max);
    return RxRoom.createSingle(new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            if (_cursor.isNull(1)) {
              _item = null;
            } else {
              _item = _cursor.getString(1);
            }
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

  @Override
  public Single<String> getRouteLongNameForTripId(final String tripId) {
    final String _sql = "Select route_long_name from routes INNER JOIN stop_trips ON stop_trips.route_id = routes.route_id WHERE stop_trips.trip_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  @Override
  public Single<String> getHeadsignForRouteId(final String routeId) {
    final String _sql = "Select short_name from routes where route_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  @Override
  public Single<String> getRouteLongNameForAssistTripId(final String routeId) {
    final String _sql = "Select trip_headsign from stop_trips INNER JOIN routes ON stop_trips.route_id = routes.route_id WHERE routes.route_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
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

  @Override
  public Single<String[]> getIntersectionStopForRouteColor(final String[] routeColors,
      final String[] stopIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select stops.stop_id, routes.route_long_name, routes.route_color, routes.route_text_color,routes.short_name, routes.route_id from routes left  join stop_trips on stop_trips.route_id = routes.route_id inner join stop_times on stop_trips.trip_no = stop_times.trip_no inner join stops on stop_times.stop_id = stops.stop_id where route_color in (");
    final int _inputSize = routeColors == null ? 1 : routeColors.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") and stops.stop_id in (");
    final int _inputSize_1 = stopIds == null ? 1 : stopIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append(") group by routes.route_id order by routes.route_long_name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (routeColors == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : routeColors) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    if (stopIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : stopIds) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String[] _tmpResult = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item_2;
            if (_cursor.isNull(0)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(0);
            }
            _tmpResult[_index] = _item_2;
            _index++;
          }
          final String[] _result = _tmpResult;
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
  public Single<List<FerryLeg>> getFerryLegs(final String routeId, final String originStopId,
      final String destinationStopId, final String date, final String[] serviceIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ss.arrival_time, ss.departure_time, ss.stop_id, ss.stop_sequence, s.stop_name FROM stop_times ss INNER JOIN stops s ON ss.stop_id = s.stop_id INNER JOIN stop_trips st ON ss.trip_no = st.trip_no WHERE st.route_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND ss.stop_id IN (");
    _stringBuilder.append("?");
    _stringBuilder.append(", ");
    _stringBuilder.append("?");
    _stringBuilder.append(") AND ss.departure_time LIKE ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' AND st.service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY ss.stop_sequence ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 4 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (routeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, routeId);
    }
    _argIndex = 2;
    if (originStopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, originStopId);
    }
    _argIndex = 3;
    if (destinationStopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, destinationStopId);
    }
    _argIndex = 4;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    _argIndex = 5;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return RxRoom.createSingle(new Callable<List<FerryLeg>>() {
      @Override
      public List<FerryLeg> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndex(_cursor, "trip_id");
          final int _cursorIndexOfOriginStopId = CursorUtil.getColumnIndex(_cursor, "origin_stop_id");
          final int _cursorIndexOfDestinationStopId = CursorUtil.getColumnIndex(_cursor, "destination_stop_id");
          final int _cursorIndexOfOriginStopSequence = CursorUtil.getColumnIndex(_cursor, "origin_stop_sequence");
          final int _cursorIndexOfDestinationStopSequence = CursorUtil.getColumnIndex(_cursor, "destination_stop_sequence");
          final int _cursorIndexOfDepartureTime = CursorUtil.getColumnIndex(_cursor, "departure_time");
          final int _cursorIndexOfArrivalTime = CursorUtil.getColumnIndex(_cursor, "arrival_time");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndex(_cursor, "route_short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndex(_cursor, "route_long_name");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndex(_cursor, "route_color");
          final int _cursorIndexOfHeadsign = CursorUtil.getColumnIndex(_cursor, "headsign");
          final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
          final List<FerryLeg> _result = new ArrayList<FerryLeg>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FerryLeg _item_1;
            _item_1 = new FerryLeg();
            if (_cursorIndexOfTripId != -1) {
              final String _tmpTripId;
              if (_cursor.isNull(_cursorIndexOfTripId)) {
                _tmpTripId = null;
              } else {
                _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
              }
              _item_1.setTripId(_tmpTripId);
            }
            if (_cursorIndexOfOriginStopId != -1) {
              final String _tmpOriginStopId;
              if (_cursor.isNull(_cursorIndexOfOriginStopId)) {
                _tmpOriginStopId = null;
              } else {
                _tmpOriginStopId = _cursor.getString(_cursorIndexOfOriginStopId);
              }
              _item_1.setOriginStopId(_tmpOriginStopId);
            }
            if (_cursorIndexOfDestinationStopId != -1) {
              final String _tmpDestinationStopId;
              if (_cursor.isNull(_cursorIndexOfDestinationStopId)) {
                _tmpDestinationStopId = null;
              } else {
                _tmpDestinationStopId = _cursor.getString(_cursorIndexOfDestinationStopId);
              }
              _item_1.setDestinationStopId(_tmpDestinationStopId);
            }
            if (_cursorIndexOfOriginStopSequence != -1) {
              final int _tmpOriginStopSequence;
              _tmpOriginStopSequence = _cursor.getInt(_cursorIndexOfOriginStopSequence);
              _item_1.setOriginStopSequence(_tmpOriginStopSequence);
            }
            if (_cursorIndexOfDestinationStopSequence != -1) {
              final int _tmpDestinationStopSequence;
              _tmpDestinationStopSequence = _cursor.getInt(_cursorIndexOfDestinationStopSequence);
              _item_1.setDestinationStopSequence(_tmpDestinationStopSequence);
            }
            if (_cursorIndexOfDepartureTime != -1) {
              final String _tmpDepartureTime;
              if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
                _tmpDepartureTime = null;
              } else {
                _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
              }
              _item_1.setDepartureTime(_tmpDepartureTime);
            }
            if (_cursorIndexOfArrivalTime != -1) {
              final String _tmpArrivalTime;
              if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
                _tmpArrivalTime = null;
              } else {
                _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
              }
              _item_1.setArrivalTime(_tmpArrivalTime);
            }
            if (_cursorIndexOfRouteShortName != -1) {
              final String _tmpRouteShortName;
              if (_cursor.isNull(_cursorIndexOfRouteShortName)) {
                _tmpRouteShortName = null;
              } else {
                _tmpRouteShortName = _cursor.getString(_cursorIndexOfRouteShortName);
              }
              _item_1.setRouteShortName(_tmpRouteShortName);
            }
            if (_cursorIndexOfRouteLongName != -1) {
              final String _tmpRouteLongName;
              if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
                _tmpRouteLongName = null;
              } else {
                _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
              }
              _item_1.setRouteLongName(_tmpRouteLongName);
            }
            if (_cursorIndexOfRouteColor != -1) {
              final String _tmpRouteColor;
              if (_cursor.isNull(_cursorIndexOfRouteColor)) {
                _tmpRouteColor = null;
              } else {
                _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
              }
              _item_1.setRouteColor(_tmpRouteColor);
            }
            if (_cursorIndexOfHeadsign != -1) {
              final String _tmpHeadsign;
              if (_cursor.isNull(_cursorIndexOfHeadsign)) {
                _tmpHeadsign = null;
              } else {
                _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
              }
              _item_1.setHeadsign(_tmpHeadsign);
            }
            if (_cursorIndexOfName != -1) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              _item_1.setName(_tmpName);
            }
            _result.add(_item_1);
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
  public Single<List<TripScheduleItem>> getTripStops(final String tripId) {
    final String _sql = "SELECT stop_times.trip_no, stop_times.stop_id, stops.name, stop_times.stop_sequence, stop_times.arrival_time, stop_times.departure_time, trip_updates.arrival_time AS updated_arrival_time, trip_updates.departure_time AS updated_departure_time, trip_updates.departure_time AS delayed_departure_time, EXISTS (SELECT 1 FROM trip_updates c WHERE c.trip_id = stop_times.trip_no AND c.trip_cancelled = 1) AS trip_cancelled FROM stop_times INNER JOIN stops ON stops.stop_id = stop_times.stop_id LEFT JOIN trip_updates ON trip_updates.trip_id = stop_times.trip_no AND trip_updates.stop_sequence = stop_times.stop_sequence WHERE stop_times.trip_no = ? ORDER BY stop_times.stop_sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    return RxRoom.createSingle(new Callable<List<TripScheduleItem>>() {
      @Override
      public List<TripScheduleItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = 0;
          final int _cursorIndexOfStopId = 1;
          final int _cursorIndexOfName = 2;
          final int _cursorIndexOfStopSequence = 3;
          final int _cursorIndexOfArrivalTime = 4;
          final int _cursorIndexOfDepartureTime = 5;
          final int _cursorIndexOfUpdatedArrivalTime = 6;
          final int _cursorIndexOfUpdatedDepartureTime = 7;
          final int _cursorIndexOfDelayedDepatureTime = 8;
          final int _cursorIndexOfTripCancelled = 9;
          final List<TripScheduleItem> _result = new ArrayList<TripScheduleItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TripScheduleItem _item;
            _item = new TripScheduleItem();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.setTripId(_tmpTripId);
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final int _tmpStopSequence;
            _tmpStopSequence = _cursor.getInt(_cursorIndexOfStopSequence);
            _item.setStopSequence(_tmpStopSequence);
            final String _tmpArrivalTime;
            if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
            }
            _item.setArrivalTime(_tmpArrivalTime);
            final String _tmpDepartureTime;
            if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
            }
            _item.setDepartureTime(_tmpDepartureTime);
            final long _tmpUpdatedArrivalTime;
            _tmpUpdatedArrivalTime = _cursor.getLong(_cursorIndexOfUpdatedArrivalTime);
            _item.setUpdatedArrivalTime(_tmpUpdatedArrivalTime);
            final long _tmpUpdatedDepartureTime;
            _tmpUpdatedDepartureTime = _cursor.getLong(_cursorIndexOfUpdatedDepartureTime);
            _item.setUpdatedDepartureTime(_tmpUpdatedDepartureTime);
            final long _tmpDelayedDepatureTime;
            _tmpDelayedDepatureTime = _cursor.getLong(_cursorIndexOfDelayedDepatureTime);
            _item.setDelayedDepatureTime(_tmpDelayedDepatureTime);
            final boolean _tmpTripCancelled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTripCancelled);
            _tmpTripCancelled = _tmp != 0;
            _item.setTripCancelled(_tmpTripCancelled);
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

  @Override
  public Single<List<FerryLeg>> getFerryLegsBetweenStops(final String originStopId,
      final String destinationStopId, final String departureTime, final String[] serviceIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT o.trip_no AS trip_id, o.stop_id AS origin_stop_id, d.stop_id AS destination_stop_id, o.stop_sequence AS origin_stop_sequence, d.stop_sequence AS destination_stop_sequence, o.departure_time, d.arrival_time, routes.short_name AS route_short_name, routes.route_long_name, routes.route_color, trips.headsign, stops.name FROM stop_times o INNER JOIN stop_times d ON d.trip_no = o.trip_no AND d.stop_sequence > o.stop_sequence INNER JOIN trips ON trips.id = o.trip_no INNER JOIN routes ON routes.route_id = trips.route_id INNER JOIN stops ON stops.stop_id = o.stop_id WHERE o.stop_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND d.stop_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND o.departure_time >= ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND trips.service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY o.departure_time ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 3 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (originStopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, originStopId);
    }
    _argIndex = 2;
    if (destinationStopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, destinationStopId);
    }
    _argIndex = 3;
    if (departureTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, departureTime);
    }
    _argIndex = 4;
    if (serviceIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : serviceIds) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    return RxRoom.createSingle(new Callable<List<FerryLeg>>() {
      @Override
      public List<FerryLeg> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = 0;
          final int _cursorIndexOfOriginStopId = 1;
          final int _cursorIndexOfDestinationStopId = 2;
          final int _cursorIndexOfOriginStopSequence = 3;
          final int _cursorIndexOfDestinationStopSequence = 4;
          final int _cursorIndexOfDepartureTime = 5;
          final int _cursorIndexOfArrivalTime = 6;
          final int _cursorIndexOfRouteShortName = 7;
          final int _cursorIndexOfRouteLongName = 8;
          final int _cursorIndexOfRouteColor = 9;
          final int _cursorIndexOfHeadsign = 10;
          final int _cursorIndexOfName = 11;
          final List<FerryLeg> _result = new ArrayList<FerryLeg>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FerryLeg _item_1;
            _item_1 = new FerryLeg();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item_1.setTripId(_tmpTripId);
            final String _tmpOriginStopId;
            if (_cursor.isNull(_cursorIndexOfOriginStopId)) {
              _tmpOriginStopId = null;
            } else {
              _tmpOriginStopId = _cursor.getString(_cursorIndexOfOriginStopId);
            }
            _item_1.setOriginStopId(_tmpOriginStopId);
            final String _tmpDestinationStopId;
            if (_cursor.isNull(_cursorIndexOfDestinationStopId)) {
              _tmpDestinationStopId = null;
            } else {
              _tmpDestinationStopId = _cursor.getString(_cursorIndexOfDestinationStopId);
            }
            _item_1.setDestinationStopId(_tmpDestinationStopId);
            final int _tmpOriginStopSequence;
            _tmpOriginStopSequence = _cursor.getInt(_cursorIndexOfOriginStopSequence);
            _item_1.setOriginStopSequence(_tmpOriginStopSequence);
            final int _tmpDestinationStopSequence;
            _tmpDestinationStopSequence = _cursor.getInt(_cursorIndexOfDestinationStopSequence);
            _item_1.setDestinationStopSequence(_tmpDestinationStopSequence);
            final String _tmpDepartureTime;
            if (_cursor.isNull(_cursorIndexOfDepartureTime)) {
              _tmpDepartureTime = null;
            } else {
              _tmpDepartureTime = _cursor.getString(_cursorIndexOfDepartureTime);
            }
            _item_1.setDepartureTime(_tmpDepartureTime);
            final String _tmpArrivalTime;
            if (_cursor.isNull(_cursorIndexOfArrivalTime)) {
              _tmpArrivalTime = null;
            } else {
              _tmpArrivalTime = _cursor.getString(_cursorIndexOfArrivalTime);
            }
            _item_1.setArrivalTime(_tmpArrivalTime);
            final String _tmpRouteShortName;
            if (_cursor.isNull(_cursorIndexOfRouteShortName)) {
              _tmpRouteShortName = null;
            } else {
              _tmpRouteShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            }
            _item_1.setRouteShortName(_tmpRouteShortName);
            final String _tmpRouteLongName;
            if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            }
            _item_1.setRouteLongName(_tmpRouteLongName);
            final String _tmpRouteColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            _item_1.setRouteColor(_tmpRouteColor);
            final String _tmpHeadsign;
            if (_cursor.isNull(_cursorIndexOfHeadsign)) {
              _tmpHeadsign = null;
            } else {
              _tmpHeadsign = _cursor.getString(_cursorIndexOfHeadsign);
            }
            _item_1.setHeadsign(_tmpHeadsign);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            _result.add(_item_1);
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
  public Single<String[]> getTransferStops(final String[] originRouteColors,
      final String[] destinationRouteColors) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT stop_times.stop_id FROM stop_times INNER JOIN trips ON trips.id = stop_times.trip_no INNER JOIN routes ON routes.route_id = trips.route_id WHERE routes.route_color IN (");
    final int _inputSize = originRouteColors == null ? 1 : originRouteColors.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stop_times.stop_id IN (SELECT st.stop_id FROM stop_times st INNER JOIN trips t ON t.id = st.trip_no INNER JOIN routes r ON r.route_id = t.route_id WHERE r.route_color IN (");
    final int _inputSize_1 = destinationRouteColors == null ? 1 : destinationRouteColors.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (originRouteColors == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item : originRouteColors) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item);
        }
        _argIndex++;
      }
    }
    _argIndex = 1 + _inputSize;
    if (destinationRouteColors == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (String _item_1 : destinationRouteColors) {
        if (_item_1 == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindString(_argIndex, _item_1);
        }
        _argIndex++;
      }
    }
    return RxRoom.createSingle(new Callable<String[]>() {
      @Override
      public String[] call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String[] _tmpResult = new String[_cursor.getCount()];
          int _index = 0;
          while(_cursor.moveToNext()) {
            final String _item_2;
            if (_cursor.isNull(0)) {
              _item_2 = null;
            } else {
              _item_2 = _cursor.getString(0);
            }
            _tmpResult[_index] = _item_2;
            _index++;
          }
          final String[] _result = _tmpResult;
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
