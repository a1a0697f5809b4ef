/*
 * Holds one property's configuration as Gson maps it from JSON: an id, a property id, a name,
 * settings and features as ValueModel lists, and a list of PropertyCurrency entries. The same
 * object can pass between Android components as a Parcelable, or go through Java serialization.
 * For the Parcelable path, writeToParcel and the Parcel constructor must handle the six fields in
 * one matching order.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * This is to represent a <b>PropertyConfig</b> object.
 *
 */
public class PropertyConfig implements Serializable, Parcelable {

    private static final long serialVersionUID = 3607289271309168466L;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("propertyId")
    private String propertyId;

    /**
     * Gson builds this class through its no-argument constructor, so this empty list remains when
     * the JSON has no settings key; a setter can still replace it with any list, null included.
     */
    @Expose
    @SerializedName("settings")
    private List<ValueModel> settings = new ArrayList<>();

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("features")
    private List<ValueModel> features = new ArrayList<>();


    @Expose
    @SerializedName("currencies")
    private List<PropertyCurrency> currencies = new ArrayList<>();

    public PropertyConfig() {
    }

    protected PropertyConfig(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        propertyId = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the list it is given. It therefore relies on the field
        // initializers having created the three empty lists before this body runs.
        in.readList(settings, ValueModel.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        in.readList(features, ValueModel.class.getClassLoader());
        in.readList(currencies, PropertyCurrency.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public List<ValueModel> getSettings() {
        return settings;
    }

    public void setSettings(List<ValueModel> settings) {
        this.settings = settings;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ValueModel> getFeatures() {
        return features;
    }

    public void setFeatures(List<ValueModel> features) {
        this.features = features;
    }

    public List<PropertyCurrency> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(List<PropertyCurrency> currencies) {
        this.currencies = currencies;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is id, propertyId, settings, name, features, currencies, and it must
        // match the reads in the Parcel constructor; swapping two lines sends each value to the
        // wrong field or fails its cast.
        dest.writeValue(id);
        dest.writeValue(propertyId);
        dest.writeList(settings);
        dest.writeValue(name);
        dest.writeList(features);
        dest.writeList(currencies);
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the Parcel constructor, and
     * newArray to get a typed array of the requested size.
     */
    public static final Parcelable.Creator<PropertyConfig> CREATOR = new Parcelable.Creator<PropertyConfig>() {
        @Override
        public PropertyConfig createFromParcel(Parcel in) {
            return new PropertyConfig(in);
        }

        @Override
        public PropertyConfig[] newArray(int size) {
            return new PropertyConfig[size];
        }
    };
}
