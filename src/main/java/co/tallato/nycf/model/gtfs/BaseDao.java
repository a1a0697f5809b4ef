/*
 * Declares the write operations that the table DAOs here extend: single and list inserts returning
 * Completables with REPLACE on conflict, and synchronous delete and update matched by primary key.
 */
package co.tallato.nycf.model.gtfs;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import io.reactivex.Completable;

import java.util.List;

public interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insert(T obj);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertAll(List<T> obj);

    @Delete
    void delete(T obj);

    @Update
    void update(T obj);

}
