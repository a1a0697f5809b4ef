/*
 * Maps an anchorId to a gtfsId, both read from JSON by Gson as boxed integers, and passes between
 * components as a Parcelable or through Java serialization.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 *
 * This is to represent a <b>StopMapping</b> object.
 *
 */
public class StopMapping implements Serializable, Parcelable {

    private static final long serialVersionUID = -890752265508460088L;

    @Expose
    @SerializedName("anchorId")
    private Integer anchorId;

    @Expose
    @SerializedName("gtfsId")
    private Integer gtfsId;

    protected StopMapping(Parcel in) {
        // writeValue records a null Integer as a null value, so this cast returns null for it
        // instead of failing; anchorId must be read before gtfsId.
        anchorId = (Integer) in.readValue(Integer.class.getClassLoader());
        gtfsId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public StopMapping() {
    }

    public Integer getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(Integer anchorId) {
        this.anchorId = anchorId;
    }

    public Integer getGtfsId() {
        return gtfsId;
    }

    public void setGtfsId(Integer gtfsId) {
        this.gtfsId = gtfsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(anchorId);
        dest.writeValue(gtfsId);
    }

    public static final Parcelable.Creator<StopMapping> CREATOR = new Parcelable.Creator<StopMapping>() {
        @Override
        public StopMapping createFromParcel(Parcel in) {
            return new StopMapping(in);
        }

        @Override
        public StopMapping[] newArray(int size) {
            return new StopMapping[size];
        }
    };
}
