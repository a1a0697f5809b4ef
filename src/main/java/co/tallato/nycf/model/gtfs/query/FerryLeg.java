package co.tallato.nycf.model.gtfs.query;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One ride on one trip from an origin stop to a later destination stop. name is the origin stop's
 * name.
 */
public class FerryLeg implements Serializable {

    private static final long serialVersionUID = 5290231583466112541L;

    @ColumnInfo(name = "trip_id")
    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @ColumnInfo(name = "origin_stop_id")
    @SerializedName("origin_stop_id")
    @Expose
    private String originStopId;
    @ColumnInfo(name = "destination_stop_id")
    @SerializedName("destination_stop_id")
    @Expose
    private String destinationStopId;
    @ColumnInfo(name = "origin_stop_sequence")
    @SerializedName("origin_stop_sequence")
    @Expose
    private int originStopSequence;
    @ColumnInfo(name = "destination_stop_sequence")
    @SerializedName("destination_stop_sequence")
    @Expose
    private int destinationStopSequence;
    @ColumnInfo(name = "departure_time")
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    @ColumnInfo(name = "arrival_time")
    @SerializedName("arrival_time")
    @Expose
    private String arrivalTime;
    @ColumnInfo(name = "route_short_name")
    @SerializedName("route_short_name")
    @Expose
    private String routeShortName;
    @ColumnInfo(name = "route_long_name")
    @SerializedName("route_long_name")
    @Expose
    private String routeLongName;
    @ColumnInfo(name = "route_color")
    @SerializedName("route_color")
    @Expose
    private String routeColor;
    @SerializedName("headsign")
    @Expose
    private String headsign;
    @SerializedName("name")
    @Expose
    private String name;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getOriginStopId() {
        return originStopId;
    }

    public void setOriginStopId(String originStopId) {
        this.originStopId = originStopId;
    }

    public String getDestinationStopId() {
        return destinationStopId;
    }

    public void setDestinationStopId(String destinationStopId) {
        this.destinationStopId = destinationStopId;
    }

    public int getOriginStopSequence() {
        return originStopSequence;
    }

    public void setOriginStopSequence(int originStopSequence) {
        this.originStopSequence = originStopSequence;
    }

    public int getDestinationStopSequence() {
        return destinationStopSequence;
    }

    public void setDestinationStopSequence(int destinationStopSequence) {
        this.destinationStopSequence = destinationStopSequence;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getRouteShortName() {
        return routeShortName;
    }

    public void setRouteShortName(String routeShortName) {
        this.routeShortName = routeShortName;
    }

    public String getRouteLongName() {
        return routeLongName;
    }

    public void setRouteLongName(String routeLongName) {
        this.routeLongName = routeLongName;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public String getHeadsign() {
        return headsign;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
