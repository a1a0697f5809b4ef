package co.tallato.nycf.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Trip-planner routes: each route has a total time and its legs.
 */
public class RoutesDataModel {

    public static class RouteData {
        @Expose
        @SerializedName("trip_time")
        private int tripTime;

        @Expose
        @SerializedName("legs")
        private List<Leg> legs;

        public int getTripTime() {
            return tripTime;
        }

        public List<Leg> getLegs() {
            return legs;
        }
    }

    /**
     * One leg; mode is "ferry" or "walking". Route fields are set on ferry legs only.
     */
    public static class Leg {
        @Expose
        @SerializedName("mode")
        private String mode;

        @Expose
        @SerializedName("route_id")
        private String routeId;

        @Expose
        @SerializedName("route_name")
        private String routeName;

        @Expose
        @SerializedName("route_color")
        private String routeColor;

        @Expose
        @SerializedName("duration")
        private int duration;

        @Expose
        @SerializedName("next_departure_time")
        private String nextDepartureTime;

        public String getMode() {
            return mode;
        }

        public String getRouteId() {
            return routeId;
        }

        public String getRouteName() {
            return routeName;
        }

        public String getRouteColor() {
            return routeColor;
        }

        public int getDuration() {
            return duration;
        }

        public String getNextDepartureTime() {
            return nextDepartureTime;
        }
    }
}
