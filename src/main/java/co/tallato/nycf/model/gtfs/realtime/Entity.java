/*
 * Represents one entity of a realtime feed message: an id, a deletion flag, and whichever of trip
 * update, vehicle and alert the feed filled in, with the alert kept as an untyped Object. Gson
 * populates it from the JSON keys shown. For Parcel transport, writeToParcel and the matching
 * constructor handle the five values in one fixed order, and the TripUpdate is nested through its
 * own Parcelable code.
 */
package co.tallato.nycf.model.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entity implements Serializable, Parcelable {

    private static final long serialVersionUID = 2873519529338452280L;

    public static final Parcelable.Creator<Entity> CREATOR = new Parcelable.Creator<Entity>() {
        @Override
        public Entity createFromParcel(Parcel source) {
            return new Entity(source);
        }

        @Override
        public Entity[] newArray(int size) {
            return new Entity[size];
        }
    };

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Primitive, so an absent is_deleted key in the JSON reads as false.
     */
    @SerializedName("is_deleted")
    @Expose
    private boolean isDeleted;
    @SerializedName("trip_update")
    @Expose
    private TripUpdate tripUpdate;
    @SerializedName("vehicle")
    @Expose
    private Vehicle vehicle;
    @SerializedName("alert")
    @Expose
    private Object alert;

    /**
     * Reads in writeToParcel's order. The Boolean cast unboxes safely because isDeleted is always
     * written as a non-null Boolean, while tripUpdate, vehicle and alert may come back null.
     */
    protected Entity(Parcel in) {
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.isDeleted = (Boolean) in.readValue(boolean.class.getClassLoader());
        this.tripUpdate = (TripUpdate) in.readValue(TripUpdate.class.getClassLoader());
        this.vehicle = (Vehicle) in.readValue(Vehicle.class.getClassLoader());
        this.alert = in.readValue(Object.class.getClassLoader());
    }

    public Entity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public TripUpdate getTripUpdate() {
        return tripUpdate;
    }

    public void setTripUpdate(TripUpdate tripUpdate) {
        this.tripUpdate = tripUpdate;
    }

    public Vehicle getVehicle() {
        return vehicle;
    }

    public void setVehicle(Vehicle vehicle) {
        this.vehicle = vehicle;
    }

    public Object getAlert() {
        return alert;
    }

    public void setAlert(Object alert) {
        this.alert = alert;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.isDeleted);
        dest.writeValue(this.tripUpdate);
        dest.writeValue(this.vehicle);
        dest.writeValue(this.alert);
    }
}
