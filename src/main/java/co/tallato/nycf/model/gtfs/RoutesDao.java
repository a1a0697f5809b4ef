/*
 * Room DAO for routes: reads all routes or those of one route type, empties the table, and inserts
 * lists that replace rows on key conflict.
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
public abstract class RoutesDao implements BaseDao<Route> {
    @Query("SELECT * FROM routes")
    public abstract Single<List<Route>> getAll();

    @Query("DELETE FROM routes")
    public abstract Completable deleteAll();

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insertAll(List<Route> routes);

    /**
     * Rows whose route_type equals routeType by integer comparison; an empty list when none match.
     */
    @Query("SELECT * FROM routes WHERE route_type = (:routeType)")
    public abstract Single<List<Route>> getRoutesForType(int routeType);
}
