package co.tallato.nycf.model.gtfs.query;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Ignore;

import java.util.Locale;

/**
 * A stop with the comma-separated colours of the routes serving it. distance (metres from the
 * user) and favorite are filled in by the screens, not by the query.
 */
public class StopWithRouteColor implements Parcelable {

    private String id;
    private String name;
    private double lat;
    private double lon;
    @ColumnInfo(name = "route_colors")
    private String routeColors;
    @Ignore
    private boolean favorite;
    @Ignore
    public Double distance;

    public StopWithRouteColor() {
    }

    protected StopWithRouteColor(Parcel in) {
        id = (String) in.readValue(String.class.getClassLoader());
        name = (String) in.readValue(String.class.getClassLoader());
        lat = (Double) in.readValue(double.class.getClassLoader());
        lon = (Double) in.readValue(double.class.getClassLoader());
        routeColors = (String) in.readValue(String.class.getClassLoader());
        favorite = (Boolean) in.readValue(boolean.class.getClassLoader());
        distance = (Double) in.readValue(double.class.getClassLoader());
    }

    public static final Creator<StopWithRouteColor> CREATOR = new Creator<StopWithRouteColor>() {
        @Override
        public StopWithRouteColor createFromParcel(Parcel in) {
            return new StopWithRouteColor(in);
        }

        @Override
        public StopWithRouteColor[] newArray(int size) {
            return new StopWithRouteColor[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getRouteColors() {
        return routeColors;
    }

    public void setRouteColors(String routeColors) {
        this.routeColors = routeColors;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public Double getDistance() {
        return distance;
    }

    /**
     * The distance in miles with one decimal, e.g. "0.4 mi"; empty before a distance is set.
     */
    public String getDistanceString() {
        return distance != null && distance > 0 ? String.format(Locale.US, "%.1f mi", distance / 1609.344) : "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(lat);
        dest.writeValue(lon);
        dest.writeValue(routeColors);
        dest.writeValue(favorite);
        dest.writeValue(distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
