/*
 * Declares read-only queries over the schedule tables; Room supplies the implementation, and each
 * method returns a Single that runs its SQL when subscribed. Service ids come from the calendar
 * and calendar_dates queries, and the schedule, leg and trip queries take such ids as serviceIds
 * to keep only trips of those services. Joins link stop_times to stop_trips or trips by trip
 * number, to stops by stop id and to routes by route id, and trip_updates is left-joined where
 * realtime data may be absent. Times, dates and ids compare as text, so their stored formats
 * decide what matches. The class holds no state.
 */
package co.tallato.nycf.model.gtfs;

import androidx.room.Dao;
import androidx.room.Query;

import co.tallato.nycf.model.gtfs.query.FerryLeg;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;
import co.tallato.nycf.model.gtfs.query.TripScheduleItem;

import io.reactivex.Single;

import java.util.List;

@Dao
public abstract class GeneralDao {

    /**
     * A service matches when startDate lies within [start_date, end_date] and one weekday flag
     * equals its argument. CalendarDayModel passes 1 for the day and -1 for the others, so a
     * service 1,1,1,1,1,0,0 matches on any weekday. Dates compare as text, so they must share one
     * fixed-width format.
     */
    @Query("SELECT service_id FROM calendar WHERE " +
            "(:startDate >= start_date AND :startDate <= end_date) AND " +
            "(monday = :monday OR tuesday = :tuesday OR wednesday = :wednesday " +
            "OR thursday = :thursday OR friday = :friday OR saturday = " +
            ":saturday OR sunday = :sunday)")
    public abstract Single<String[]> getServiceIds(String startDate, int monday, int tuesday, int wednesday, int thursday, int friday, int saturday, int sunday);

    /**
     * Services removed on the date (exception_type 2). The date matches by text equality, and
     * there is no DISTINCT, so a service listed twice for the date appears twice.
     */
    @Query("SELECT service_id FROM calendar_dates WHERE date = (:date) AND exception_type = 2")
    public abstract Single<String[]> getExceptionServiceIds(String date);

    /**
     * Keeps services removed on the date that are neither added back on it (exception_type 1) nor
     * in a calendar row covering the date with exactly the flags 1,1,1,1,1,0,0. Missing end and
     * start dates become '99999999' and '00000000', so an open range covers any eight-character
     * date; missing flags count as 0. Example: a removed service whose calendar row covers the
     * date with flags 1,1,1,1,1,0,0 is dropped; with saturday set to 1 it fails IN (0) and is
     * kept.
     */
    @Query("SELECT DISTINCT service_id " +
            "FROM calendar_dates  " +
            "WHERE date = :date AND (exception_type = 2) AND service_id NOT IN ( " +
            "SELECT DISTINCT calendar_dates.service_id " +
            "FROM calendar_dates  " +
            "WHERE date = :date AND (exception_type = 1)) AND service_id NOT IN ( " +
            "SELECT calendar.service_id " +
            "FROM calendar " +
            "WHERE ( " +
            ":date <= IFNULL(calendar.end_date,'99999999') " +
            "AND " +
            ":date >= IFNULL(calendar.start_date,'00000000') " +
            ")" +
            "AND IFNULL(calendar.monday,0) IN (1) " +
            "AND IFNULL(calendar.tuesday,0) IN (1) " +
            "AND IFNULL(calendar.wednesday,0) IN (1) " +
            "AND IFNULL(calendar.thursday,0) IN (1) " +
            "AND IFNULL(calendar.friday,0) IN (1) " +
            "AND IFNULL(calendar.saturday,0) IN (0) " +
            "AND IFNULL(calendar.sunday,0) IN (0) " +
            ")")
    public abstract Single<String[]> getNoScheduleExceptionServiceIdsForDate(String date);

