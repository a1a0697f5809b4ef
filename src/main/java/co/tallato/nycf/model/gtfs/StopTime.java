package co.tallato.nycf.model.gtfs;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A row of stop_times.txt. The trip id is stored as trip_no, the key the schedule queries join on.
 * Times stay "HH:mm:ss" text, so they compare in time order only when zero-padded.
 */
@Entity(tableName = "stop_times", primaryKeys = {"trip_no", "stop_sequence"})
public class StopTime {

    @NonNull
    @ColumnInfo(name = "trip_no")
    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @ColumnInfo(name = "arrival_time")
    @SerializedName("arrival_time")
    @Expose
    private String arrivalTime;
    @ColumnInfo(name = "departure_time")
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    @ColumnInfo(name = "stop_id")
    @SerializedName("stop_id")
    @Expose
    private String stopId;
    @ColumnInfo(name = "stop_sequence")
    @SerializedName("stop_sequence")
    @Expose
    private int stopSequence;
    @ColumnInfo(name = "without_riders")
    @SerializedName("without_riders")
    @Expose
    private int withoutRiders;

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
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

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public int getStopSequence() {
        return stopSequence;
    }

    public void setStopSequence(int stopSequence) {
        this.stopSequence = stopSequence;
    }

    public int getWithoutRiders() {
        return withoutRiders;
    }

    public void setWithoutRiders(int withoutRiders) {
        this.withoutRiders = withoutRiders;
    }
}
