/*
 * Holds one optional integer timestamp that Gson fills from the "timestamp" JSON key, and lets it
 * pass between Android components either as Serializable or as Parcelable. The Parcel form writes
 * the boxed value with writeValue, so a null timestamp survives the round trip, and the protected
 * Parcel constructor reads it back when CREATOR rebuilds the object.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ActivationModel implements Serializable, Parcelable
{

    private final static long serialVersionUID = -4081884835460089330L;
    @SerializedName("timestamp")
    @Expose
    private Integer timestamp;


    public Integer getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp)
    {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(timestamp);
    }

    protected ActivationModel(Parcel in)
    {
        // Reads the single value written by writeToParcel; any field added later must be written
        // and read in the same order.
        timestamp = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public ActivationModel()
    {
    }

    public static final Parcelable.Creator<ActivationModel> CREATOR = new Parcelable.Creator<ActivationModel>()
    {

        @Override
        public ActivationModel createFromParcel(Parcel source)
        {
            return new ActivationModel(source);
        }

        @Override
        public ActivationModel[] newArray(int size)
        {
            return new ActivationModel[size];
        }
    };

}
