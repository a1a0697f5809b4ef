/*
 * Holds one row of a schedule query result for a trip at a stop: headsign, trip, route, stop and
 * shape ids, the route's long name and color, a departure time string, two long departure and
 * arrival values and a stop sequence. Gson fills it from the JSON keys named in each
 * @SerializedName. The Parcel constructor rebuilds it from a Parcel that writeToParcel filled, and
 * both must handle the twelve fields in the same order because a Parcel carries no field names. It
 * is also Serializable, so the same object can go through Java serialization.
 */
package co.tallato.nycf.model.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VesselInfo implements Serializable, Parcelable {
    /**
     * Fixed so that serialized instances still match this class after compatible edits; changing
     * it makes previously serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8599907240315810353L;

    /**
     * Android finds this public static field by name when rebuilding instances from a Parcel;
     * createFromParcel delegates to the protected constructor and newArray only allocates an empty
     * typed array.
     */
    public static final Parcelable.Creator<VesselInfo> CREATOR = new Parcelable.Creator<VesselInfo>() {
        @Override
        public VesselInfo createFromParcel(Parcel source) {
            return new VesselInfo(source);
        }

        @Override
        public VesselInfo[] newArray(int size) {
            return new VesselInfo[size];
        }
    };

    @SerializedName("headsign")
    @Expose
    private String headsign;
    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @SerializedName("route_id")
    @Expose
    private String routeId;
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    @SerializedName("route_long_name")
    @Expose
    private String routeLongName;
    @SerializedName("route_color")
    @Expose
    private String routeColor;
    @SerializedName("stop_name")
    @Expose
    private String stopName;
    /**
     * newDeparture and newArrival are primitives, so a missing JSON key leaves them 0 rather than
     * null, while departureTime keeps whatever string the JSON carries.
     */
    @SerializedName("new_departure")
    @Expose
    private long newDeparture;
    @SerializedName("new_arrival")
    @Expose
    private long newArrival;
    @SerializedName("stop_sequence")
    @Expose
    private int stopSequence;
    @SerializedName("stop_id")
    @Expose
    private String stopId;
    @SerializedName("shape_id")
    @Expose
    private String shapeId;

    /**
     * Reads values in exactly the order writeToParcel writes them; moving or adding a field in
     * only one of the two methods shifts every later value into the wrong field and can break the
     * casts. The Long and Integer casts unbox safely because writeToParcel always writes these
     * primitives as non-null boxed values.
     */
    protected VesselInfo(Parcel in) {
        this.headsign = (String) in.readValue(String.class.getClassLoader());
        this.tripId = (String) in.readValue(String.class.getClassLoader());
        this.routeId = (String) in.readValue(String.class.getClassLoader());
        this.departureTime = (String) in.readValue(String.class.getClassLoader());
        this.routeLongName = (String) in.readValue(String.class.getClassLoader());
        this.routeColor = (String) in.readValue(String.class.getClassLoader());
        this.stopName = (String) in.readValue(String.class.getClassLoader());
        this.newDeparture = (Long) in.readValue(long.class.getClassLoader());
        this.newArrival = (Long) in.readValue(long.class.getClassLoader());
        this.stopSequence = (Integer) in.readValue(int.class.getClassLoader());
        this.stopId = (String) in.readValue(String.class.getClassLoader());
        this.shapeId = (String) in.readValue(String.class.getClassLoader());
    }

    /**
     * No-argument constructor for Gson and for callers that fill the object through setters.
     */
    public VesselInfo() {
    }

    public String getHeadsign() {
        return headsign;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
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

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public long getNewDeparture() {
        return newDeparture;
    }

    public void setNewDeparture(long newDeparture) {
        this.newDeparture = newDeparture;
    }

    public long getNewArrival() {
        return newArrival;
    }

    public void setNewArrival(long newArrival) {
        this.newArrival = newArrival;
    }

    public int getStopSequence() {
        return stopSequence;
    }

    public void setStopSequence(int stopSequence) {
        this.stopSequence = stopSequence;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getShapeId() {
        return shapeId;
    }

    public void setShapeId(String shapeId) {
        this.shapeId = shapeId;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue stores a type tag before each value, which is what lets the constructor read it
     * back with readValue; the order of these calls is the wire format.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.headsign);
        dest.writeValue(this.tripId);
        dest.writeValue(this.routeId);
        dest.writeValue(this.departureTime);
        dest.writeValue(this.routeLongName);
        dest.writeValue(this.routeColor);
        dest.writeValue(this.stopName);
        dest.writeValue(this.newDeparture);
        dest.writeValue(this.newArrival);
        dest.writeValue(this.stopSequence);
        dest.writeValue(this.stopId);
        dest.writeValue(this.shapeId);
    }
}
