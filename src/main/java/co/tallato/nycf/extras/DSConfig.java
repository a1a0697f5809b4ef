/*
 * Holds one kiosk's configuration as a data object that Gson fills from JSON, with keys given by
 * @SerializedName. The same object can also travel in an Android Parcel or through Java
 * serialization. Most getters return the stored field as is, but several supply fallbacks: missing
 * booleans read as false, and a missing property id, GTFS URL or time zone gets a default.
 * getFeatures and getCostRateId return constants rather than their stored fields, and
 * getZoomLatLng parses the zoom position text into a LatLng. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel carries no field
 * names.
 */
package co.tallato.nycf.extras;

import android.os.Parcel;
import android.os.Parcelable;

import co.tallato.nycf.model.ExternalProvider;
import co.tallato.nycf.model.RouteInfo;
import co.tallato.nycf.model.StopMapping;
import co.tallato.nycf.model.kiosk.DSRouteMap;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Two routes carry an instance: Java serialization through Serializable, and Android's Parcel
 * through the methods and CREATOR below. They are independent, and each must be kept in step with
 * the fields.
 */
public class DSConfig implements Serializable, Parcelable {

    /**
     * Pins the Java serialization version so instances written by one build can be read by
     * another; changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -6878988386150828300L;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("kioskName")
    private String kioskName;

    @Expose
    @SerializedName("kioskHeaderSubtitle")
    private String kioskHeaderSubtitle;

    @Expose
    @SerializedName("kioskHeaderTitle")
    private String kioskHeaderTitle;

    @Expose
    @SerializedName("socialWebUrl")
    private String socialWebUrl;

    @Expose
    @SerializedName("socialHandler")
    private String socialHandler;

    /**
     * Boxed so that an id absent from the JSON stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("stopId")
    private Integer stopId;

    /**
     * Initialized so the Parcel constructor's readList has a list to append into. When the key is
     * absent from the JSON, Gson keeps this empty list because the no-arg constructor runs first;
     * an explicit JSON null replaces it with null.
     */
    @Expose
    @SerializedName("otherServices")
    private List<ExternalProvider> otherServices = new ArrayList<>();

    @Expose
    @SerializedName("routeMapUrl")
    private String routeMapUrl;

    @Expose
    @SerializedName("faqUrl")
    private String faqUrl;

    @Expose
    @SerializedName("tosUrl")
    private String tosUrl;

    @Expose
    @SerializedName("privacyUrl")
    private String privacyUrl;

    @Expose
    @SerializedName("contactUsUrl")
    private String contactUsUrl;

    @Expose
    @SerializedName("faresUrl")
    private String faresUrl;

    @Expose
    @SerializedName("schedulePlaceholderUrl")
    private String schedulePlaceholderUrl;


    @Expose
    @SerializedName("primaryColor")
    private String primaryColor;

    /**
     * Boxed so that a missing key is null; getUniversalFerry reads null as false.
     */
    @Expose
    @SerializedName("universalFerry")
    private Boolean universalFerry;

    @Expose
    @SerializedName("headerLogoUrl")
    private String headerLogoUrl;


    @Expose
    @SerializedName("headerAdaLogoUrl")
    private String headerAdaLogoUrl;


    /**
     * Stored and carried through JSON and Parcel, but getFeatures builds its result from constants
     * instead of reading this field.
     */
    @Expose
    @SerializedName("features")
    private Integer features;

    @Expose
    @SerializedName("routeInfo")
    private RouteInfo routeInfo;

    /**
     * Text of the form "latitude,longitude", parsed by getZoomLatLng.
     */
    @Expose
    @SerializedName("defaultZoomPosition")
    private String defaultZoomPosition;

    @Expose
    @SerializedName("gtfsInAppAlertReference")
    private String gtfsInAppAlertReference;

    /**
     * When this is null, getPropertyId returns a fixed fallback id.
     */
    @Expose
    @SerializedName("propertyId")
    private String propertyId;

