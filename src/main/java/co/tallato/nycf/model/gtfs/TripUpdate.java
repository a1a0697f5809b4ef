/*
 * Holds one update record for a trip at one stop sequence: vessel, arrival and departure times as
 * numbers and as text, and cancellation, last-stop and assist flags. Gson fills it from JSON using
 * the keys in @SerializedName. It can travel as a Java Serializable or as an Android Parcelable.
 * The Parcel constructor and writeToParcel handle the same fourteen fields in the same order, and
 * that order is the only thing tying them together.
 */
package co.tallato.nycf.model.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TripUpdate implements Serializable, Parcelable {

    /**
     * A fixed version id keeps Java serialization from rejecting previously serialized instances
     * as long as the value stays the same.
     */
    private static final long serialVersionUID = -6495239116178850750L;


    @Expose
    @SerializedName("trip_id")
    private String tripId;
    @Expose
    @SerializedName("vessel_id")
    private int vesselId;
    @Expose
    @SerializedName("stop_sequence")
    private int stopSequence;
    @Expose
    @SerializedName("arrival_time")
    private long arrivalTime;
    @Expose
    @SerializedName("departure_time")
    private long departureTime;
    @Expose
    @SerializedName("departure_time_text")
    private String departureTimeText;
    @Expose
    @SerializedName("arrival_time_text")
    private String arrivalTimeText;
    @Expose
    @SerializedName("trip_cancelled")
    private boolean tripCancelled;
    @Expose
    @SerializedName("original_trip_id")
    private String originalTripId;
    /**
     * The JSON keys for routeId, stopId, lastStop and lastStopId carry a tu_ prefix that the field
     * names lack.
     */
    @Expose
    @SerializedName("tu_route_id")
    private String routeId;
    @Expose
    @SerializedName("tu_stop_id")
    private String stopId;
    @Expose
    @SerializedName("tu_last_stop")
    private boolean lastStop;
    @Expose
    @SerializedName("assist_trip")
    private boolean assistTrip;
    @Expose
    @SerializedName("tu_last_stop_id")
    private String lastStopId;



    /**
     * Reads values in exactly the order writeToParcel writes them; a mismatch would cast one
     * field's value into another. The class loader of a primitive class is null, so readValue
     * falls back to its default loader, which covers boxed numbers, booleans and strings. Each
     * cast unboxes into the primitive field.
     */
    protected TripUpdate(Parcel in) {
        tripId = (String) in.readValue(String.class.getClassLoader());
        vesselId = (Integer) in.readValue(int.class.getClassLoader());
        stopSequence = (Integer) in.readValue(int.class.getClassLoader());
        arrivalTime = (Long) in.readValue(long.class.getClassLoader());
        departureTime = (Long) in.readValue(long.class.getClassLoader());
        departureTimeText = (String) in.readValue(String.class.getClassLoader());
        arrivalTimeText = (String) in.readValue(String.class.getClassLoader());
        tripCancelled = (Boolean) in.readValue(boolean.class.getClassLoader());
        originalTripId = (String) in.readValue(String.class.getClassLoader());
        routeId = (String) in.readValue(String.class.getClassLoader());
        stopId = (String) in.readValue(String.class.getClassLoader());
        lastStop = (Boolean) in.readValue(boolean.class.getClassLoader());
        assistTrip = (Boolean) in.readValue(boolean.class.getClassLoader());
        lastStopId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<TripUpdate> CREATOR = new Creator<TripUpdate>() {
        @Override
        public TripUpdate createFromParcel(Parcel in) {
            return new TripUpdate(in);
        }

        @Override
        public TripUpdate[] newArray(int size) {
            return new TripUpdate[size];
        }
    };

    /**
     * Leaves strings null, numbers zero and flags false until setters or Gson fill them.
     */
    public TripUpdate() {

    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }


    public int getVesselId() {
        return vesselId;
    }

    public void setVesselId(int vesselId) {
        this.vesselId = vesselId;
    }

    public int getStopSequence() {
        return stopSequence;
    }

    public void setStopSequence(int stopSequence) {
        this.stopSequence = stopSequence;
    }

    public long getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public long getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(long departureTime) {
        this.departureTime = departureTime;
    }

    public String getDepartureTimeText() {
        return departureTimeText;
    }

    public void setDepartureTimeText(String departureTimeText) {
        this.departureTimeText = departureTimeText;
    }

    public String getArrivalTimeText() {
        return arrivalTimeText;
    }

    public void setArrivalTimeText(String arrivalTimeText) {
        this.arrivalTimeText = arrivalTimeText;
    }

    public String getOriginalTripId() {
        return originalTripId;
    }

    public void setOriginalTripId(String originalTripId) {
        this.originalTripId = originalTripId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public boolean getTripCancelled() {
        return tripCancelled;
    }

    public void setTripCancelled(boolean tripCancelled) {
        this.tripCancelled = tripCancelled;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }


    /**
     * lastStop pairs setLastStop with an is- getter, while tripCancelled uses a get- getter.
     */
    public void setLastStop(boolean lastStop) {
        this.lastStop = lastStop;
    }

    public boolean isLastStop() {
        return lastStop;
    }

    public void setLastStopId(String lastStopId) {
        this.lastStopId = lastStopId;
    }

    public String getLastStopId() {
        return lastStopId;
    }

    public boolean isAssistTrip() {
        return assistTrip;
    }

    public void setAssistTrip(boolean assistTrip) {
        this.assistTrip = assistTrip;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes each primitive and tags it with its type, which readValue uses to
        // rebuild it; this order must match the Parcel constructor.
        dest.writeValue(tripId);
        dest.writeValue(vesselId);
        dest.writeValue(stopSequence);
        dest.writeValue(arrivalTime);
        dest.writeValue(departureTime);
        dest.writeValue(departureTimeText);
        dest.writeValue(arrivalTimeText);
        dest.writeValue(tripCancelled);
        dest.writeValue(originalTripId);
        dest.writeValue(routeId);
        dest.writeValue(stopId);
        dest.writeValue(lastStop);
        dest.writeValue(assistTrip);
        dest.writeValue(lastStopId);
    }
}
