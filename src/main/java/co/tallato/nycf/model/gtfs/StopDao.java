package co.tallato.nycf.model.gtfs;

import androidx.room.Dao;
import androidx.room.Query;

import co.tallato.nycf.model.gtfs.query.RouteFilter;
import co.tallato.nycf.model.gtfs.query.StopTimeWithDelay;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;

import io.reactivex.Single;

import java.util.List;

/**
 * Room DAO for the stops table. A terminal is a stop served by a ferry route (route_type 4); bus
 * routes have route_type 3. Route colours are joined with commas, one per distinct colour.
 */
@Dao
public abstract class StopDao implements BaseDao<Stop> {

    @Query("SELECT * FROM stops")
    public abstract Single<List<Stop>> getAll();

    @Query("SELECT DISTINCT stops.* FROM stops " +
            "INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id " +
            "INNER JOIN trips ON trips.id = stop_times.trip_no " +
            "INNER JOIN routes ON routes.route_id = trips.route_id " +
            "WHERE routes.route_type = 4 ORDER BY stops.name ASC")
    public abstract Single<List<Stop>> getStopsWithTerminal();

    @Query("SELECT stops.stop_id AS id, stops.name, stops.stop_lat AS lat, stops.stop_lon AS lon, " +
            "group_concat(DISTINCT routes.route_color) AS route_colors FROM stops " +
            "INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id " +
            "INNER JOIN trips ON trips.id = stop_times.trip_no " +
            "INNER JOIN routes ON routes.route_id = trips.route_id " +
            "WHERE routes.route_type = 4 AND trips.service_id IN (:serviceIds) " +
            "GROUP BY stops.stop_id ORDER BY stops.name ASC")
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(String[] serviceIds);

    @Query("SELECT stops.stop_id AS id, stops.name, stops.stop_lat AS lat, stops.stop_lon AS lon, " +
            "group_concat(DISTINCT routes.route_color) AS route_colors FROM stops " +
            "INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id " +
            "INNER JOIN trips ON trips.id = stop_times.trip_no " +
            "INNER JOIN routes ON routes.route_id = trips.route_id " +
            "WHERE routes.route_type = 4 AND trips.service_id IN (:serviceIds) AND stops.stop_id = :stopId " +
            "GROUP BY stops.stop_id")
    public abstract Single<List<StopWithRouteColor>> getStopsWithTerminalRouteColors(String[] serviceIds, String stopId);

    @Query("SELECT stops.stop_id AS id, stops.name, stops.stop_lat AS lat, stops.stop_lon AS lon, " +
            "group_concat(DISTINCT routes.route_color) AS route_colors FROM stops " +
            "INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id " +
            "INNER JOIN trips ON trips.id = stop_times.trip_no " +
            "INNER JOIN routes ON routes.route_id = trips.route_id " +
            "WHERE routes.route_type != 3 AND trips.service_id IN (:serviceIds) " +
            "GROUP BY stops.stop_id ORDER BY stops.name ASC")
    public abstract Single<List<StopWithRouteColor>> getStopsWithoutBus(String[] serviceIds);

    /**
     * Like getStopsWithoutBus, limited to names containing query, ignoring case.
     */
    @Query("SELECT stops.stop_id AS id, stops.name, stops.stop_lat AS lat, stops.stop_lon AS lon, " +
            "group_concat(DISTINCT routes.route_color) AS route_colors FROM stops " +
            "INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id " +
            "INNER JOIN trips ON trips.id = stop_times.trip_no " +
            "INNER JOIN routes ON routes.route_id = trips.route_id " +
            "WHERE routes.route_type != 3 AND trips.service_id IN (:serviceIds) " +
            "AND stops.name LIKE '%' || :query || '%' " +
            "GROUP BY stops.stop_id ORDER BY stops.name ASC")
    public abstract Single<List<StopWithRouteColor>> getStopsNoBusRouteColorsWithNameFilter(String[] serviceIds, String query);

    /**
     * The stop with this id, with the colours of every route serving it on those services.
     */
    @Query("SELECT stops.stop_id AS id, stops.name, stops.stop_lat AS lat, stops.stop_lon AS lon, " +
            "group_concat(DISTINCT routes.route_color) AS route_colors FROM stops " +
            "INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id " +
            "INNER JOIN trips ON trips.id = stop_times.trip_no " +
            "INNER JOIN routes ON routes.route_id = trips.route_id " +
            "WHERE trips.service_id IN (:serviceIds) AND stops.stop_id = :stopId " +
            "GROUP BY stops.stop_id")
    public abstract Single<List<StopWithRouteColor>> getStopsWithId(String[] serviceIds, String stopId);

    /**
     * The routes calling at the stop, by long name; the colour gets a leading '#'.
     */
    @Query("SELECT DISTINCT routes.route_id AS id, routes.route_long_name, '#' || routes.route_color AS route_color " +
            "FROM routes INNER JOIN trips ON trips.route_id = routes.route_id " +
            "INNER JOIN stop_times ON stop_times.trip_no = trips.id " +
            "WHERE stop_times.stop_id = :stopId ORDER BY routes.route_long_name ASC")
    public abstract Single<List<RouteFilter>> getRouteFilterForStop(String stopId);

    /**
     * The stops of a trip from the origin sequence to the destination sequence, both included, in
     * order.
     */
    @Query("SELECT stops.* FROM stops INNER JOIN stop_times ON stop_times.stop_id = stops.stop_id " +
            "WHERE stop_times.trip_no = :tripId AND stop_times.stop_sequence >= :originStopSequence " +
            "AND stop_times.stop_sequence <= :destinationStopSequence ORDER BY stop_times.stop_sequence ASC")
    public abstract Single<List<Stop>> getStopsInBetween(int originStopSequence, int destinationStopSequence, String tripId);

    /**
     * The stops of a trip after stopSequence, each with the delay in seconds of the realtime
     * arrival at stopSequence against its scheduled arrival. Empty without such an update.
     */
    @Query("SELECT st.trip_no AS trip_id, st.stop_sequence, st.arrival_time, " +
            "strftime('%s', tu.arrival_time_text) - strftime('%s', cur.arrival_time) AS delay " +
            "FROM stop_times st " +
            "INNER JOIN stop_times cur ON cur.trip_no = st.trip_no AND cur.stop_sequence = :stopSequence " +
            "INNER JOIN trip_updates tu ON tu.trip_id = cur.trip_no AND tu.stop_sequence = cur.stop_sequence " +
            "WHERE st.trip_no = :tripId AND st.stop_sequence > :stopSequence ORDER BY st.stop_sequence ASC")
    public abstract Single<List<StopTimeWithDelay>> getStopTimesForTripId(String tripId, int stopSequence);
}
