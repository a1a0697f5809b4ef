/*
 * Declares the Room access contract for the calendar table: a full-table delete, a full-table
 * read, and a list insert whose REPLACE strategy overwrites any row that conflicts on a key.
 */
package co.tallato.nycf.model.gtfs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class CalendarDao implements BaseDao<Calendar> {

    @Query("DELETE FROM calendar")
    abstract public Completable deleteAll();

    @Query("SELECT * FROM calendar")
    abstract public Single<List<Calendar>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Override
    abstract public Completable insertAll(List<Calendar> calendars);

}