    /**
     * The inner query picks stop times at stopId on trips of the given services; joining back on
     * trip and sequence reaches the same rows to sort by departure_time. LIMIT 1 OFFSET :offset
     * returns the single departure at that position, 0 being the earliest: with departures
     * 08:00:00, 09:00:00 and 10:00:00, offset 1 gives the 09:00:00 trip, and offset 3 gives an
     * empty list. Only trip_no and trip_headsign are selected.
     */
    @Query(
            "SELECT  ss.trip_no, ss.trip_headsign " +
                    "FROM ( " +
                    "SELECT  ss.stop_id, ss.stop_sequence " +
                    "       ,ss.without_riders " +
                    "       ,s.name " +
                    "       ,ss.trip_no " +
                    ",sst.trip_headsign " +
                    "FROM stop_times ss " +
                    "INNER JOIN stops s ON ss.stop_id = s.stop_id " +
                    "INNER JOIN stop_trips sst ON ss.trip_no = sst.trip_no " +
                    "WHERE ss.stop_id = :stopId AND sst.service_id IN (:serviceIds) " +
                    ") ss " +
                    "INNER JOIN stop_times sst " +
                    "ON ss.trip_no = sst.trip_no AND ss.stop_sequence = sst.stop_sequence " +
                    "ORDER BY sst.departure_time ASC " +
                    "LIMIT 1 " +
                    "OFFSET :offset"
    )
    public abstract Single<List<ScheduleItem>> getAssistTripSchedule(String stopId, long offset, List<String> serviceIds);

    /**
     * Times compare and sort as text, so they need zero-padded HH:MM:SS. For example, "9:05:00"
     * would sort after "10:00:00". :limit caps the number of rows returned. Delay, max_departure
     * and trip_cancelled come from the stored trip update of the departure, 0 without one.
     */
    @Query(
            "SELECT stop_times.trip_no, stop_trips.trip_headsign, stop_trips.route_id, routes.route_color, stops.name, stop_times.stop_id, " +
                    "stop_times.arrival_time, stop_times.departure_time, " +
                    "strftime('%s', trip_updates.departure_time_text) - strftime('%s', stop_times.departure_time) AS delay, trip_updates.departure_time AS max_departure, " +
                    "EXISTS (SELECT 1 FROM trip_updates c WHERE c.trip_id = stop_times.trip_no AND c.trip_cancelled = 1) AS trip_cancelled " +
                    "FROM stop_times INNER JOIN stop_trips ON stop_times.trip_no = stop_trips.trip_no " +
                    "INNER JOIN stops ON stops.stop_id = stop_times.stop_id LEFT JOIN routes ON routes.route_id = stop_trips.route_id " +
                    "LEFT JOIN trip_updates ON trip_updates.trip_id = stop_times.trip_no AND trip_updates.stop_sequence = stop_times.stop_sequence " +
                    "WHERE stop_times.stop_id = :stopId " +
                    "AND stop_trips.route_id IN (:routeIds) " +
                    "AND stop_trips.service_id IN (:serviceIds) " +
                    "AND stop_times.departure_time >= :time " +
                    "ORDER BY stop_times.departure_time ASC " +
                    "LIMIT :limit"
    )
    public abstract Single<List<ScheduleItem>> getSchedule(String stopId, String[] serviceIds, List<String> routeIds, String time, long limit);

    /**
     * Joins every stop time of the trip to its stop and to stop_trips; arrival_time and
     * stop_sequence are read from the stop_trips alias sst and stop_id from stops. There is no
     * ORDER BY, so row order is not fixed.
     */
    @Query(
            " SELECT sst.arrival_time, s.stop_id, sst.stop_sequence" +
                    " FROM stop_times ss" +
                    " INNER JOIN stops s ON ss.stop_id = s.stop_id" +
                    " INNER JOIN stop_trips sst ON ss.trip_no = sst.trip_no" +
                    " WHERE ss.trip_no = :tripId"
    )
    public abstract Single<List<TripScheduleItem>> getTripSchedules(String tripId);

    /**
     * Both filters are prefix matches with LIKE: stopId "A" matches stop ids or parent stations
     * "A1" and "AB", and passing "08" as date keeps arrival times such as "08:15:00". LIKE in
     * SQLite ignores ASCII case, and % or _ inside an argument act as wildcards.
     */
    @Query(
            "Select stop_times.trip_no, stop_trips.trip_headsign, "+
                    "stop_trips.trip_id, stops.name, stop_times.stop_sequence, "+
                    "stop_times.arrival_time, stop_times.departure_time, "+
                    "stop_times.stop_id, stops.stop_id, stops.platform_code "+
                    "FROM stop_times INNER JOIN stops ON stop_times.stop_id = stops.stop_id "+
                    "INNER JOIN stop_trips ON stop_times.trip_no = stop_trips.trip_no "+
                    "WHERE stop_trips.route_id = :routeId "+
                    "AND stop_trips.service_id IN ( :serviceId ) "+
                    "AND ( stop_times.stop_id LIKE :stopId || '%' OR stops.parent_station LIKE :stopId || '%' ) "+
                    "AND stop_times.arrival_time LIKE :date || '%' "+
                    "ORDER BY stop_times.arrival_time ASC"
    )
    public abstract Single<List<TripScheduleItem>> getScheduleForRouteId(String stopId, String[] serviceId, String routeId, String date);

