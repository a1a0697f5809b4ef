package co.tallato.nycf.model.gtfs;

import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * One point of a route's drawn line, keyed by trip number and point sequence.
 */
@Entity(tableName = "route_lines", primaryKeys = {"trip_no", "sequence"})
public class RouteLines {

    @ColumnInfo(name = "trip_no")
    private int tripNo;
    private int sequence;
    private double lat;
    private double lon;
    @ColumnInfo(name = "route_id")
    private String routeId;
    @ColumnInfo(name = "stop_id")
    private String stopId;

    public int getTripNo() {
        return tripNo;
    }

    public void setTripNo(int tripNo) {
        this.tripNo = tripNo;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }
}
