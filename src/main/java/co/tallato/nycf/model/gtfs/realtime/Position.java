package co.tallato.nycf.model.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A geographic position in degrees.
 */
public class Position implements Serializable {
    private static final long serialVersionUID = 7510930725271063519L;

    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
