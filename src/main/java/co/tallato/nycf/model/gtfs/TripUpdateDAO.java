/*
 * Declares Room access to trip_updates: bulk insert, read all and delete all, each returned as an
 * Rx type that runs on subscription.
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
public abstract class TripUpdateDAO implements BaseDao<TripUpdate> {

    /**
     * REPLACE overwrites a conflicting row instead of failing the batch.
     */
    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insertAll(List<TripUpdate> tripUpdates);

    @Query("SELECT * FROM trip_updates")
    public abstract Single<List<TripUpdate>> getAll();

    @Query("DELETE FROM trip_updates")
    public abstract Completable deleteAll();


}
