package co.tallato.nycf.model.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One capacity count; key is a CountType name such as "ADULTS" or "ADULTS_LEFT".
 */
public class Category implements Serializable {
    private static final long serialVersionUID = 4476320853140372019L;

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("count")
    @Expose
    private int count;

    public String getKey() {
        return key;
    }

    public int getCount() {
        return count;
    }
}
