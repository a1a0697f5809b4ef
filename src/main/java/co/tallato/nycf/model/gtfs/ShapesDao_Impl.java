package co.tallato.nycf.model.gtfs;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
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
public final class ShapesDao_Impl extends ShapesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Shape> __insertionAdapterOfShape;

  private final EntityDeletionOrUpdateAdapter<Shape> __deletionAdapterOfShape;

  private final EntityDeletionOrUpdateAdapter<Shape> __updateAdapterOfShape;

  public ShapesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShape = new EntityInsertionAdapter<Shape>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `shapes` (`shape_id`,`shape_pt_lat`,`shape_pt_lon`,`shape_pt_sequence`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Shape value) {
        if (value.getShapeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShapeId());
        }
        stmt.bindDouble(2, value.getShapePtLat());
        stmt.bindDouble(3, value.getShapePtLon());
        stmt.bindLong(4, value.getShapePtSequence());
      }
    };
    this.__deletionAdapterOfShape = new EntityDeletionOrUpdateAdapter<Shape>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `shapes` WHERE `shape_id` = ? AND `shape_pt_sequence` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Shape value) {
        if (value.getShapeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShapeId());
        }
        stmt.bindLong(2, value.getShapePtSequence());
      }
    };
    this.__updateAdapterOfShape = new EntityDeletionOrUpdateAdapter<Shape>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `shapes` SET `shape_id` = ?,`shape_pt_lat` = ?,`shape_pt_lon` = ?,`shape_pt_sequence` = ? WHERE `shape_id` = ? AND `shape_pt_sequence` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Shape value) {
        if (value.getShapeId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShapeId());
        }
        stmt.bindDouble(2, value.getShapePtLat());
        stmt.bindDouble(3, value.getShapePtLon());
        stmt.bindLong(4, value.getShapePtSequence());
        if (value.getShapeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getShapeId());
        }
        stmt.bindLong(6, value.getShapePtSequence());
      }
    };
  }

  @Override
  public Completable insert(final Shape obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShape.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<Shape> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfShape.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Shape obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShape.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Shape obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShape.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<Shape>> getShapes(final String shapeId) {
    final String _sql = "SELECT * FROM shapes WHERE shape_id = ? ORDER BY shape_pt_sequence ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (shapeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, shapeId);
    }
    return RxRoom.createSingle(new Callable<List<Shape>>() {
      @Override
      public List<Shape> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShapeId = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_id");
          final int _cursorIndexOfShapePtLat = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_pt_lat");
          final int _cursorIndexOfShapePtLon = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_pt_lon");
          final int _cursorIndexOfShapePtSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "shape_pt_sequence");
          final List<Shape> _result = new ArrayList<Shape>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Shape _item;
            _item = new Shape();
            final String _tmpShapeId;
            if (_cursor.isNull(_cursorIndexOfShapeId)) {
              _tmpShapeId = null;
            } else {
              _tmpShapeId = _cursor.getString(_cursorIndexOfShapeId);
            }
            _item.setShapeId(_tmpShapeId);
            final double _tmpShapePtLat;
            _tmpShapePtLat = _cursor.getDouble(_cursorIndexOfShapePtLat);
            _item.setShapePtLat(_tmpShapePtLat);
            final double _tmpShapePtLon;
            _tmpShapePtLon = _cursor.getDouble(_cursorIndexOfShapePtLon);
            _item.setShapePtLon(_tmpShapePtLon);
            final int _tmpShapePtSequence;
            _tmpShapePtSequence = _cursor.getInt(_cursorIndexOfShapePtSequence);
            _item.setShapePtSequence(_tmpShapePtSequence);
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