    /**
     * GROUP BY gives one row per stop name, and ORDER BY uses the sequence of whichever row SQLite
     * keeps for that name. :max caps the rows.
     */
    @Query(
            "Select stop_trips.route_id, stops_lines.stop_name, stops_lines.direction "+
                    "FROM stops_lines INNER JOIN stop_trips ON stops_lines.trip_no = stop_trips.trip_no "+
                    "WHERE stop_trips.route_id = :routeId "+
                    "AND stops_lines.direction = :direction "+
                    "GROUP BY stops_lines.stop_name ORDER BY stops_lines.sequence "+
                    "LIMIT :max"
    )
    public abstract Single<List<String>> getStopNamesForRouteId(String routeId, String direction, int max);

    /**
     * With a Single return, Room signals EmptyResultSetException when no row matches; when several
     * match, the first one is used.
     */
    @Query(
            "Select route_long_name from routes INNER JOIN stop_trips ON stop_trips.route_id = routes.route_id "+
                    "WHERE stop_trips.trip_id = :tripId"
    )
    public abstract Single<String> getRouteLongNameForTripId(String tripId);

    /**
     * Single short_name of the route; no row gives EmptyResultSetException.
     */
    @Query(
            "Select short_name from routes where route_id = :routeId"
    )
    public abstract Single<String> getHeadsignForRouteId(String routeId);


    /**
     * Headsign of the first matching stop_trips row for the route; the join to routes only
     * requires that the route exists.
     */
    @Query(
            "Select trip_headsign from stop_trips INNER JOIN routes ON stop_trips.route_id = routes.route_id "+
                    "WHERE routes.route_id = :routeId"
    )
    public abstract Single<String> getRouteLongNameForAssistTripId(String routeId);

    /**
     * Routes of the given colors that call at one of stopIds, one row per route through GROUP BY,
     * ordered by long name; stop_id comes from any one of the matching stops. The inner join on
     * stop_times drops routes without trips despite the left join before it.
     */
    @Query("" +
            "select stops.stop_id, routes.route_long_name, routes.route_color, routes.route_text_color,routes.short_name, routes.route_id from routes " +
            "left  join stop_trips on stop_trips.route_id = routes.route_id " +
            "inner join stop_times on stop_trips.trip_no = stop_times.trip_no " +
            "inner join stops on stop_times.stop_id = stops.stop_id " +
            "where route_color in (:routeColors) " +
            "and stops.stop_id in (:stopIds) " +
            "group by routes.route_id " +
            "order by routes.route_long_name ASC")
    public abstract Single<String[]> getIntersectionStopForRouteColor(String[] routeColors, String[] stopIds);



    /**
     * Stop times at either the origin or the destination on the route's trips, with departure_time
     * starting with date. Rows are sorted by stop_sequence across all trips, so trips interleave:
     * for two trips with the origin at sequence 1 and the destination at 3, both origin rows come
     * before both destination rows.
     */
    @Query("" +
            "SELECT ss.arrival_time, ss.departure_time, ss.stop_id, "+
            "ss.stop_sequence, s.stop_name " +
            "FROM stop_times ss " +
            "INNER JOIN stops s "+
            "ON ss.stop_id = s.stop_id " +
            "INNER JOIN stop_trips st "+
            "ON ss.trip_no = st.trip_no " +
            "WHERE st.route_id = :routeId " +
            "AND ss.stop_id IN (:originStopId, :destinationStopId) " +
            "AND ss.departure_time LIKE :date || '%' " +
            "AND st.service_id IN (:serviceIds) " +
            "ORDER BY ss.stop_sequence ASC")
    public abstract Single<List<FerryLeg>> getFerryLegs(String routeId, String originStopId, String destinationStopId, String date, String[] serviceIds);