    @Expose
    @SerializedName("gtfsTripReference")
    private String gtfsTripReference;

    @Expose
    @SerializedName("gtfsVesselReference")
    private String gtfsVesselReference;

    /**
     * When this is null, getGtfsUrl returns a built-in default URL.
     */
    @Expose
    @SerializedName("gtfsUrl")
    private String gtfsUrl;

    @Expose
    @SerializedName("showCapacity")
    private Boolean showCapacity;


    /**
     * Starts empty for the same reasons as otherServices.
     */
    @Expose
    @SerializedName("stopMappings")
    private List<StopMapping> stopMappings  = new ArrayList<>();


    @Expose
    @SerializedName("bookingTypeId")
    private String bookingTypeId;


    /**
     * Carried through JSON and Parcel, yet getCostRateId returns a constant and never reads it.
     */
    @Expose
    @SerializedName("costRateId")
    private Integer costRateId;

    /**
     * The JSON keys for these three fields differ from the field names. A field can be renamed
     * freely, but the key string must stay the same for stored JSON to keep loading.
     */
    @Expose
    @SerializedName("player_identifier")
    private String bsPlayerId;

    @Expose
    @SerializedName("duration")
    private String bsPlayerDuration;

    @Expose
    @SerializedName("broadsign_api_key")
    private String bsApiKey;

    @Expose
    @SerializedName("routeMaps")
    private List<DSRouteMap> routeMaps  = new ArrayList<>();

    /**
     * A TimeZone ID string that getPropertyTimezone turns into a TimeZone.
     */
    @Expose
    @SerializedName("timezone")
    private String timezone;

    /**
     * Gson uses this no-arg constructor, so the field initializers run and the three lists start
     * empty rather than null.
     */
    public DSConfig() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getKioskName() {
        return kioskName;
    }

    public void setKioskName(String kioskName) {
        this.kioskName = kioskName;
    }

    public String getKioskHeaderSubtitle() {
        return kioskHeaderSubtitle;
    }

    public void setKioskHeaderSubtitle(String kioskHeaderSubtitle) {
        this.kioskHeaderSubtitle = kioskHeaderSubtitle;
    }

    public String getKioskHeaderTitle() {
        return kioskHeaderTitle;
    }

    public void setKioskHeaderTitle(String kioskHeaderTitle) {
        this.kioskHeaderTitle = kioskHeaderTitle;
    }

    public String getSocialWebUrl() {
        return socialWebUrl;
    }

    public void setSocialWebUrl(String socialWebUrl) {
        this.socialWebUrl = socialWebUrl;
    }

    public String getSocialHandler() {
        return socialHandler;
    }

    public void setSocialHandler(String socialHandler) {
        this.socialHandler = socialHandler;
    }

    public Integer getStopId() {
        return stopId;
    }

    public void setStopId(Integer stopId) {
        this.stopId = stopId;
    }

    public String getRouteMapUrl() {
        return routeMapUrl;
    }

    public void setRouteMapUrl(String routeMapUrl) {
        this.routeMapUrl = routeMapUrl;
    }

    public String getFaqUrl() {
        return faqUrl;
    }

    public void setFaqUrl(String faqUrl) {
        this.faqUrl = faqUrl;
    }

    public String getTosUrl() {
        return tosUrl;
    }

    public void setTosUrl(String tosUrl) {
        this.tosUrl = tosUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getContactUsUrl() {
        return contactUsUrl;
    }

    public void setContactUsUrl(String contactUsUrl) {
        this.contactUsUrl = contactUsUrl;
    }

    public String getFaresUrl() {
        return faresUrl;
    }

    public void setFaresUrl(String faresUrl) {
        this.faresUrl = faresUrl;
    }

    public String getSchedulePlaceholderUrl() {
        return schedulePlaceholderUrl;
    }

    public void setSchedulePlaceholderUrl(String schedulePlaceholderUrl) {
        this.schedulePlaceholderUrl = schedulePlaceholderUrl;
    }

    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String primaryColor) {
        this.primaryColor = primaryColor;
    }

