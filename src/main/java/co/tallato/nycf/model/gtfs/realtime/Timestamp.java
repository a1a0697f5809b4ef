package co.tallato.nycf.model.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Time of a feed header or vehicle, as the low and high words of a 64-bit value (the JSON form
 * of a protobuf uint64).
 */
public class Timestamp implements Serializable {
    private static final long serialVersionUID = -1372294905839416352L;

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