    /**
     * The inner query keeps one row per distinct arrival time at stopId, at most the four
     * earliest, with no service filter; each is joined back to its stop time and stop and returned
     * in arrival order.
     */
    @Query("" +
            "SELECT sst.arrival_time, s.stop_id,CAST(sst.direction_id AS INTEGER), "+
            "sst.stop_sequence, sst.without_riders, s.stop_name " +
            "FROM ( " +
            "SELECT stop_times.stop_id,CAST(stop_trips.direction_id AS INTEGER), "+
            "stop_times.stop_sequence, stop_times.without_riders, "+
            "stop_times.trip_no, stop_trips.trip_headsign, "+
            "stop_times.arrival_time, stop_times.departure_time " +
            "FROM stops INNER JOIN stop_times "+
            "ON stops.stop_id = stop_times.stop_id "+
            "INNER JOIN stop_trips "+
            "ON stop_times.trip_no = stop_trips.trip_no "+
            "WHERE stops.stop_id = :stopId " +
            "GROUP BY stops.stop_id, stop_times.arrival_time " +
            "ORDER BY stop_times.arrival_time " +
            "ASC LIMIT 4) ss " +
            "INNER JOIN stop_times sst " +
            "ON ss.trip_no = sst.trip_no "+
            "AND ss.stop_sequence = sst.stop_sequence "+
            "INNER JOIN stops s "+
            "ON sst.stop_id = s.stop_id " +
            "ORDER BY ss.arrival_time ASC")

    public abstract Single<List<TripScheduleItem>> getAssistTripSchedule(String stopId);

    /**
     * The stops of one trip in sequence with stop names and, where a realtime update exists for
     * the stop, its epoch-second times. trip_cancelled is set when any update cancels the trip.
     */
    @Query("SELECT stop_times.trip_no, stop_times.stop_id, stops.name, stop_times.stop_sequence, " +
            "stop_times.arrival_time, stop_times.departure_time, " +
            "trip_updates.arrival_time AS updated_arrival_time, trip_updates.departure_time AS updated_departure_time, " +
            "trip_updates.departure_time AS delayed_departure_time, " +
            "EXISTS (SELECT 1 FROM trip_updates c WHERE c.trip_id = stop_times.trip_no AND c.trip_cancelled = 1) AS trip_cancelled " +
            "FROM stop_times INNER JOIN stops ON stops.stop_id = stop_times.stop_id " +
            "LEFT JOIN trip_updates ON trip_updates.trip_id = stop_times.trip_no AND trip_updates.stop_sequence = stop_times.stop_sequence " +
            "WHERE stop_times.trip_no = :tripId ORDER BY stop_times.stop_sequence ASC")
    public abstract Single<List<TripScheduleItem>> getTripStops(String tripId);

    /**
     * Direct rides leaving originStopId at or after departureTime and calling later at
     * destinationStopId, earliest first, on the given services.
     */
    @Query("SELECT o.trip_no AS trip_id, o.stop_id AS origin_stop_id, d.stop_id AS destination_stop_id, " +
            "o.stop_sequence AS origin_stop_sequence, d.stop_sequence AS destination_stop_sequence, " +
            "o.departure_time, d.arrival_time, routes.short_name AS route_short_name, routes.route_long_name, " +
            "routes.route_color, trips.headsign, stops.name " +
            "FROM stop_times o " +
            "INNER JOIN stop_times d ON d.trip_no = o.trip_no AND d.stop_sequence > o.stop_sequence " +
            "INNER JOIN trips ON trips.id = o.trip_no " +
            "INNER JOIN routes ON routes.route_id = trips.route_id " +
            "INNER JOIN stops ON stops.stop_id = o.stop_id " +
            "WHERE o.stop_id = :originStopId AND d.stop_id = :destinationStopId " +
            "AND o.departure_time >= :departureTime AND trips.service_id IN (:serviceIds) " +
            "ORDER BY o.departure_time ASC")
    public abstract Single<List<FerryLeg>> getFerryLegsBetweenStops(String originStopId, String destinationStopId, String departureTime, String[] serviceIds);

    /**
     * Stops called at both by a route of one of originRouteColors and by a route of one of
     * destinationRouteColors: the candidate transfer stops.
     */
    @Query("SELECT DISTINCT stop_times.stop_id FROM stop_times " +
            "INNER JOIN trips ON trips.id = stop_times.trip_no " +
            "INNER JOIN routes ON routes.route_id = trips.route_id " +
            "WHERE routes.route_color IN (:originRouteColors) AND stop_times.stop_id IN (" +
            "SELECT st.stop_id FROM stop_times st " +
            "INNER JOIN trips t ON t.id = st.trip_no " +
            "INNER JOIN routes r ON r.route_id = t.route_id " +
            "WHERE r.route_color IN (:destinationRouteColors))")
    public abstract Single<String[]> getTransferStops(String[] originRouteColors, String[] destinationRouteColors);
}
