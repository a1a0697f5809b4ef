/*
 * Holds one vehicle record from a realtime feed, filled by Gson from JSON keys such as
 * "current_stop_sequence", and lets it move between Android components by Parcel or by Java
 * serialization. Gson builds it with the no-argument constructor and sets the fields, and callers
 * read them through the getters. writeToParcel and the Parcel constructor copy the same ten fields
 * in one fixed order, so adding or moving a field means changing both methods together. Trip,
 * Vessel, Position and Timestamp are nested objects carried with writeValue.
 */
package co.tallato.nycf.model.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vehicle implements Serializable, Parcelable {
    /**
     * Rebuilds instances on the receiving side of a Parcel by delegating to the Parcel
     * constructor; newArray only sizes an empty array for the framework.
     */
    public static final Creator<Vehicle> CREATOR = new Creator<Vehicle>() {
        @Override
        public Vehicle createFromParcel(final Parcel in) {
            return new Vehicle(in);
        }

        @Override
        public Vehicle[] newArray(final int size) {
            return new Vehicle[size];
        }
    };
    /**
     * Kept fixed so that Java serialization keeps matching instances of this class after
     * compatible edits to it.
     */
    private static final long serialVersionUID = -8528667648080658815L;
    @Expose
    @SerializedName("trip")
    private Trip trip;
    @Expose
    @SerializedName("vehicle")
    private Vessel vehicle;
    @Expose
    @SerializedName("position")
    private Position position;
    @Expose
    @SerializedName("current_stop_sequence")
    private int currentStopSequence;
    /**
     * Declared as Object, so Gson stores whatever JSON value appears here as a generic value such
     * as a String, a Double, a map or a list. Parcel.writeValue can write all of those, as well as
     * null.
     */
    @Expose
    @SerializedName("stop_id")
    private Object stopId;
    @Expose
    @SerializedName("current_status")
    private int currentStatus;
    @Expose
    @SerializedName("timestamp")
    private Timestamp timestamp;
    @Expose
    @SerializedName("congestion_level")
    private Object congestionLevel;
    @Expose
    @SerializedName("occupancy_status")
    private Object occupancyStatus;
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Reads fields back in exactly the order writeToParcel wrote them; a Parcel keeps no field
     * names, so one mismatch shifts every later value and makes a cast fail. The ints come back as
     * boxed Integer and are unboxed here. int.class has no class loader, but Integer needs none.
     */
    protected Vehicle(final Parcel in) {
        this.trip = (Trip) in.readValue(Trip.class.getClassLoader());
        this.vehicle = (Vessel) in.readValue(Vessel.class.getClassLoader());
        this.position = (Position) in.readValue(Position.class.getClassLoader());
        this.currentStopSequence = (Integer) in.readValue(int.class.getClassLoader());
        this.stopId = in.readValue(Object.class.getClassLoader());
        this.currentStatus = (Integer) in.readValue(int.class.getClassLoader());
        this.timestamp = (Timestamp) in.readValue(Timestamp.class.getClassLoader());
        this.congestionLevel = in.readValue(Object.class.getClassLoader());
        this.occupancyStatus = in.readValue(Object.class.getClassLoader());
        this.id = (Integer) in.readValue(int.class.getClassLoader());
    }

    /**
     * Used by Gson and by callers; every field starts as null or 0 until it is set.
     */
    public Vehicle() {
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(final Trip trip) {
        this.trip = trip;
    }

    public Vessel getVehicle() {
        return vehicle;
    }

    public void setVehicle(final Vessel vehicle) {
        this.vehicle = vehicle;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(final Position position) {
        this.position = position;
    }

    public int getCurrentStopSequence() {
        return currentStopSequence;
    }

    public void setCurrentStopSequence(final int currentStopSequence) {
        this.currentStopSequence = currentStopSequence;
    }

    public Object getStopId() {
        return stopId;
    }

    public void setStopId(final Object stopId) {
        this.stopId = stopId;
    }

    public int getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(final int currentStatus) {
        this.currentStatus = currentStatus;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(final Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    public Object getCongestionLevel() {
        return congestionLevel;
    }

    public void setCongestionLevel(final Object congestionLevel) {
        this.congestionLevel = congestionLevel;
    }

    public Object getOccupancyStatus() {
        return occupancyStatus;
    }

    public void setOccupancyStatus(final Object occupancyStatus) {
        this.occupancyStatus = occupancyStatus;
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field as a type-tagged value, boxing the ints, in the order the Parcel
     * constructor reads them; flags are not consulted.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(trip);
        dest.writeValue(vehicle);
        dest.writeValue(position);
        dest.writeValue(currentStopSequence);
        dest.writeValue(stopId);
        dest.writeValue(currentStatus);
        dest.writeValue(timestamp);
        dest.writeValue(congestionLevel);
        dest.writeValue(occupancyStatus);
        dest.writeValue(id);
    }
}
