package co.tallato.nycf.model.gtfs;

import androidx.room.Dao;
import androidx.room.Query;

import co.tallato.nycf.model.gtfs.query.VesselInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for the trips table. Inserts, delete and update come from BaseDao.
 */
@Dao
public abstract class TripDao implements BaseDao<Trip> {

    @Query("DELETE FROM trips")
    public abstract Completable deleteAll();

    @Query("SELECT * FROM trips")
    public abstract Single<List<Trip>> getAll();

    @Query("SELECT * FROM trips WHERE id = :tripId LIMIT 1")
    public abstract Single<Trip> getTrip(String tripId);

    /**
     * The trip's first stop at or after stopSequence, with its route and any realtime update.
     */
    @Query("SELECT trips.headsign, trips.shape_id, trips.route_id, stop_times.stop_id, stop_times.trip_no AS trip_id, stop_times.departure_time, routes.route_long_name, routes.route_color, stops.name AS stop_name, trip_updates.departure_time AS new_departure, trip_updates.arrival_time AS new_arrival, stop_times.stop_sequence FROM stop_times LEFT JOIN stops ON stop_times.stop_id = stops.stop_id LEFT JOIN trips ON stop_times.trip_no = trips.id LEFT JOIN routes ON routes.route_id = trips.route_id LEFT JOIN trip_updates ON stop_times.trip_no = trip_updates.trip_id AND stop_times.stop_sequence = trip_updates.stop_sequence WHERE stop_times.trip_no = :tripId AND stop_times.stop_sequence >= :stopSequence ORDER BY stop_times.stop_sequence ASC LIMIT 1")
    public abstract Single<VesselInfo> getTripInfo(String tripId, int stopSequence);
}
