/*
 * Identifies the trip a realtime update refers to: trip and route ids, a start time string,
 * direction and start date kept as untyped Objects, and the schedule relationship as a nullable
 * Integer. Gson fills it from the JSON keys shown. writeToParcel and the Parcel constructor carry
 * the six fields in one fixed order, and isAssistTrip classifies the trip from its id alone.
 */
package co.tallato.nycf.model.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Trip implements Serializable, Parcelable {

    private static final long serialVersionUID = 4161911544512822296L;

    public static final Parcelable.Creator<Trip> CREATOR = new Parcelable.Creator<Trip>() {
        @Override
        public Trip createFromParcel(Parcel source) {
            return new Trip(source);
        }

        @Override
        public Trip[] newArray(int size) {
            return new Trip[size];
        }
    };

    @SerializedName("trip_id")
    @Expose
    private String tripId;
    @SerializedName("route_id")
    @Expose
    private String routeId;
    @SerializedName("direction_id")
    @Expose
    private Object directionId;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("start_date")
    @Expose
    private Object startDate;
    /**
     * Boxed Integer, unlike the int in StopTimeUpdate, so an absent key stays null and the
     * constructor's cast never unboxes it.
     */
    @SerializedName("schedule_relationship")
    @Expose
    private Integer scheduleRelationship;


    protected Trip(Parcel in) {
        this.tripId = (String) in.readValue(String.class.getClassLoader());
        this.routeId = (String) in.readValue(String.class.getClassLoader());
        this.directionId = in.readValue(Object.class.getClassLoader());
        this.startTime = (String) in.readValue(String.class.getClassLoader());
        this.startDate = in.readValue(Object.class.getClassLoader());
        this.scheduleRelationship = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public Trip() {
    }

    public String getTripId() {
        return tripId;
    }

    /**
     * Returns tripId unchanged, the same value getTripId gives.
     */
    public String getProcessedTripId() {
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

    public Object getDirectionId() {
        return directionId;
    }

    public void setDirectionId(Object directionId) {
        this.directionId = directionId;
    }

    /**
     * Declared to return Object although the field is a String, so callers must cast the result to
     * use it as text.
     */
    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public Object getStartDate() {
        return startDate;
    }

    public void setStartDate(Object startDate) {
        this.startDate = startDate;
    }

    public Object getScheduleRelationship() {
        return scheduleRelationship;
    }

    public void setScheduleRelationship(Integer scheduleRelationship) {
        this.scheduleRelationship = scheduleRelationship;
    }

    /**
     * Returns true when the trip id contains an uppercase A anywhere, so "12A3" matches but "12a3"
     * does not; the check is case-sensitive and needs a non-null tripId.
     */
    public boolean isAssistTrip() {
        return this.getTripId().contains("A");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.tripId);
        dest.writeValue(this.routeId);
        dest.writeValue(this.directionId);
        dest.writeValue(this.startTime);
        dest.writeValue(this.startDate);
        dest.writeValue(this.scheduleRelationship);
    }
}
