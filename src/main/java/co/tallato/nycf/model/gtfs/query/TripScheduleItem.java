package co.tallato.nycf.model.gtfs.query;

import androidx.room.ColumnInfo;

/**
 * One stop of a trip with its scheduled "HH:mm:ss" times and, when a realtime update exists, the
 * updated epoch-second times.
 */
public class TripScheduleItem {

    @ColumnInfo(name = "trip_no")
    private String tripId;
    @ColumnInfo(name = "stop_id")
    private String stopId;
    private String name;
    @ColumnInfo(name = "stop_sequence")
    private int stopSequence;
    @ColumnInfo(name = "arrival_time")
    private String arrivalTime;
    @ColumnInfo(name = "departure_time")
    private String departureTime;
    @ColumnInfo(name = "updated_arrival_time")
    private long updatedArrivalTime;
    @ColumnInfo(name = "updated_departure_time")
    private long updatedDepartureTime;
    @ColumnInfo(name = "delayed_departure_time")
    private long delayedDepatureTime;
    @ColumnInfo(name = "trip_cancelled")
    private boolean tripCancelled;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStopSequence() {
        return stopSequence;
    }

    public void setStopSequence(int stopSequence) {
        this.stopSequence = stopSequence;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public long getUpdatedArrivalTime() {
        return updatedArrivalTime;
    }

    public void setUpdatedArrivalTime(long updatedArrivalTime) {
        this.updatedArrivalTime = updatedArrivalTime;
    }

    public long getUpdatedDepartureTime() {
        return updatedDepartureTime;
    }

    public void setUpdatedDepartureTime(long updatedDepartureTime) {
        this.updatedDepartureTime = updatedDepartureTime;
    }

    public long getDelayedDepatureTime() {
        return delayedDepatureTime;
    }

    public void setDelayedDepatureTime(long delayedDepatureTime) {
        this.delayedDepatureTime = delayedDepatureTime;
    }

    public boolean isTripCancelled() {
        return tripCancelled;
    }

    public void setTripCancelled(boolean tripCancelled) {
        this.tripCancelled = tripCancelled;
    }
}
