package co.tallato.nycf.model.gtfs.query;

import androidx.room.ColumnInfo;

/**
 * A later stop of a trip together with the delay, in seconds, reported at an earlier stop.
 */
public class StopTimeWithDelay {

    @ColumnInfo(name = "trip_id")
    private String tripId;
    @ColumnInfo(name = "stop_sequence")
    private int stopSequence;
    @ColumnInfo(name = "arrival_time")
    private String arrivalTime;
    private long delay;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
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

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
