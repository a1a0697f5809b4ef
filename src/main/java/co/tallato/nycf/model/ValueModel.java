package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An {id, value} pair, as in property settings and product translations. The value keeps
 * whatever JSON type it arrived as.
 */
public class ValueModel implements Serializable {
    private static final long serialVersionUID = -4187503012297736431L;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("value")
    private Object value;

    public String getId() {
        return id;
    }

    public Object getValue() {
        return value;
    }
}
