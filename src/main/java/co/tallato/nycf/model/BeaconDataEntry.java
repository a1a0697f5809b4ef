/*
 * Records one beacon sighting: an id string, a Long timestamp and a flag telling whether the entry
 * has been synced, each readable from JSON through Gson. The three fields cross a Parcel in one
 * fixed order, and isRecentEntry compares the stored timestamp with the current clock through
 * DateUtils to tell whether the sighting is less than a minute old.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import co.tallato.nycf.utils.DateUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class BeaconDataEntry implements Serializable, Parcelable
{
    private final static long serialVersionUID = 8339707036930164267L;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("timestamp")
    @Expose
    private Long timestamp;

    @SerializedName("synced")
    @Expose
    private Boolean synced;

    public BeaconDataEntry()
    {
    }

    /**
     * Sets all three fields at once; the no-argument constructor above leaves them null for Gson
     * or setters to fill.
     */
    public BeaconDataEntry(String id, Long timestamp, Boolean synced)
    {
        this.id = id;
        this.timestamp = timestamp;
        this.synced = synced;
    }

    /**
     * 
     * @return The id
     */
    public String getId()
    {
        return id;
    }

    /**
     * 
     * @param id
     *            The id
     */
    public void setId(String id)
    {
        this.id = id;
    }

    /**
     * 
     * @return The timestamp
     */
    public Long getTimestamp()
    {
        return timestamp;
    }

    /**
     * 
     * @param timestamp
     *            The timestamp
     */
    public void setTimestamp(Long timestamp)
    {
        this.timestamp = timestamp;
    }

    /**
     * 
     * @return The synced
     */
    public Boolean getSynced()
    {
        return synced;
    }

    /**
     * 
     * @param synced
     *            The synced
     */
    public void setSynced(Boolean synced)
    {
        this.synced = synced;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes id, timestamp and synced in that order; the Parcel constructor must read them in
     * exactly the same order, and writeValue keeps nulls for all three boxed fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeValue(id);
        dest.writeValue(timestamp);
        dest.writeValue(synced);
    }

    protected BeaconDataEntry(Parcel in)
    {
        id = (String) in.readValue(String.class.getClassLoader());
        timestamp = (Long) in.readValue(Long.class.getClassLoader());
        synced = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Counts as recent only when DateUtils reports a difference below 1 in minutes between the
     * stored timestamp and a Date taken at call time, so the same entry flips to not recent as
     * time passes.
     */
    public boolean isRecentEntry()
    {
        // if difference in time is less than a minute
        return DateUtils.getDifferenceBetweentwoDates(DateUtils.getDateFromTimestamp(timestamp),
                                                      new Date(), TimeUnit.MINUTES) < 1;

    }

    public static final Parcelable.Creator<BeaconDataEntry> CREATOR = new Parcelable.Creator<BeaconDataEntry>() {

        @Override
        public BeaconDataEntry createFromParcel(Parcel source)
        {
            return new BeaconDataEntry(source);
        }

        @Override
        public BeaconDataEntry[] newArray(int size)
        {
            return new BeaconDataEntry[size];
        }
    };
}
