/*
 * Holds a parsed GeoJSON document, its type string and a list of Feature objects, as Gson reads
 * them from the "type" and "features" keys. It can be sent through a Parcel: the type is written
 * as a single value and the features as a list, which the Parcel constructor reads back into a new
 * ArrayList using Feature's class loader.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GeoJsonObject implements Serializable, Parcelable {
    private final static long serialVersionUID = -2909307780875804299L;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("features")
    @Expose
    private List<Feature> features = null;

    /**
     * 
     * @return The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *            The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return The features
     */
    public List<Feature> getFeatures() {
        return features;
    }

    /**
     * 
     * @param features
     *            The features
     */
    public void setFeatures(List<Feature> features) {
        this.features = features;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        // writeList writes each element with writeValue, so each Feature must be a type a Parcel
        // can write, such as a Parcelable or Serializable.
        dest.writeList(features);
    }

    public GeoJsonObject() {
    }

    protected GeoJsonObject(Parcel in) {
        type = (String) in.readValue(String.class.getClassLoader());
        // A fresh list is created before readList fills it, so a rebuilt copy has a non-null
        // features list; a null list written on the other side comes back empty.
        features = new ArrayList<>();
        in.readList(features, Feature.class.getClassLoader());
    }

    public static final Parcelable.Creator<GeoJsonObject> CREATOR = new Parcelable.Creator<GeoJsonObject>() {

        @Override
        public GeoJsonObject createFromParcel(Parcel source) {
            return new GeoJsonObject(source);
        }

        @Override
        public GeoJsonObject[] newArray(int size) {
            return new GeoJsonObject[size];
        }
    };
}
