package co.tallato.nycf.model.gtfs;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of routes.txt. route_type 4 is a ferry and 3 a bus; colours are hex without '#'.
 */
@Entity(tableName = "routes")
public class Route implements Serializable, Parcelable {

    private static final long serialVersionUID = -2406216797263830412L;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "route_id")
    @SerializedName("route_id")
    @Expose
    private String routeId;
    @ColumnInfo(name = "short_name")
    @SerializedName("route_short_name")
    @Expose
    private String routeShortName;
    @ColumnInfo(name = "route_long_name")
    @SerializedName("route_long_name")
    @Expose
    private String routeLongName;
    @ColumnInfo(name = "route_type")
    @SerializedName("route_type")
    @Expose
    private int routeType;
    @ColumnInfo(name = "route_color")
    @SerializedName("route_color")
    @Expose
    private String routeColor;
    @ColumnInfo(name = "route_text_color")
    @SerializedName("route_text_color")
    @Expose
    private String routeTextColor;

    public Route() {
    }

    protected Route(Parcel in) {
        routeId = (String) in.readValue(String.class.getClassLoader());
        routeShortName = (String) in.readValue(String.class.getClassLoader());
        routeLongName = (String) in.readValue(String.class.getClassLoader());
        routeType = (Integer) in.readValue(int.class.getClassLoader());
        routeColor = (String) in.readValue(String.class.getClassLoader());
        routeTextColor = (String) in.readValue(String.class.getClassLoader());
    }

    public static final Creator<Route> CREATOR = new Creator<Route>() {
        @Override
        public Route createFromParcel(Parcel in) {
            return new Route(in);
        }

        @Override
        public Route[] newArray(int size) {
            return new Route[size];
        }
    };

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public String getRouteShortName() {
        return routeShortName;
    }

    public void setRouteShortName(String routeShortName) {
        this.routeShortName = routeShortName;
    }

    public String getRouteLongName() {
        return routeLongName;
    }

    public void setRouteLongName(String routeLongName) {
        this.routeLongName = routeLongName;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public String getRouteTextColor() {
        return routeTextColor;
    }

    public void setRouteTextColor(String routeTextColor) {
        this.routeTextColor = routeTextColor;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(routeId);
        dest.writeValue(routeShortName);
        dest.writeValue(routeLongName);
        dest.writeValue(routeType);
        dest.writeValue(routeColor);
        dest.writeValue(routeTextColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
