package co.tallato.nycf.model.gtfs;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import co.tallato.nycf.model.gtfs.query.RouteFilter;
import co.tallato.nycf.model.gtfs.query.StopTimeWithDelay;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StopDao_Impl extends StopDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Stop> __insertionAdapterOfStop;

  private final EntityDeletionOrUpdateAdapter<Stop> __deletionAdapterOfStop;

  private final EntityDeletionOrUpdateAdapter<Stop> __updateAdapterOfStop;

  public StopDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStop = new EntityInsertionAdapter<Stop>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `stops` (`stop_id`,`name`,`stop_lat`,`stop_lon`,`platform_code`,`parent_station`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Stop value) {
        if (value.getStopId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStopId());
        }
        if (value.getStopName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStopName());
        }
        stmt.bindDouble(3, value.getStopLat());
        stmt.bindDouble(4, value.getStopLon());
        if (value.getPlatformCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlatformCode());
        }
        if (value.getParentStation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentStation());
        }
      }
    };
    this.__deletionAdapterOfStop = new EntityDeletionOrUpdateAdapter<Stop>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `stops` WHERE `stop_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Stop value) {
        if (value.getStopId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStopId());
        }
      }
    };
    this.__updateAdapterOfStop = new EntityDeletionOrUpdateAdapter<Stop>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `stops` SET `stop_id` = ?,`name` = ?,`stop_lat` = ?,`stop_lon` = ?,`platform_code` = ?,`parent_station` = ? WHERE `stop_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Stop value) {
        if (value.getStopId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStopId());
        }
        if (value.getStopName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStopName());
        }
        stmt.bindDouble(3, value.getStopLat());
        stmt.bindDouble(4, value.getStopLon());
        if (value.getPlatformCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPlatformCode());
        }
        if (value.getParentStation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParentStation());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getStopId());
        }
      }
    };
  }

  @Override
  public Completable insert(final Stop obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStop.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<Stop> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStop.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Stop obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStop.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Stop obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStop.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Stop>> getAll() {
    final String _sql = "SELECT * FROM stops";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Stop>>() {
      @Override
      public List<Stop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfStopName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStopLat = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_lat");
          final int _cursorIndexOfStopLon = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_lon");
          final int _cursorIndexOfPlatformCode = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_code");
          final int _cursorIndexOfParentStation = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_station");
          final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stop _item;
            _item = new Stop();
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpStopName;
            if (_cursor.isNull(_cursorIndexOfStopName)) {
              _tmpStopName = null;
            } else {
              _tmpStopName = _cursor.getString(_cursorIndexOfStopName);
            }
            _item.setStopName(_tmpStopName);
            final double _tmpStopLat;
            _tmpStopLat = _cursor.getDouble(_cursorIndexOfStopLat);
            _item.setStopLat(_tmpStopLat);
            final double _tmpStopLon;
            _tmpStopLon = _cursor.getDouble(_cursorIndexOfStopLon);
            _item.setStopLon(_tmpStopLon);
            final String _tmpPlatformCode;
            if (_cursor.isNull(_cursorIndexOfPlatformCode)) {
              _tmpPlatformCode = null;
            } else {
              _tmpPlatformCode = _cursor.getString(_cursorIndexOfPlatformCode);
            }
            _item.setPlatformCode(_tmpPlatformCode);
            final String _tmpParentStation;
            if (_cursor.isNull(_cursorIndexOfParentStation)) {
              _tmpParentStation = null;
            } else {
              _tmpParentStation = _cursor.getString(_cursorIndexOfParentStation);
            }
            _item.setParentStation(_tmpParentStation);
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
  public Single<List<Stop>> getStopsWithTerminal() {
    final String _sql = "SELECT DISTINCT stops.* FROM stops INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id INNER JOIN trips ON trips.id = stop_times.trip_no INNER JOIN routes ON routes.route_id = trips.route_id WHERE routes.route_type = 4 ORDER BY stops.name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Stop>>() {
      @Override
      public List<Stop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfStopName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStopLat = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_lat");
          final int _cursorIndexOfStopLon = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_lon");
          final int _cursorIndexOfPlatformCode = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_code");
          final int _cursorIndexOfParentStation = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_station");
          final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stop _item;
            _item = new Stop();
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpStopName;
            if (_cursor.isNull(_cursorIndexOfStopName)) {
              _tmpStopName = null;
            } else {
              _tmpStopName = _cursor.getString(_cursorIndexOfStopName);
            }
            _item.setStopName(_tmpStopName);
            final double _tmpStopLat;
            _tmpStopLat = _cursor.getDouble(_cursorIndexOfStopLat);
            _item.setStopLat(_tmpStopLat);
            final double _tmpStopLon;
            _tmpStopLon = _cursor.getDouble(_cursorIndexOfStopLon);
            _item.setStopLon(_tmpStopLon);
            final String _tmpPlatformCode;
            if (_cursor.isNull(_cursorIndexOfPlatformCode)) {
              _tmpPlatformCode = null;
            } else {
              _tmpPlatformCode = _cursor.getString(_cursorIndexOfPlatformCode);
            }
            _item.setPlatformCode(_tmpPlatformCode);
            final String _tmpParentStation;
            if (_cursor.isNull(_cursorIndexOfParentStation)) {
              _tmpParentStation = null;
            } else {
              _tmpParentStation = _cursor.getString(_cursorIndexOfParentStation);
            }
            _item.setParentStation(_tmpParentStation);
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
  public Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(
      final String[] serviceIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT stops.stop_id AS id, stops.name, stops.stop_lat AS lat, stops.stop_lon AS lon, group_concat(DISTINCT routes.route_color) AS route_colors FROM stops INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id INNER JOIN trips ON trips.id = stop_times.trip_no INNER JOIN routes ON routes.route_id = trips.route_id WHERE routes.route_type = 4 AND trips.service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY stops.stop_id ORDER BY stops.name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfLat = 2;
          final int _cursorIndexOfLon = 3;
          final int _cursorIndexOfRouteColors = 4;
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item_1.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(_cursorIndexOfRouteColors)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(_cursorIndexOfRouteColors);
            }
            _item_1.setRouteColors(_tmpRouteColors);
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
  public Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(final String[] serviceIds,
      final String stopId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT stops.stop_id AS id, stops.name, stops.stop_lat AS lat, stops.stop_lon AS lon, group_concat(DISTINCT routes.route_color) AS route_colors FROM stops INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id INNER JOIN trips ON trips.id = stop_times.trip_no INNER JOIN routes ON routes.route_id = trips.route_id WHERE routes.route_type = 4 AND trips.service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stops.stop_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" GROUP BY stops.stop_id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
    _argIndex = 1 + _inputSize;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfLat = 2;
          final int _cursorIndexOfLon = 3;
          final int _cursorIndexOfRouteColors = 4;
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item_1.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(_cursorIndexOfRouteColors)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(_cursorIndexOfRouteColors);
            }
            _item_1.setRouteColors(_tmpRouteColors);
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
  public Single<List<StopWithRouteColor>> getStopsWithoutBus(final String[] serviceIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT stops.stop_id AS id, stops.name, stops.stop_lat AS lat, stops.stop_lon AS lon, group_concat(DISTINCT routes.route_color) AS route_colors FROM stops INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id INNER JOIN trips ON trips.id = stop_times.trip_no INNER JOIN routes ON routes.route_id = trips.route_id WHERE routes.route_type != 3 AND trips.service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") GROUP BY stops.stop_id ORDER BY stops.name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfLat = 2;
          final int _cursorIndexOfLon = 3;
          final int _cursorIndexOfRouteColors = 4;
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item_1.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(_cursorIndexOfRouteColors)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(_cursorIndexOfRouteColors);
            }
            _item_1.setRouteColors(_tmpRouteColors);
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
  public Single<List<StopWithRouteColor>> getStopsNoBusRouteColorsWithNameFilter(
      final String[] serviceIds, final String query) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT stops.stop_id AS id, stops.name, stops.stop_lat AS lat, stops.stop_lon AS lon, group_concat(DISTINCT routes.route_color) AS route_colors FROM stops INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id INNER JOIN trips ON trips.id = stop_times.trip_no INNER JOIN routes ON routes.route_id = trips.route_id WHERE routes.route_type != 3 AND trips.service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stops.name LIKE '%' || ");
    _stringBuilder.append("?");
    _stringBuilder.append(" || '%' GROUP BY stops.stop_id ORDER BY stops.name ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
    _argIndex = 1 + _inputSize;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfLat = 2;
          final int _cursorIndexOfLon = 3;
          final int _cursorIndexOfRouteColors = 4;
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item_1.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(_cursorIndexOfRouteColors)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(_cursorIndexOfRouteColors);
            }
            _item_1.setRouteColors(_tmpRouteColors);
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
  public Single<List<StopWithRouteColor>> getStopsWithId(final String[] serviceIds,
      final String stopId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT stops.stop_id AS id, stops.name, stops.stop_lat AS lat, stops.stop_lon AS lon, group_concat(DISTINCT routes.route_color) AS route_colors FROM stops INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id INNER JOIN trips ON trips.id = stop_times.trip_no INNER JOIN routes ON routes.route_id = trips.route_id WHERE trips.service_id IN (");
    final int _inputSize = serviceIds == null ? 1 : serviceIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND stops.stop_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" GROUP BY stops.stop_id");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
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
    _argIndex = 1 + _inputSize;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    return RxRoom.createSingle(new Callable<List<StopWithRouteColor>>() {
      @Override
      public List<StopWithRouteColor> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfName = 1;
          final int _cursorIndexOfLat = 2;
          final int _cursorIndexOfLon = 3;
          final int _cursorIndexOfRouteColors = 4;
          final List<StopWithRouteColor> _result = new ArrayList<StopWithRouteColor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopWithRouteColor _item_1;
            _item_1 = new StopWithRouteColor();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item_1.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item_1.setName(_tmpName);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            _item_1.setLat(_tmpLat);
            final double _tmpLon;
            _tmpLon = _cursor.getDouble(_cursorIndexOfLon);
            _item_1.setLon(_tmpLon);
            final String _tmpRouteColors;
            if (_cursor.isNull(_cursorIndexOfRouteColors)) {
              _tmpRouteColors = null;
            } else {
              _tmpRouteColors = _cursor.getString(_cursorIndexOfRouteColors);
            }
            _item_1.setRouteColors(_tmpRouteColors);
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
  public Single<List<RouteFilter>> getRouteFilterForStop(final String stopId) {
    final String _sql = "SELECT DISTINCT routes.route_id AS id, routes.route_long_name, '#' || routes.route_color AS route_color FROM routes INNER JOIN trips ON trips.route_id = routes.route_id INNER JOIN stop_times ON stop_times.trip_no = trips.id WHERE stop_times.stop_id = ? ORDER BY routes.route_long_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (stopId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, stopId);
    }
    return RxRoom.createSingle(new Callable<List<RouteFilter>>() {
      @Override
      public List<RouteFilter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfRouteLongName = 1;
          final int _cursorIndexOfRouteColor = 2;
          final List<RouteFilter> _result = new ArrayList<RouteFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RouteFilter _item;
            _item = new RouteFilter();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpRouteLongName;
            if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            }
            _item.setRouteLongName(_tmpRouteLongName);
            final String _tmpRouteColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            _item.setRouteColor(_tmpRouteColor);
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
  public Single<List<Stop>> getStopsInBetween(final int originStopSequence,
      final int destinationStopSequence, final String tripId) {
    final String _sql = "SELECT stops.* FROM stops INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id WHERE stop_times.trip_no = ? AND stop_times.stop_sequence >= ? AND stop_times.stop_sequence <= ? ORDER BY stop_times.stop_sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, originStopSequence);
    _argIndex = 3;
    _statement.bindLong(_argIndex, destinationStopSequence);
    return RxRoom.createSingle(new Callable<List<Stop>>() {
      @Override
      public List<Stop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStopId = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_id");
          final int _cursorIndexOfStopName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStopLat = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_lat");
          final int _cursorIndexOfStopLon = CursorUtil.getColumnIndexOrThrow(_cursor, "stop_lon");
          final int _cursorIndexOfPlatformCode = CursorUtil.getColumnIndexOrThrow(_cursor, "platform_code");
          final int _cursorIndexOfParentStation = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_station");
          final List<Stop> _result = new ArrayList<Stop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Stop _item;
            _item = new Stop();
            final String _tmpStopId;
            if (_cursor.isNull(_cursorIndexOfStopId)) {
              _tmpStopId = null;
            } else {
              _tmpStopId = _cursor.getString(_cursorIndexOfStopId);
            }
            _item.setStopId(_tmpStopId);
            final String _tmpStopName;
            if (_cursor.isNull(_cursorIndexOfStopName)) {
              _tmpStopName = null;
            } else {
              _tmpStopName = _cursor.getString(_cursorIndexOfStopName);
            }
            _item.setStopName(_tmpStopName);
            final double _tmpStopLat;
            _tmpStopLat = _cursor.getDouble(_cursorIndexOfStopLat);
            _item.setStopLat(_tmpStopLat);
            final double _tmpStopLon;
            _tmpStopLon = _cursor.getDouble(_cursorIndexOfStopLon);
            _item.setStopLon(_tmpStopLon);
            final String _tmpPlatformCode;
            if (_cursor.isNull(_cursorIndexOfPlatformCode)) {
              _tmpPlatformCode = null;
            } else {
              _tmpPlatformCode = _cursor.getString(_cursorIndexOfPlatformCode);
            }
            _item.setPlatformCode(_tmpPlatformCode);
            final String _tmpParentStation;
            if (_cursor.isNull(_cursorIndexOfParentStation)) {
              _tmpParentStation = null;
            } else {
              _tmpParentStation = _cursor.getString(_cursorIndexOfParentStation);
            }
            _item.setParentStation(_tmpParentStation);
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
  public Single<List<StopTimeWithDelay>> getStopTimesForTripId(final String tripId,
      final int stopSequence) {
    final String _sql = "SELECT st.trip_no AS trip_id, st.stop_sequence, st.arrival_time, strftime('%s', tu.arrival_time_text) - strftime('%s', cur.arrival_time) AS delay FROM stop_times st INNER JOIN stop_times cur ON cur.trip_no = st.trip_no AND cur.stop_sequence = ? INNER JOIN trip_updates tu ON tu.trip_id = cur.trip_no AND tu.stop_sequence = cur.stop_sequence WHERE st.trip_no = ? AND st.stop_sequence > ? ORDER BY st.stop_sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, stopSequence);
    _argIndex = 2;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    _argIndex = 3;
    _statement.bindLong(_argIndex, stopSequence);
    return RxRoom.createSingle(new Callable<List<StopTimeWithDelay>>() {
      @Override
      public List<StopTimeWithDelay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = 0;
          final int _cursorIndexOfStopSequence = 1;
          final int _cursorIndexOfArrivalTime = 2;
          final int _cursorIndexOfDelay = 3;
          final List<StopTimeWithDelay> _result = new ArrayList<StopTimeWithDelay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StopTimeWithDelay _item;
            _item = new StopTimeWithDelay();
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            _item.setTripId(_tmpTripId);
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
            final long _tmpDelay;
            _tmpDelay = _cursor.getLong(_cursorIndexOfDelay);
            _item.setDelay(_tmpDelay);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
