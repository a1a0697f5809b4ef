package co.tallato.nycf.model.gtfs;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RoutesDao_Impl extends RoutesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  private final EntityDeletionOrUpdateAdapter<Route> __deletionAdapterOfRoute;

  private final EntityDeletionOrUpdateAdapter<Route> __updateAdapterOfRoute;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RoutesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `routes` (`route_id`,`short_name`,`route_long_name`,`route_type`,`route_color`,`route_text_color`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Route value) {
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
        if (value.getRouteShortName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRouteShortName());
        }
        if (value.getRouteLongName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRouteLongName());
        }
        stmt.bindLong(4, value.getRouteType());
        if (value.getRouteColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteColor());
        }
        if (value.getRouteTextColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRouteTextColor());
        }
      }
    };
    this.__deletionAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `routes` WHERE `route_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Route value) {
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
      }
    };
    this.__updateAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `routes` SET `route_id` = ?,`short_name` = ?,`route_long_name` = ?,`route_type` = ?,`route_color` = ?,`route_text_color` = ? WHERE `route_id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Route value) {
        if (value.getRouteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRouteId());
        }
        if (value.getRouteShortName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRouteShortName());
        }
        if (value.getRouteLongName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRouteLongName());
        }
        stmt.bindLong(4, value.getRouteType());
        if (value.getRouteColor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRouteColor());
        }
        if (value.getRouteTextColor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRouteTextColor());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRouteId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM routes";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Route obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoute.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<Route> routes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRoute.insert(routes);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Route obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRoute.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Route obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRoute.handle(obj);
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<Route>> getAll() {
    final String _sql = "SELECT * FROM routes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_long_name");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "route_type");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          final int _cursorIndexOfRouteTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_text_color");
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            _item = new Route();
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpRouteShortName;
            if (_cursor.isNull(_cursorIndexOfRouteShortName)) {
              _tmpRouteShortName = null;
            } else {
              _tmpRouteShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            }
            _item.setRouteShortName(_tmpRouteShortName);
            final String _tmpRouteLongName;
            if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            }
            _item.setRouteLongName(_tmpRouteLongName);
            final int _tmpRouteType;
            _tmpRouteType = _cursor.getInt(_cursorIndexOfRouteType);
            _item.setRouteType(_tmpRouteType);
            final String _tmpRouteColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            _item.setRouteColor(_tmpRouteColor);
            final String _tmpRouteTextColor;
            if (_cursor.isNull(_cursorIndexOfRouteTextColor)) {
              _tmpRouteTextColor = null;
            } else {
              _tmpRouteTextColor = _cursor.getString(_cursorIndexOfRouteTextColor);
            }
            _item.setRouteTextColor(_tmpRouteTextColor);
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
  public Single<List<Route>> getRoutesForType(final int routeType) {
    final String _sql = "SELECT * FROM routes WHERE route_type = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, routeType);
    return RxRoom.createSingle(new Callable<List<Route>>() {
      @Override
      public List<Route> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "route_id");
          final int _cursorIndexOfRouteShortName = CursorUtil.getColumnIndexOrThrow(_cursor, "short_name");
          final int _cursorIndexOfRouteLongName = CursorUtil.getColumnIndexOrThrow(_cursor, "route_long_name");
          final int _cursorIndexOfRouteType = CursorUtil.getColumnIndexOrThrow(_cursor, "route_type");
          final int _cursorIndexOfRouteColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_color");
          final int _cursorIndexOfRouteTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "route_text_color");
          final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Route _item;
            _item = new Route();
            final String _tmpRouteId;
            if (_cursor.isNull(_cursorIndexOfRouteId)) {
              _tmpRouteId = null;
            } else {
              _tmpRouteId = _cursor.getString(_cursorIndexOfRouteId);
            }
            _item.setRouteId(_tmpRouteId);
            final String _tmpRouteShortName;
            if (_cursor.isNull(_cursorIndexOfRouteShortName)) {
              _tmpRouteShortName = null;
            } else {
              _tmpRouteShortName = _cursor.getString(_cursorIndexOfRouteShortName);
            }
            _item.setRouteShortName(_tmpRouteShortName);
            final String _tmpRouteLongName;
            if (_cursor.isNull(_cursorIndexOfRouteLongName)) {
              _tmpRouteLongName = null;
            } else {
              _tmpRouteLongName = _cursor.getString(_cursorIndexOfRouteLongName);
            }
            _item.setRouteLongName(_tmpRouteLongName);
            final int _tmpRouteType;
            _tmpRouteType = _cursor.getInt(_cursorIndexOfRouteType);
            _item.setRouteType(_tmpRouteType);
            final String _tmpRouteColor;
            if (_cursor.isNull(_cursorIndexOfRouteColor)) {
              _tmpRouteColor = null;
            } else {
              _tmpRouteColor = _cursor.getString(_cursorIndexOfRouteColor);
            }
            _item.setRouteColor(_tmpRouteColor);
            final String _tmpRouteTextColor;
            if (_cursor.isNull(_cursorIndexOfRouteTextColor)) {
              _tmpRouteTextColor = null;
            } else {
              _tmpRouteTextColor = _cursor.getString(_cursorIndexOfRouteTextColor);
            }
            _item.setRouteTextColor(_tmpRouteTextColor);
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
