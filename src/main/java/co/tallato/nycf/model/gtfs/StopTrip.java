package co.tallato.nycf.model.gtfs;

import androidx.room.ColumnInfo;
import androidx.room.DatabaseView;

/**
 * The trips table under the names the schedule queries in GeneralDao join on: trip_no and trip_id
 * are both the trip's id.
 */
@DatabaseView(viewName = "stop_trips", value = "SELECT id AS trip_no, id AS trip_id, headsign AS trip_headsign, route_id, service_id, direction_id FROM trips")
public class StopTrip {

    @ColumnInfo(name = "trip_no")
    public String tripNo;
    @ColumnInfo(name = "trip_id")
    public String tripId;
    @ColumnInfo(name = "trip_headsign")
    public String tripHeadsign;
    @ColumnInfo(name = "route_id")
    public String routeId;
    @ColumnInfo(name = "service_id")
    public String serviceId;
    @ColumnInfo(name = "direction_id")
    public int directionId;
}
