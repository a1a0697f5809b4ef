/*
 * Describes an external provider as Gson reads it from JSON: a color, a logo URL, active and
 * inactive icon URLs, a content URL, a property id, a GTFS URL and a stop id. An active flag
 * without Gson annotations, set through setActive, decides which of the two icon URLs getIconUrl
 * returns. The eight string fields cross a Parcel in one fixed order, written by writeToParcel and
 * read back by the protected Parcel constructor through CREATOR.
 */
package co.tallato.nycf.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExternalProvider implements Serializable, Parcelable {

    private final static long serialVersionUID = 5827099494667246610L;

    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("logoUrl")
    @Expose
    private String logoUrl;
    @SerializedName("activeIconUrl")
    @Expose
    private String activeIconUrl;
    @SerializedName("inactiveIconUrl")
    @Expose
    private String inactiveIconUrl;
    @SerializedName("contentUrl")
    @Expose
    private String contentUrl;
    @SerializedName("propertyId")
    @Expose
    private String propertyId;

    @SerializedName("gtfsUrl")
    @Expose
    private String gtfsUrl;
    @SerializedName("stopId")
    @Expose
    private String stopId;
    /**
     * Not written to the Parcel, so a copy rebuilt from a Parcel starts with active false, and
     * getIconUrl returns the inactive URL until setActive is called again.
     */
    private boolean active;

    /**
     * Every field starts null and active starts false until Gson or the setters fill them.
     */
    public ExternalProvider()
    {
    }

    //<editor-fold defaultstate="collapsed" desc="Getters and Setters">

    /**
     * @return The color
     */
    public String getColor()
    {
        return color;
    }

    /**
     * @param color The color
     */
    public void setColor(String color)
    {
        this.color = color;
    }

    /**
     * @return The logoUrl
     */
    public String getLogoUrl()
    {
        return logoUrl;
    }

    /**
     * @param logoUrl The logoUrl
     */
    public void setLogoUrl(String logoUrl)
    {
        this.logoUrl = logoUrl;
    }

    /**
     * @return The activeIconUrl
     */
    public String getActiveIconUrl()
    {
        return activeIconUrl;
    }

    /**
     * @param activeIconUrl The activeIconUrl
     */
    public void setActiveIconUrl(String activeIconUrl)
    {
        this.activeIconUrl = activeIconUrl;
    }

    /**
     * @return The inactiveIconUrl
     */
    public String getInactiveIconUrl()
    {
        return inactiveIconUrl;
    }

    /**
     * @param inactiveIconUrl The inactiveIconUrl
     */
    public void setInactiveIconUrl(String inactiveIconUrl)
    {
        this.inactiveIconUrl = inactiveIconUrl;
    }

    /**
     * @return The contentUrl
     */
    public String getContentUrl()
    {
        return contentUrl;
    }

    /**
     * @param contentUrl The contentUrl
     */
    public void setContentUrl(String contentUrl)
    {
        this.contentUrl = contentUrl;
    }

    /**
     * @return The iconUrl
     */
    public String getIconUrl()
    {
        // Chooses by the active flag: with active true it returns activeIconUrl, otherwise
        // inactiveIconUrl; either can be null when the JSON lacked that key.
        return active ? getActiveIconUrl() : getInactiveIconUrl();
    }

    /**
     * @param active The active
     */
    public void setActive(boolean active)
    {
        this.active = active;
    }

    public String getGtfsUrl() {
        return gtfsUrl;
    }

    public void setGtfsUrl(String gtfsUrl) {
        this.gtfsUrl = gtfsUrl;
    }

    public String getPropertyId() {
        return propertyId;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

//</editor-fold>


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order color, logoUrl, activeIconUrl, inactiveIconUrl, contentUrl, propertyId,
        // gtfsUrl, stopId must match the reads in the Parcel constructor, since Parcel values
        // carry no names; swapping two lines would silently swap two String fields.
        dest.writeValue(color);
        dest.writeValue(logoUrl);
        dest.writeValue(activeIconUrl);
        dest.writeValue(inactiveIconUrl);
        dest.writeValue(contentUrl);
        dest.writeValue(propertyId);
        dest.writeValue(gtfsUrl);
        dest.writeValue(stopId);
    }

    /**
     * Reads the eight strings in the write order above; active is left at its default false.
     */
    protected ExternalProvider(Parcel in) {
        color = (String) in.readValue(String.class.getClassLoader());
        logoUrl = (String) in.readValue(String.class.getClassLoader());
        activeIconUrl = (String) in.readValue(String.class.getClassLoader());
        inactiveIconUrl = (String) in.readValue(String.class.getClassLoader());
        contentUrl = (String) in.readValue(String.class.getClassLoader());
        propertyId = (String) in.readValue(String.class.getClassLoader());
        gtfsUrl = (String) in.readValue(String.class.getClassLoader());
        stopId = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExternalProvider> CREATOR = new Parcelable.Creator<ExternalProvider>() {

        @Override
        public ExternalProvider createFromParcel(Parcel source) {
            return new ExternalProvider(source);
        }

        @Override
        public ExternalProvider[] newArray(int size) {
            return new ExternalProvider[size];
        }
    };
}
