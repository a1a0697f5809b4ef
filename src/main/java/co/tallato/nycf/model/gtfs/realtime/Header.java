/*
 * Holds the header of a realtime feed message: a version string, the incrementality value as a
 * plain int, and a Timestamp object. Gson fills it from the JSON keys shown. writeToParcel and the
 * Parcel constructor move the same three values in the same order.
 */
package co.tallato.nycf.model.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Header implements Serializable, Parcelable {

    private static final long serialVersionUID = -4912623737981712636L;

    public static final Parcelable.Creator<Header> CREATOR = new Parcelable.Creator<Header>() {
        @Override
        public Header createFromParcel(Parcel source) {
            return new Header(source);
        }

        @Override
        public Header[] newArray(int size) {
            return new Header[size];
        }
    };

    @SerializedName("gtfs_realtime_version")
    @Expose
    private String gtfsRealtimeVersion;
    /**
     * Primitive int, so a missing incrementality key deserializes as 0.
     */
    @SerializedName("incrementality")
    @Expose
    private int incrementality;
    @SerializedName("timestamp")
    @Expose
    private Timestamp timestamp;

    /**
     * The order here must match writeToParcel. The Integer cast unboxes a value that writeValue
     * stored as a boxed int, so it is never null for data written by this class.
     */
    protected Header(Parcel in) {
        this.gtfsRealtimeVersion = (String) in.readValue(String.class.getClassLoader());
        this.incrementality = (Integer) in.readValue(int.class.getClassLoader());
        this.timestamp = (Timestamp) in.readValue(Timestamp.class.getClassLoader());
    }

    public Header() {
    }

    public String getGtfsRealtimeVersion() {
        return gtfsRealtimeVersion;
    }

    public void setGtfsRealtimeVersion(String gtfsRealtimeVersion) {
        this.gtfsRealtimeVersion = gtfsRealtimeVersion;
    }

    public int getIncrementality() {
        return incrementality;
    }

    public void setIncrementality(int incrementality) {
        this.incrementality = incrementality;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Timestamp timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.gtfsRealtimeVersion);
        dest.writeValue(this.incrementality);
        dest.writeValue(this.timestamp);
    }
}
