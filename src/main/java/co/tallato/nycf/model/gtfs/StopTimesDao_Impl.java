package co.tallato.nycf.model.gtfs;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import io.reactivex.Completable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StopTimesDao_Impl extends StopTimesDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StopTime> __insertionAdapterOfStopTime;

  private final EntityDeletionOrUpdateAdapter<StopTime> __deletionAdapterOfStopTime;

  private final EntityDeletionOrUpdateAdapter<StopTime> __updateAdapterOfStopTime;

  public StopTimesDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStopTime = new EntityInsertionAdapter<StopTime>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `stop_times` (`trip_no`,`arrival_time`,`departure_time`,`stop_id`,`stop_sequence`,`without_riders`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StopTime value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getArrivalTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArrivalTime());
        }
        if (value.getDepartureTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartureTime());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStopId());
        }
        stmt.bindLong(5, value.getStopSequence());
        stmt.bindLong(6, value.getWithoutRiders());
      }
    };
    this.__deletionAdapterOfStopTime = new EntityDeletionOrUpdateAdapter<StopTime>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `stop_times` WHERE `trip_no` = ? AND `stop_sequence` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StopTime value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        stmt.bindLong(2, value.getStopSequence());
      }
    };
    this.__updateAdapterOfStopTime = new EntityDeletionOrUpdateAdapter<StopTime>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `stop_times` SET `trip_no` = ?,`arrival_time` = ?,`departure_time` = ?,`stop_id` = ?,`stop_sequence` = ?,`without_riders` = ? WHERE `trip_no` = ? AND `stop_sequence` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, StopTime value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getArrivalTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getArrivalTime());
        }
        if (value.getDepartureTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDepartureTime());
        }
        if (value.getStopId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStopId());
        }
        stmt.bindLong(5, value.getStopSequence());
        stmt.bindLong(6, value.getWithoutRiders());
        if (value.getTripId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTripId());
        }
        stmt.bindLong(8, value.getStopSequence());
      }
    };
  }

  @Override
  public Completable insert(final StopTime obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStopTime.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<StopTime> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfStopTime.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final StopTime obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStopTime.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final StopTime obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStopTime.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
