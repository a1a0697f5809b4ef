/*
 * Holds the vehicle descriptor nested inside Vehicle: an id string plus label and license plate
 * values that Gson maps from JSON keys. It writes its three fields to a Parcel in the order id,
 * label, licensePlate, and the Parcel constructor must read them back in that same order.
 */
package co.tallato.nycf.model.gtfs.realtime;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Vessel implements Serializable, Parcelable {
    public static final Creator<Vessel> CREATOR = new Creator<Vessel>() {
        @Override
        public Vessel createFromParcel(final Parcel in) {
            return new Vessel(in);
        }

        @Override
        public Vessel[] newArray(final int size) {
            return new Vessel[size];
        }
    };
    private static final long serialVersionUID = 3631206050337971716L;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * label and licensePlate are typed Object, so each holds whatever generic value Gson parsed,
     * or null when the key is absent; writeValue handles null and Gson's generic types.
     */
    @Expose
    @SerializedName("label")
    private Object label;
    @Expose
    @SerializedName("license_plate")
    private Object licensePlate;

    /**
     * Casts id back to String; if the write order changed, this cast would meet a different value
     * and throw.
     */
    protected Vessel(final Parcel in) {
        this.id = (String) in.readValue(String.class.getClassLoader());
        this.label = in.readValue(Object.class.getClassLoader());
        this.licensePlate = in.readValue(Object.class.getClassLoader());
    }

    public Vessel() {
    }

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public Object getLabel() {
        return label;
    }

    public void setLabel(final Object label) {
        this.label = label;
    }

    public Object getLicensePlate() {
        return licensePlate;
    }

    public void setLicensePlate(final Object licensePlate) {
        this.licensePlate = licensePlate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(id);
        dest.writeValue(label);
        dest.writeValue(licensePlate);
    }
}
