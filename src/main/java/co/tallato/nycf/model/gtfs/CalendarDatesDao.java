package co.tallato.nycf.model.gtfs;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for calendar_date. The key is service_id, exception_type and date, so REPLACE inserts
 * keep one row per service, exception type and date.
 */
@Dao
public abstract class CalendarDatesDao implements BaseDao<CalendarDates>{

    @Query("DELETE FROM calendar_date")
    public abstract Completable deleteAll();

    @Query("SELECT * FROM calendar_date")
    public abstract Single<List<CalendarDates>> getAll();

    /**
     * Within one list, a later entry with a repeated service_id, exception_type and date overwrites
     * the earlier one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Override
    public abstract Completable insertAll(List<CalendarDates> calendarDates);

}
