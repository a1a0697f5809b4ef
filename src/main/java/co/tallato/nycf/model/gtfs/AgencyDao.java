/*
 * Declares the Room access contract for the agency table: a full-table delete, a full-table read,
 * and a list insert whose REPLACE strategy overwrites any row that conflicts on a key.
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
public abstract class AgencyDao implements BaseDao<Agency> {

    @Query("DELETE FROM agency")
    abstract public Completable deleteAll();

    @Query("SELECT * FROM agency")
    public abstract Single<List<Agency>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Override
    public abstract Completable insertAll(List<Agency> agencies);

}
