package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Route banner of a kiosk: route colour, the two ends of the route and the travel time between
 * them.
 */
public class RouteInfo implements Serializable {
    private static final long serialVersionUID = 2384103950862173640L;

    @Expose
    @SerializedName("routeColor")
    private String routeColor;

    @Expose
    @SerializedName("origin")
    private String origin;

    @Expose
    @SerializedName("destination")
    private String destination;

    @Expose
    @SerializedName("travelTime")
    private String travelTime;

    public String getRouteColor() {
        return routeColor;
    }

    public String getOrigin() {
        return origin;
    }

    public String getDestination() {
        return destination;
    }

    public String getTravelTime() {
        return travelTime;
    }
}
