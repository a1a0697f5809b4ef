/*
 * Describes a place the user can search for or pick. Each instance is built from a device
 * Location, a Mapbox geocoding CarmenFeature, or a transit stop in one of two stop types, and
 * every source sets type to its own number. The two stop constructors ask RouteEngineUtils for a
 * StopExceptionModel, and when one exists they replace the stop's own coordinates with its
 * coordinates. The object can travel as a Parcelable, where writeToParcel and the Parcel
 * constructor share one field order, or go through Gson and Java serialization.
 */
package co.tallato.nycf.model;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import co.tallato.nycf.R;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.utils.RouteEngineUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;

import java.io.Serializable;

/**
 * This is to represent a <b>SearchLocationModel</b> object.
 *
 */
public class SearchLocationModel implements Serializable,Parcelable {

    private static final long serialVersionUID = -3161884012715891965L;

    @Expose
    @SerializedName("mapboxId")
    private String mapboxId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("favorite")
    private boolean favorite;

    @Expose
    @SerializedName("lat")
    private double lat;

    @Expose
    @SerializedName("lon")
    private double lon;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("stop_id")
    private String stopId;

    /**
     * Mirrors the writeToParcel order: mapboxId, name, favorite, type, lat, lon, stopId. The primitives
     * are written boxed by writeValue and unboxed by these casts.
     */
    protected SearchLocationModel(Parcel in) {
        mapboxId = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        favorite = (boolean) in.readValue(boolean.class.getClassLoader());
        type = (int) in.readValue(int.class.getClassLoader());
        lat = (double) in.readValue(double.class.getClassLoader());
        lon = (double) in.readValue(double.class.getClassLoader());
        stopId = (String) in.readValue(String.class.getClassLoader());

    }

    public SearchLocationModel() {
    }

    public String getMapboxId() {
        return mapboxId;
    }

    public void setMapboxId(String mapboxId) {
        this.mapboxId = mapboxId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order mapboxId, name, favorite, type, lat, lon, stopId must stay in step with the
        // Parcel constructor.
        dest.writeValue(mapboxId);
        dest.writeValue(name);
        dest.writeValue(favorite);
        dest.writeValue(type);
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(stopId);
    }

    public static final Parcelable.Creator<SearchLocationModel> CREATOR = new Parcelable.Creator<SearchLocationModel>() {
        @Override
        public SearchLocationModel createFromParcel(Parcel in) {
            return new SearchLocationModel(in);
        }

        @Override
        public SearchLocationModel[] newArray(int size) {
            return new SearchLocationModel[size];
        }
    };

    /**
     * Takes its name from the current_location string resource and its coordinates from the
     * Location, with type 1. mapboxId and stopId stay null, and favorite stays false.
     */
    public SearchLocationModel(Location location, Context context) {
        name = context.getString(R.string.current_location);
        lat = location.getLatitude();
        lon = location.getLongitude();
        type = 1;
    }

    /**
     * Uses the feature's place name and the latitude and longitude of its center point, with type
     * 2. stopId stays null, so this instance never gets the stop-exception lookup.
     */
    public SearchLocationModel(CarmenFeature carmenFeature) {
        name = carmenFeature.placeName();
        lat = carmenFeature.center().latitude();
        lon = carmenFeature.center().longitude();
        type = 2;
    }

    /**
     * Copies the name, coordinates, favorite flag and id from a StopWithRouteColor, with type 3.
     * stopId has to be set before the lookup, because getStopException receives it; a non-null
     * result then overrides lat and lon.
     */
    public SearchLocationModel(FerryApp ferryApp, StopWithRouteColor stop) {
        this.name = stop.getName();
        this.lat = stop.getLat();
        this.lon = stop.getLon();
        this.type = 3;
        this.favorite = stop.getFavorite();
        this.stopId = stop.getId();
        StopExceptionModel stopException = RouteEngineUtils.getStopException(ferryApp,stopId);

        if (stopException!=null){
            this.lat = stopException.getStopLat();
            this.lon = stopException.getStopLon();
        }
    }

    /**
     * Same as the StopWithRouteColor constructor, but it reads Stop's own getters and leaves
     * favorite false, because Stop supplies no favorite value here.
     */
    public SearchLocationModel(FerryApp ferryApp, Stop stop) {
        this.name = stop.getStopName();
        this.lat = stop.getStopLat();
        this.lon = stop.getStopLon();
        this.type = 3;
        this.stopId = stop.getStopId();
        StopExceptionModel stopException = RouteEngineUtils.getStopException(ferryApp,stopId);

        if (stopException!=null){
            this.lat = stopException.getStopLat();
            this.lon = stopException.getStopLon();
        }
    }

    /**
     * Returns the text before the first comma: "Pier 11, Manhattan" gives "Pier 11", and a name
     * without commas comes back whole. A null or empty name gives "". A non-empty name made only
     * of commas splits to an empty array, since split drops trailing empty strings, so the length
     * check returns "" instead of indexing past the end.
     */
    public String getDisplayname() {
        if (name != null && !name.isEmpty()) {
            String[] nameArray = name.split(",");
            if (nameArray.length < 1) return "";
            return nameArray[0];
        } else {
            return "";
        }

    }

    /**
     * Compares both coordinates with exact double equality, so two positions that differ in any
     * bit count as different places.
     */
    public boolean isSameLocation(LatLng latLng) {
        return lat == latLng.latitude && lon == latLng.longitude;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }
}
