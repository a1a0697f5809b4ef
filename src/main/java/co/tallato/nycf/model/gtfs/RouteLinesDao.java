/*
 * Room DAO for route_lines: a Single of every row, a Completable inserting a list that replaces
 * rows on key conflict, and a Completable emptying the table.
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
public abstract class RouteLinesDao implements BaseDao<RouteLines> {
    @Query("SELECT * FROM route_lines")
    public abstract Single<List<RouteLines>> getAll();

    @Override
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract Completable insertAll(List<RouteLines> routeLines);

    @Query("DELETE FROM route_lines")
    public abstract Completable deleteAll();
}
