package co.tallato.nycf.model.gtfs;

import androidx.room.Dao;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for the shapes table. Inserts come from BaseDao.
 */
@Dao
public abstract class ShapesDao implements BaseDao<Shape> {

    /**
     * The points of one shape in drawing order.
     */
    @Query("SELECT * FROM shapes WHERE shape_id = :shapeId ORDER BY shape_pt_sequence ASC")
    public abstract Single<List<Shape>> getShapes(String shapeId);
}
