/*
 * Groups one trip's realtime data: the Trip it refers to, a Vehicle, the ordered list of per-stop
 * StopTimeUpdate entries, and timestamp and delay kept as untyped Objects. Gson fills it from the
 * JSON keys shown. For Parcel transport the list is written with writeList, which passes each
 * StopTimeUpdate through writeValue, and read back with readArrayList.
 */
package co.tallato.nycf.model.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TripUpdate implements Serializable, Parcelable {

    private static final long serialVersionUID = -1899847109151410539L;

    public static final Parcelable.Creator<TripUpdate> CREATOR = new Parcelable.Creator<TripUpdate>() {
        @Override
        public TripUpdate createFromParcel(Parcel source) {
            return new TripUpdate(source);
        }

        @Override
        public TripUpdate[] newArray(int size) {
            return new TripUpdate[size];
        }
    };

    /**
     * Stays null, not empty, when the JSON has no stop_time_update, so callers must check it
     * before iterating.
     */
    @SerializedName("stop_time_update")
    @Expose
    private List<StopTimeUpdate> stopTimeUpdate = null;
    @SerializedName("trip")
    @Expose
    private Trip trip;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("timestamp")
    @Expose
    private Object timestamp;
    @SerializedName("delay")
    @Expose
    private Object delay;

    public TripUpdate() {
    }

    /**
     * Reads in the order writeToParcel writes (trip, vehicle, list, timestamp, delay), which
     * differs from the order the fields are declared. readArrayList needs the StopTimeUpdate class
     * loader to rebuild each element through its CREATOR, and a null list written by writeList
     * comes back as null.
     */
    protected TripUpdate(Parcel in) {
        this.trip = (Trip) in.readValue(Trip.class.getClassLoader());
        this.vehicle = (Vehicle) in.readValue(Vehicle.class.getClassLoader());
        this.stopTimeUpdate = in.readArrayList(StopTimeUpdate.class.getClassLoader());
        this.timestamp = in.readValue(Object.class.getClassLoader());
        this.delay = in.readValue(Object.class.getClassLoader());
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public List<StopTimeUpdate> getStopTimeUpdate() {
        return stopTimeUpdate;
    }

    public void setStopTimeUpdate(List<StopTimeUpdate> stopTimeUpdate) {
        this.stopTimeUpdate = stopTimeUpdate;
    }

    public Object getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Object timestamp) {
        this.timestamp = timestamp;
    }

    public Object getDelay() {
        return delay;
    }

    public void setDelay(Object delay) {
        this.delay = delay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.trip);
        dest.writeValue(this.vehicle);
        dest.writeList(this.stopTimeUpdate);
        dest.writeValue(this.timestamp);
        dest.writeValue(this.delay);
    }
}
