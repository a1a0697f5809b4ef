/*
 * Gson target for the trip_detail response: a favorite flag, a route name, a headsign, a stop
 * name, the current stop's index, and the list of TripDetailStopModel stops.
 */
package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This is to represent the <b>trip_detail</b> response
 *
 */
public class TripDetailModel {

    @Expose
    @SerializedName("favorite")
    private boolean favorite;

    @Expose
    @SerializedName("route_name")
    private String routeName;

    @Expose
    @SerializedName("headsign")
    private String headsign;

    @Expose
    @SerializedName("current_stop_index")
    private long currentStopIndex;

    @Expose
    @SerializedName("stop_name")
    private String stopName;

    @Expose
    @SerializedName("stops")
    private List<TripDetailStopModel> tripDetailStopModelList = null;

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getHeadsign() {
        return headsign;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public long getCurrentStopIndex() {
        return currentStopIndex;
    }

    public void setCurrentStopIndex(long currentStopIndex) {
        this.currentStopIndex = currentStopIndex;
    }

    public List<TripDetailStopModel> getTripDetailStopModelList() {
        return tripDetailStopModelList;
    }

    public void setTripDetailStopModelList(List<TripDetailStopModel> tripDetailStopModelList) {
        this.tripDetailStopModelList = tripDetailStopModelList;
    }

}
