/*
 * Holds the top-level envelope of an availability JSON reply: the last_updated and ttl numbers, a
 * version string and a Data payload, all mapped by Gson. The four fields go into a Parcel in the
 * order lastUpdated, ttl, version, data, and the Parcel constructor reads them in that same order.
 * The numbers are boxed Integer, so a key missing from the JSON stays null rather than 0, and
 * writeValue and readValue carry that null through the Parcel unchanged.
 */
package co.tallato.nycf.model.revel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RevelAvailabilityResponse implements Serializable, Parcelable {
    public static final Creator<RevelAvailabilityResponse> CREATOR = new Creator<RevelAvailabilityResponse>() {
        @Override
        public RevelAvailabilityResponse createFromParcel(final Parcel in) {
            return new RevelAvailabilityResponse(in);
        }

        @Override
        public RevelAvailabilityResponse[] newArray(final int size) {
            return new RevelAvailabilityResponse[size];
        }
    };
    private static final long serialVersionUID = -6806896471258803209L;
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
     * Nested payload, written with writeValue and rebuilt with Data's class loader on read.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * Casts each value as it is read; if writeToParcel's order changes, these casts throw
     * ClassCastException.
     */
    protected RevelAvailabilityResponse(final Parcel in) {
        this.lastUpdated = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ttl = (Integer) in.readValue(Integer.class.getClassLoader());
        this.version = (String) in.readValue(String.class.getClassLoader());
        this.data = (Data) in.readValue(Data.class.getClassLoader());
    }

    /**
     * Gson's entry point; all four fields stay null until they are set.
     */
    public RevelAvailabilityResponse() {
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
     * Writes the fields in the order the Parcel constructor expects them, with nulls tagged so
     * they survive.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(lastUpdated);
        dest.writeValue(ttl);
        dest.writeValue(version);
        dest.writeValue(data);
    }
}
