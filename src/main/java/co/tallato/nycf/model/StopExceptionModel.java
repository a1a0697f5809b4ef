/*
 * Holds a stop id with a replacement latitude and longitude, read from JSON by Gson.
 * SearchLocationModel uses the coordinates from a StopExceptionModel, returned by
 * RouteEngineUtils.getStopException, in place of a stop's own. It also passes between components
 * as a Parcelable in the order stopId, stopLat, stopLon.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * This is to represent a <b>StopExceptionModel</b> object.
 *
 */
public class StopExceptionModel implements Serializable, Parcelable {

    private static final long serialVersionUID = 797247044804444349L;

    @Expose
    @SerializedName("stop_id")
    private String stopId;

    @Expose
    @SerializedName("stop_lat")
    private double stopLat;

    @Expose
    @SerializedName("stop_lon")
    private double stopLon;

    protected StopExceptionModel(Parcel in) {
        stopId = (String) in.readValue(String.class.getClassLoader());
        // Each coordinate was written boxed as a Double and is unboxed by this cast; latitude is
        // read before longitude to match writeToParcel.
        stopLat = (double) in.readValue(double.class.getClassLoader());
        stopLon = (double) in.readValue(double.class.getClassLoader());
    }

    public StopExceptionModel() {
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public double getStopLat() {
        return stopLat;
    }

    public void setStopLat(double stopLat) {
        this.stopLat = stopLat;
    }

    public double getStopLon() {
        return stopLon;
    }

    public void setStopLon(double stopLon) {
        this.stopLon = stopLon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor; writeValue boxes the two doubles.
        dest.writeValue(stopId);
        dest.writeValue(stopLat);
        dest.writeValue(stopLon);
    }

    public static final Parcelable.Creator<StopExceptionModel> CREATOR = new Parcelable.Creator<StopExceptionModel>() {
        @Override
        public StopExceptionModel createFromParcel(Parcel in) {
            return new StopExceptionModel(in);
        }

        @Override
        public StopExceptionModel[] newArray(int size) {
            return new StopExceptionModel[size];
        }
    };
}
