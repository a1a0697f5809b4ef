/*
 * Holds the envelope of a pricing JSON reply: last_updated and ttl as nullable Integers, a version
 * string and a Data payload, mapped by Gson. The Parcel constructor and writeToParcel agree on the
 * order lastUpdated, ttl, version, data, and any new field must go into the same position in both.
 * Because the numbers are boxed, an absent JSON key stays null rather than turning into 0, and
 * that null survives a round trip through writeValue and readValue.
 */
package co.tallato.nycf.model.revel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RevelPricingResponse implements Serializable, Parcelable {
    public static final Creator<RevelPricingResponse> CREATOR = new Creator<RevelPricingResponse>() {
        @Override
        public RevelPricingResponse createFromParcel(final Parcel in) {
            return new RevelPricingResponse(in);
        }

        @Override
        public RevelPricingResponse[] newArray(final int size) {
            return new RevelPricingResponse[size];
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
     * Nested payload, written as a tagged value and read back with Data's class loader.
     */
    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * Reads positionally with no field names, so each cast relies on writeToParcel using exactly
     * this order.
     */
    protected RevelPricingResponse(final Parcel in) {
        this.lastUpdated = (Integer) in.readValue(Integer.class.getClassLoader());
        this.ttl = (Integer) in.readValue(Integer.class.getClassLoader());
        this.version = (String) in.readValue(String.class.getClassLoader());
        this.data = (Data) in.readValue(Data.class.getClassLoader());
    }

    /**
     * Gson instantiates through this constructor; fields remain null until assigned.
     */
    public RevelPricingResponse() {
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
     * Defines the Parcel layout: four tagged values, nulls included, in constructor order.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeValue(lastUpdated);
        dest.writeValue(ttl);
        dest.writeValue(version);
        dest.writeValue(data);
    }
}
