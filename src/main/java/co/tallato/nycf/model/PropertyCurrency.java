/*
 * Pairs a currency id with a flag that marks it as the default. Gson fills it from JSON,
 * PropertyConfig holds a list of them, and it passes between components as a Parcelable in the
 * order id, then isDefault.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * This is to represent a <b>PropertyCurrency</b> object.
 *
 */
public class PropertyCurrency implements Serializable, Parcelable {

    private static final long serialVersionUID = 3892118126482954398L;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("isDefault")
    private boolean isDefault;

    protected PropertyCurrency(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        // writeToParcel boxes isDefault into a Boolean, so this read returns a Boolean, which the
        // cast unboxes. It must come after the id read, because Parcel values are positional.
        isDefault = (Boolean) in.readValue(boolean.class.getClassLoader());
    }

    public PropertyCurrency() {
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order the Parcel constructor reads them; writeValue boxes the
        // boolean.
        dest.writeValue(id);
        dest.writeValue(isDefault);
    }

    public static final Parcelable.Creator<PropertyCurrency> CREATOR = new Parcelable.Creator<PropertyCurrency>() {
        @Override
        public PropertyCurrency createFromParcel(Parcel in) {
            return new PropertyCurrency(in);
        }

        @Override
        public PropertyCurrency[] newArray(int size) {
            return new PropertyCurrency[size];
        }
    };
}
