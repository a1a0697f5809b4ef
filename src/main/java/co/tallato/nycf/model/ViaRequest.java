/*
 * Carries an origin and a destination coordinate pair as boxed doubles. Gson reads and writes them
 * through the @Expose and @SerializedName fields, and they pass between Android components as a
 * Parcelable. CREATOR rebuilds an instance through the Parcel constructor, which reads the four
 * values in the exact order writeToParcel writes them. The fields are boxed, so any of them may be
 * null: writeValue stores a null marker that readValue turns back into null.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ViaRequest implements Serializable, Parcelable {
    /**
     * Keep this value fixed while the fields stay compatible, so instances stored through Java
     * serialization still read back.
     */
    private final static long serialVersionUID = 104171238814547210L;
    @Expose
    @SerializedName("originLat")
    private Double originLat;

    @Expose
    @SerializedName("originLng")
    private Double originLng;

    @Expose
    @SerializedName("destLat")
    private Double destLat;

    @Expose
    @SerializedName("destLng")
    private Double destLng;

    public ViaRequest(Double originLat,
                      Double originLng,
                      Double destLat,
                      Double destLng) {
        this.originLat = originLat;
        this.originLng = originLng;
        this.destLat = destLat;
        this.destLng = destLng;
    }

    /**
     * No args constructor for use in serialization
     */
    public ViaRequest() {
    }

    /**
     * Reads originLat, originLng, destLat, destLng in that order. Changing this order or the one
     * in writeToParcel alone would put values into the wrong fields.
     */
    protected ViaRequest(Parcel in) {
        originLat = (Double) in.readValue(Double.class.getClassLoader());
        originLng = (Double) in.readValue(Double.class.getClassLoader());
        destLat = (Double) in.readValue(Double.class.getClassLoader());
        destLng = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<ViaRequest> CREATOR = new Creator<ViaRequest>() {
        @Override
        public ViaRequest createFromParcel(Parcel in) {
            return new ViaRequest(in);
        }

        @Override
        public ViaRequest[] newArray(int size) {
            return new ViaRequest[size];
        }
    };

    public Double getOriginLat() {
        return originLat;
    }

    public void setOriginLat(Double originLat) {
        this.originLat = originLat;
    }

    public Double getOriginLng() {
        return originLng;
    }

    public void setOriginLng(Double originLng) {
        this.originLng = originLng;
    }

    public Double getDestLat() {
        return destLat;
    }

    public void setDestLat(Double destLat) {
        this.destLat = destLat;
    }

    public Double getDestLng() {
        return destLng;
    }

    public void setDestLng(Double destLng) {
        this.destLng = destLng;
    }

    /**
     * Returns zero because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(originLat);
        dest.writeValue(originLng);
        dest.writeValue(destLat);
        dest.writeValue(destLng);
    }
}
