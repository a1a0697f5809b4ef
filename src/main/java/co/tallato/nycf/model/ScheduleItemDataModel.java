/*
 * Holds one schedule entry as Gson reads it: the route's name, id and colour, whether it is on
 * time, a display string, a delay and a remaining time. It adds one local flag that tracks whether
 * the user has selected this entry.
 */
package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This is to represent a <b>ScheduleItemDataModel</b> object, with a flag to identify that it
 * is selected by user or not.
 *
 */
public class ScheduleItemDataModel {

    @Expose
    @SerializedName("route_name")
    private String routeName;

    @Expose
    @SerializedName("route_id")
    private String routeId;

    @Expose
    @SerializedName("on_time")
    private boolean onTime;

    @Expose
    @SerializedName("time_string")
    private String timeString;

    @Expose
    @SerializedName("delay")
    private long delay;

    @Expose
    @SerializedName("time_remaining")
    private long timeRemaining;

    @Expose
    @SerializedName("route_color")
    private String routeColor;

    private boolean isSelected = false;

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public boolean isOnTime() {
        return onTime;
    }

    public void setOnTime(boolean onTime) {
        this.onTime = onTime;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(long timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public String getRouteColor() {
        return routeColor;
    }

    public void setRouteColor(String routeColor) {
        this.routeColor = routeColor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