    /**
     * Null reads as false, so callers always get a non-null Boolean they can unbox.
     */
    public Boolean getUniversalFerry() {
        return universalFerry == null ? false : universalFerry;
    }

    public String getHeaderAdaLogoUrl() {
        return headerAdaLogoUrl;
    }

    public void setHeaderAdaLogoUrl(String headerAdaLogoUrl) {
        this.headerAdaLogoUrl = headerAdaLogoUrl;
    }

    public String getHeaderLogoUrl() {
        return headerLogoUrl;
    }

    public void setHeaderLogoUrl(String headerLogoUrl) {
        this.headerLogoUrl = headerLogoUrl;
    }

    public void setUniversalFerry(Boolean universalFerry) {
        this.universalFerry = universalFerry;
    }

    /**
     * ORs six of the ten flags: 0x0001 | 0x0004 | 0x0080 | 0x0010 | 0x0100 | 0x0200 = 917
     * (0x0395). STATIC_SCHEDULE, ROUTE_MAP, ROUTES and OTHER_SERVICES are left out, whatever
     * setFeatures stored.
     */
    public Integer getFeatures() {
        return DSFeatureOption.REALTIME_SCHEDULE.getRawValue() |
                DSFeatureOption.LIVE_MAP.getRawValue() |
                DSFeatureOption.GET_HELP.getRawValue() |
                DSFeatureOption.FARES.getRawValue() |
                DSFeatureOption.ADA.getRawValue() |
                DSFeatureOption.LANGUAGE_SELECTION.getRawValue();
    }

    public RouteInfo getRouteInfo() {
        return routeInfo;
    }

