package co.tallato.nycf.model.revel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A free vehicle of the GBFS free bike status feed.
 */
public class Bike implements Serializable {
    private static final long serialVersionUID = -5410375024185736012L;

    @Expose
    @SerializedName("lat")
    private double lat;
    @Expose
    @SerializedName("lon")
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
