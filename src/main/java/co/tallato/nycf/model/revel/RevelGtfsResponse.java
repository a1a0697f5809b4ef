/*
 * Holds the envelope of a GTFS-related JSON reply. It has the same shape as the other reply types:
 * last_updated, ttl, version and a Data payload, filled by Gson through the no-argument
 * constructor. Parceling writes and reads these four fields in one shared order, lastUpdated, ttl,
 * version, data, so the constructor and writeToParcel must change together. lastUpdated and ttl
 * are Integer objects, so an absent JSON key gives null, and that null is preserved across the
 * Parcel.
 */
package co.tallato.nycf.model.revel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RevelGtfsResponse implements Serializable, Parcelable {
    public static final Creator<RevelGtfsResponse> CREATOR = new Creator<RevelGtfsResponse>() {
        @Override
        public RevelGtfsResponse createFromParcel(final Parcel in) {
            return new RevelGtfsResponse(in);
        }

        @Override
        public RevelGtfsResponse[] newArray(final int size) {
            return new RevelGtfsResponse[size];
        }
    };
    private static final long serialVersionUID = 8972074918350313060L;
    @Expose
    @SerializedName("last_updated")
    private Integer lastUpdated;
    @Expose
    @SerializedName("ttl")
    private Integer ttl;
    @Expose
    @SerializedName("version")
    private String version;
    /**
     * Data payload; parceled as a tagged value and restored through Data's class loader.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * Mirrors writeToParcel step by step; each cast assumes the value at that position has the
     * expected type, so reordering either side breaks the read.
     */
    protected RevelGtfsResponse(final Parcel in) {
        this.lastUpdated = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ttl = (Integer) in.readValue(Integer.class.getClassLoader());
        this.version = (String) in.readValue(String.class.getClassLoader());
        this.data = (Data) in.readValue(Data.class.getClassLoader());
    }

    /**
     * Leaves every field null for Gson to fill.
     */
    public RevelGtfsResponse() {
    }

    public Integer getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(final Integer lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public Integer getTtl() {
        return ttl;
    }

    public void setTtl(final Integer ttl) {
        this.ttl = ttl;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(final String version) {
        this.version = version;
    }

    public Data getData() {
        return data;
    }

    public void setData(final Data data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here defines the Parcel layout read by the constructor above; flags are ignored.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(lastUpdated);
        dest.writeValue(ttl);
        dest.writeValue(version);
        dest.writeValue(data);
    }
}
