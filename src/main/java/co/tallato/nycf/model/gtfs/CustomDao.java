/*
 * Empty Room DAO: it declares no queries, inserts or deletes.
 */
package co.tallato.nycf.model.gtfs;

import androidx.room.Dao;

@Dao
public abstract class CustomDao {
}
