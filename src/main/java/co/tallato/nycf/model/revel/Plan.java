package co.tallato.nycf.model.revel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A GBFS pricing plan; its description is shown as the moped price.
 */
public class Plan implements Serializable {
    private static final long serialVersionUID = 1948209836150234315L;

    @Expose
    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }
}
