/*
 * Carries a URL string and an integer timestamp, filled from JSON by Gson under the primaryUrl and
 * timestamp keys. It passes between Android components as a Parcelable or through Java
 * serialization, and the Parcel constructor reads the two values in the order writeToParcel writes
 * them.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RealtimeGtfsModel implements Serializable, Parcelable {

    private static final long serialVersionUID = 4844088658328355488L;

    @Expose
    @SerializedName("primaryUrl")
    private String primaryUrl;

    @Expose
    @SerializedName("timestamp")
    private int timestamp;

    protected RealtimeGtfsModel(Parcel in) {
        primaryUrl = (String) in.readValue(String.class.getClassLoader());
        // writeToParcel stores timestamp boxed as an Integer, which this cast unboxes back to int;
        // it must be read after primaryUrl because Parcel values are positional.
        timestamp = (int) in.readValue(int.class.getClassLoader());
    }

    public RealtimeGtfsModel() {
    }


    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public void setPrimaryUrl(String primaryUrl) {
        this.primaryUrl = primaryUrl;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(primaryUrl);
        dest.writeValue(timestamp);
    }

    public static final Parcelable.Creator<RealtimeGtfsModel> CREATOR = new Parcelable.Creator<RealtimeGtfsModel>() {
        @Override
        public RealtimeGtfsModel createFromParcel(Parcel in) {
            return new RealtimeGtfsModel(in);
        }

        @Override
        public RealtimeGtfsModel[] newArray(int size) {
            return new RealtimeGtfsModel[size];
        }
    };
}
