package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One GeoJSON feature of the geofence file. Its geometry holds [longitude, latitude] pairs.
 */
public class Feature implements Serializable {
    private final static long serialVersionUID = 3215540217346911203L;

    @SerializedName("geometry")
    @Expose
    private Geometry geometry;

    public Geometry getGeometry() {
        return geometry;
    }

    public static class Geometry implements Serializable {
        private final static long serialVersionUID = -6101927330390407587L;

        @SerializedName("coordinates")
        @Expose
        private List<List<Double>> coordinates;

        public List<List<Double>> getCoordinates() {
            return coordinates;
        }
    }
}
