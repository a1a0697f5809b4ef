package co.tallato.nycf.model.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Arrival or departure time of a stop update, as the low and high words of a 64-bit value (the
 * JSON form of a protobuf int64).
 */
public class Time implements Serializable {
    private static final long serialVersionUID = 5166002839562010271L;

    @SerializedName("low")
    @Expose
    private long low;
    @SerializedName("high")
    @Expose
    private long high;

    public long getLow() {
        return low;
    }

    public long getHigh() {
        return high;
    }
}
