package co.tallato.nycf.model.gtfs.realtime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Capacity counts of a stop update, one category per count type.
 */
public class Capacity implements Serializable {
    private static final long serialVersionUID = -2440466946512350918L;

    @SerializedName("categories")
    @Expose
    private List<Category> categories;

    public List<Category> getCategories() {
        return categories;
    }
}
