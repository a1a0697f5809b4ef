/*
 * Implements the agency DAO on top of a RoomDatabase. The constructor builds the statement
 * adapters once, and every call reuses them. Inserts and deleteAll return Completables that do
 * their work only when subscribed, each inside its own transaction. delete and update run at once
 * on the calling thread. getAll returns a Single that maps cursor rows to Agency objects. The
 * column order in each SQL text must match the positional bind indexes and cursor indexes used
 * with it.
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
public final class AgencyDao_Impl extends AgencyDao {
  /**
   * Database that every statement runs on; each write here is wrapped in one of its transactions.
   */
  private final RoomDatabase __db;

  /**
   * Binds an Agency into the INSERT OR REPLACE statement; insert and insertAll both use it.
   */
  private final EntityInsertionAdapter<Agency> __insertionAdapterOfAgency;

  /**
   * Deletes by id only; delete uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Agency> __deletionAdapterOfAgency;

  /**
   * Rewrites all six columns of the row matched by id; update uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Agency> __updateAdapterOfAgency;

  /**
   * Compiled statement for deleteAll, acquired and released around each use so it can be reused
   * across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AgencyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAgency = new EntityInsertionAdapter<Agency>(__db) {
      @Override
      protected String createQuery() {
        // The placeholders follow the order id, name, url, phone, timezone, lang, and bind indexes
        // 1 to 6 below follow the same order, so reordering columns here means changing bind too.
        return "INSERT OR REPLACE INTO `agency` (`id`,`name`,`url`,`phone`,`timezone`,`lang`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Agency value) {
        // A null field is bound as SQL NULL explicitly; the same null check repeats for each of
        // the six columns.
        if (value.getAgencyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAgencyId());
        }
        if (value.getAgencyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAgencyName());
        }
        if (value.getAgencyUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgencyUrl());
        }
        if (value.getAgencyPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAgencyPhone());
        }
        if (value.getAgencyTimezone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAgencyTimezone());
        }
        if (value.getAgencyLang() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAgencyLang());
        }
      }
    };
    this.__deletionAdapterOfAgency = new EntityDeletionOrUpdateAdapter<Agency>(__db) {
      @Override
      protected String createQuery() {
        // Only the id selects the row, so the other fields of the Agency passed in have no effect.
        return "DELETE FROM `agency` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Agency value) {
        if (value.getAgencyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAgencyId());
        }
      }
    };
    this.__updateAdapterOfAgency = new EntityDeletionOrUpdateAdapter<Agency>(__db) {
      @Override
      protected String createQuery() {
        // Seven placeholders: the six new values, then the id in the WHERE clause; OR ABORT makes
        // a constraint violation abort the statement.
        return "UPDATE OR ABORT `agency` SET `id` = ?,`name` = ?,`url` = ?,`phone` = ?,`timezone` = ?,`lang` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Agency value) {
        if (value.getAgencyId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAgencyId());
        }
        if (value.getAgencyName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAgencyName());
        }
        if (value.getAgencyUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgencyUrl());
        }
        if (value.getAgencyPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAgencyPhone());
        }
        if (value.getAgencyTimezone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAgencyTimezone());
        }
        if (value.getAgencyLang() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAgencyLang());
        }
        // Index 7 feeds the WHERE clause; for example, an Agency with id "A" and name "X" binds
        // "A", "X", the other four fields, then "A" again, so the row keeps its id.
        if (value.getAgencyId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAgencyId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same text as the @Query on deleteAll; with no WHERE clause, it removes every row.
        final String _query = "DELETE FROM agency";
        return _query;
      }
    };
  }

  @Override
  public Completable insert(final Agency obj) {
    // fromCallable defers the insert until subscription, so each subscription runs its own
    // transaction; null is returned only to satisfy Callable<Void>.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns. If it throws,
        // endTransaction in finally rolls back, and the exception goes to the Completable's
        // onError.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAgency.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<Agency> agencies) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes in one transaction, so a failure on any element rolls back all of
          // them. Within the list, a later entry with a conflicting key replaces the earlier one.
          __insertionAdapterOfAgency.insert(agencies);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void delete(final Agency obj) {
    // Fails fast inside a suspending transaction; unlike the Completable methods, this delete runs
    // at once on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count that handle returns is dropped, so deleting an absent id is not an
      // error.
      __deletionAdapterOfAgency.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Agency obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the matched-row count is dropped, so an unknown id updates nothing without
      // failing.
      __updateAdapterOfAgency.handle(obj);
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
        // Acquired before the transaction and released in the outer finally, so the statement is
        // returned even if the delete or the commit fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes all rows; the returned count is not used.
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
  public Single<List<Agency>> getAll() {
    // SELECT * is expanded into an explicit column list in a fixed order, so cursor indexes 0 to 5
    // below line up with id, name, url, phone, timezone, lang.
    final String _sql = "SELECT `agency`.`id` AS `id`, `agency`.`name` AS `name`, `agency`.`url` AS `url`, `agency`.`phone` AS `phone`, `agency`.`timezone` AS `timezone`, `agency`.`lang` AS `lang` FROM agency";
    // Zero bind arguments because the query has no placeholders. The query object is acquired once
    // per getAll call, shared by every subscription to the returned Single, and released only in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs on each subscription and re-reads the table every time.
    return RxRoom.createSingle(new Callable<List<Agency>>() {
      @Override
      public List<Agency> call() throws Exception {
        // Queries directly, without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized to the row count; an empty table yields an empty list, not an error.
          final List<Agency> _result = new ArrayList<Agency>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Agency _item;
            _item = new Agency();
            final String _tmpAgencyId;
            // A NULL column leaves the field null instead of being read with getString; the same
            // pattern repeats for each column.
            if (_cursor.isNull(0)) {
              _tmpAgencyId = null;
            } else {
              _tmpAgencyId = _cursor.getString(0);
            }
            _item.setAgencyId(_tmpAgencyId);
            final String _tmpAgencyName;
            if (_cursor.isNull(1)) {
              _tmpAgencyName = null;
            } else {
              _tmpAgencyName = _cursor.getString(1);
            }
            _item.setAgencyName(_tmpAgencyName);
            final String _tmpAgencyUrl;
            if (_cursor.isNull(2)) {
              _tmpAgencyUrl = null;
            } else {
              _tmpAgencyUrl = _cursor.getString(2);
            }
            _item.setAgencyUrl(_tmpAgencyUrl);
            final String _tmpAgencyPhone;
            if (_cursor.isNull(3)) {
              _tmpAgencyPhone = null;
            } else {
              _tmpAgencyPhone = _cursor.getString(3);
            }
            _item.setAgencyPhone(_tmpAgencyPhone);
            final String _tmpAgencyTimezone;
            if (_cursor.isNull(4)) {
              _tmpAgencyTimezone = null;
            } else {
              _tmpAgencyTimezone = _cursor.getString(4);
            }
            _item.setAgencyTimezone(_tmpAgencyTimezone);
            final String _tmpAgencyLang;
            if (_cursor.isNull(5)) {
              _tmpAgencyLang = null;
            } else {
              _tmpAgencyLang = _cursor.getString(5);
            }
            _item.setAgencyLang(_tmpAgencyLang);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failure while mapping rows still frees the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool when this callable is garbage collected, not
        // when a subscription ends.
        _statement.release();
      }
    });
  }

  /**
   * Every agency column maps to a plain String, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