    public void setRouteInfo(RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    public void setFeatures(Integer features) {
        this.features = features;
    }

    public String getDefaultZoomPosition() {
        return defaultZoomPosition;
    }

    public void setDefaultZoomPosition(String defaultZoomPosition) {
        this.defaultZoomPosition = defaultZoomPosition;
    }

    public String getGtfsInAppAlertReference() {
        return gtfsInAppAlertReference;
    }

    public void setGtfsInAppAlertReference(String gtfsInAppAlertReference) {
        this.gtfsInAppAlertReference = gtfsInAppAlertReference;
    }

    public String getPropertyId() {
        // An unset property id falls back to a fixed literal, so the result is never null.
        return propertyId != null ? propertyId : "hnycf";
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    public String getGtfsVesselReference() {
        return gtfsVesselReference;
    }

    public void setGtfsVesselReference(String gtfsVesselReference) {
        this.gtfsVesselReference = gtfsVesselReference;
    }

    public String getGtfsTripReference() {
        return gtfsTripReference;
    }

    public void setGtfsTripReference(String gtfsTripReference) {
        this.gtfsTripReference = gtfsTripReference;
    }

    public Boolean getShowCapacity() {
        // Same null-to-false mapping as getUniversalFerry.
        return showCapacity == null ? false : showCapacity;
    }

    public void setShowCapacity(Boolean showCapacity) {
        this.showCapacity = showCapacity;
    }

    /**
     * Returns the field itself, not a copy, so a caller's edits to the list change this config.
     */
    public List<StopMapping> getStopMappings() {
        return stopMappings;
    }

    public void setStopMappings(List<StopMapping> stopMappings) {
        this.stopMappings = stopMappings;
    }

    public String getBookingTypeId() {
        return bookingTypeId;
    }

    public void setBookingTypeId(String bookingTypeId) {
        this.bookingTypeId = bookingTypeId;
    }

    public Integer getCostRateId() {
        // Returns the constant 1 whatever costRateId holds.
        return 1;
    }

    public void setCostRateId(Integer costRateId) {
        this.costRateId = costRateId;
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Any
     * added, removed or reordered field must change both methods together; otherwise every later
     * value lands in the wrong field or its cast fails.
     */
    protected DSConfig(Parcel in) {
        // readValue returns whatever writeValue tagged, null included, so unset fields come back
        // as null.
        city = (String) in.readValue(String.class.getClassLoader());
        kioskName = (String) in.readValue(String.class.getClassLoader());
        kioskHeaderSubtitle = (String) in.readValue(String.class.getClassLoader());
        kioskHeaderTitle = (String) in.readValue(String.class.getClassLoader());
        socialWebUrl = (String) in.readValue(String.class.getClassLoader());
        socialHandler = (String) in.readValue(String.class.getClassLoader());
        stopId = (Integer) in.readValue(Integer.class.getClassLoader());
        routeMapUrl = (String) in.readValue(String.class.getClassLoader());
        faqUrl = (String) in.readValue(String.class.getClassLoader());
        tosUrl = (String) in.readValue(String.class.getClassLoader());
        privacyUrl = (String) in.readValue(String.class.getClassLoader());
        contactUsUrl = (String) in.readValue(String.class.getClassLoader());
        faresUrl = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the list made by the field initializer, which runs before this
        // body. This read sits after faresUrl to match writeToParcel, not the order in which the
        // fields are declared.
        in.readList(otherServices, ExternalProvider.class.getClassLoader());

        schedulePlaceholderUrl = (String) in.readValue(String.class.getClassLoader());
        primaryColor = (String) in.readValue(String.class.getClassLoader());
        universalFerry = (Boolean) in.readValue(Boolean.class.getClassLoader());
        headerLogoUrl = (String) in.readValue(String.class.getClassLoader());
        headerAdaLogoUrl = (String) in.readValue(String.class.getClassLoader());
        features = (Integer) in.readValue(Integer.class.getClassLoader());
        routeInfo = (RouteInfo) in.readValue(RouteInfo.class.getClassLoader());
        defaultZoomPosition = (String) in.readValue(String.class.getClassLoader());
        gtfsInAppAlertReference = (String) in.readValue(String.class.getClassLoader());
        propertyId = (String) in.readValue(String.class.getClassLoader());
        gtfsTripReference = (String) in.readValue(String.class.getClassLoader());
        gtfsVesselReference = (String) in.readValue(String.class.getClassLoader());
        gtfsUrl = (String) in.readValue(String.class.getClassLoader());
        showCapacity = (Boolean) in.readValue(Boolean.class.getClassLoader());

        // Appends into the initialized list, matching writeList at the same position.
        in.readList(stopMappings, StopMapping.class.getClassLoader());
        bookingTypeId = (String) in.readValue(String.class.getClassLoader());
        costRateId = (Integer) in.readValue(Integer.class.getClassLoader());

        bsPlayerId = (String) in.readValue(String.class.getClassLoader());
        bsPlayerDuration = (String) in.readValue(String.class.getClassLoader());
        bsApiKey = (String) in.readValue(String.class.getClassLoader());
        in.readList(routeMaps,DSRouteMap.class.getClassLoader());
        timezone = (String) in.readValue(String.class.getClassLoader());

    }

    /**
     * The write order here defines the Parcel layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(city);
        dest.writeValue(kioskName);
        dest.writeValue(kioskHeaderSubtitle);
        dest.writeValue(kioskHeaderTitle);
        dest.writeValue(socialWebUrl);
        dest.writeValue(socialHandler);
        dest.writeValue(stopId);
        dest.writeValue(routeMapUrl);
        dest.writeValue(faqUrl);
        dest.writeValue(tosUrl);
        dest.writeValue(privacyUrl);
        dest.writeValue(contactUsUrl);
        dest.writeValue(faresUrl);
        dest.writeList(otherServices);
        dest.writeValue(schedulePlaceholderUrl);
        dest.writeValue(primaryColor);
        dest.writeValue(universalFerry);
        dest.writeValue(headerLogoUrl);
        dest.writeValue(headerAdaLogoUrl);
        dest.writeValue(features);
        dest.writeValue(routeInfo);
        dest.writeValue(defaultZoomPosition);
        dest.writeValue(gtfsInAppAlertReference);
        dest.writeValue(propertyId);
        dest.writeValue(gtfsTripReference);
        dest.writeValue(gtfsVesselReference);
        dest.writeValue(gtfsUrl);
        dest.writeValue(showCapacity);

        dest.writeList(stopMappings);
        dest.writeValue(bookingTypeId);
        dest.writeValue(costRateId);
        dest.writeValue(bsPlayerId);
        dest.writeValue(bsPlayerDuration);
        dest.writeValue(bsApiKey);
        dest.writeList(routeMaps);
        dest.writeValue(timezone);
    }

    @Override
    public int describeContents() {
        // Zero means the contents hold no file descriptors.
        return 0;
    }

    /**
     * Android uses this factory to rebuild instances from a Parcel, delegating to the protected
     * constructor, and to size arrays of them.
     */
    public static final Creator<DSConfig> CREATOR = new Creator<DSConfig>() {
        @Override
        public DSConfig createFromParcel(Parcel in) {
            return new DSConfig(in);
        }

        @Override
        public DSConfig[] newArray(int size) {
            return new DSConfig[size];
        }
    };

    public String getGtfsUrl() {
        // Falls back to a fixed default URL while gtfsUrl is null, so setGtfsUrl(null) restores
        // the default.
        return gtfsUrl == null ? "https://gtfs.example/rtt/public/utility/gtfs.aspx": gtfsUrl;
    }

    public String getBsPlayerId() {
        return bsPlayerId;
    }

    public String getBsPlayerDuration() {
        return bsPlayerDuration;
    }

    public String getBsApiKey() {
        return bsApiKey;
    }

    public void setBsApiKey(String bsApiKey) {
        this.bsApiKey = bsApiKey;
    }

    /**
     * True only when both the player id and the duration are set; the API key is not checked.
     */
    public boolean bsAdsAvailable(){
        return bsPlayerId != null && bsPlayerDuration != null;
    }

    public void setGtfsUrl(String gtfsUrl) {
        this.gtfsUrl = gtfsUrl;
    }

    public List<DSRouteMap> getRouteMaps() {
        return routeMaps;
    }

    public void setRouteMaps(List<DSRouteMap> routeMaps) {
        this.routeMaps = routeMaps;
    }

    public List<ExternalProvider> getOtherServices() {
        return otherServices;
    }

    public void setOtherServices(List<ExternalProvider> otherServices) {
        this.otherServices = otherServices;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public TimeZone getPropertyTimezone(){
        // A null ID falls back to the device's default zone. TimeZone.getTimeZone returns GMT for
        // an ID it does not recognize, so a misspelled zone yields GMT rather than an error.
        if (getTimezone() == null) return TimeZone.getDefault();
        return TimeZone.getTimeZone(getTimezone());
    }

    // Parses "lat,lng"; returns null when missing or malformed
    public LatLng getZoomLatLng(){
        // An empty string is treated the same as a missing one.
        if (getDefaultZoomPosition() == null || getDefaultZoomPosition().isEmpty()) return null;
        try {
            // For "40.7,-74.0", split gives two parts and the result is LatLng(40.7, -74.0).
            // parseDouble trims spaces, so "40.7, -74.0" also works, and parts past the second are
            // ignored. Text with no comma throws an index error, which the catch turns into null.
            String[] positions = getDefaultZoomPosition().split(",");
            return new LatLng(Double.parseDouble(positions[0]), Double.parseDouble(positions[1]));
        }catch (Exception e){
            return null;
        }

    }
}
