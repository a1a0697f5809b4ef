/*
 * Carries a single sourceId string that Gson fills from the "sourceId" JSON key, and lets it pass
 * between components as Serializable or Parcelable. writeToParcel writes the value with
 * writeValue, and the protected Parcel constructor, reached through CREATOR, reads it back, so a
 * null sourceId is kept.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CashappResponse implements Serializable, Parcelable
{

    private final static long serialVersionUID = -2716003705338693324L;
    @SerializedName("sourceId")
    @Expose
    private String sourceId;

    /**
     * 
     * @return The sourceId
     */
    public String getSourceId()
    {
        return sourceId;
    }

    /**
     * 
     * @param sourceId
     *            The sourceId
     */
    public void setSourceId(String sourceId)
    {
        this.sourceId = sourceId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(sourceId);
    }

    public CashappResponse()
    {
    }

    /**
     * Must read exactly what writeToParcel wrote; a new field needs a matching write and read
     * order.
     */
    protected CashappResponse(Parcel in)
    {
        sourceId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<CashappResponse> CREATOR = new Parcelable.Creator<CashappResponse>() {

        @Override
        public CashappResponse createFromParcel(Parcel source)
        {
            return new CashappResponse(source);
        }

        @Override
        public CashappResponse[] newArray(int size)
        {
            return new CashappResponse[size];
        }
    };

}
