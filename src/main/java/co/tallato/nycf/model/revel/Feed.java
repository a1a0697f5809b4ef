package co.tallato.nycf.model.revel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One GBFS feed: its name (such as "free_bike_status") and URL.
 */
public class Feed implements Serializable {
    private static final long serialVersionUID = 8802460346573124766L;

    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("url")
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
