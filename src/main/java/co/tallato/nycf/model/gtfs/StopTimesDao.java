package co.tallato.nycf.model.gtfs;

import androidx.room.Dao;

/**
 * Room DAO for the stop_times table; the feed import only inserts, through BaseDao.
 */
@Dao
public abstract class StopTimesDao implements BaseDao<StopTime> {
}
