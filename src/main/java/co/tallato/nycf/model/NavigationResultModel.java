/*
 * Describes one chosen trip for display and storage. It holds the origin and destination search
 * locations and an optional direct route. It also holds the routes from the origin to the origin
 * port and from the destination port to the destination, either one ferry leg or two ferry legs,
 * each with the stops in between, Via quote responses for the first and last legs, and
 * availability flags for those legs. Gson maps the fields to snake_case JSON keys, and the class
 * is also Java-Serializable. getType decides which LegsAdapter.TRIP_TYPE applies based on which
 * leg fields are non-null.
 */
package co.tallato.nycf.model;

import co.tallato.nycf.adapter.LegsAdapter;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.FerryLeg;
import co.tallato.nycf.network.model.responses.ViaQuoteResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit serialVersionUID, so Java derives one from the class structure. Adding or
 * removing members changes that value, and objects serialized before the change can no longer be
 * read.
 */
public class NavigationResultModel implements Serializable{

    @Expose
    @SerializedName("search_location_origin")
    private SearchLocationModel searchLocationOrigin;

    @Expose
    @SerializedName("search_location_destination")
    private SearchLocationModel searchLocationDestination;

    /**
     * When this field is set, getType reports the walking type even if ferry legs are also set.
     */
    @Expose
    @SerializedName("origin_to_destination_walking_route")
    private DirectionsRoute originToDestinationWalkingRoute;

    @Expose
    @SerializedName("first_ferry_leg")
    private FerryLeg firstFerryLeg;

    @Expose
    @SerializedName("second_ferry_leg")
    private FerryLeg  secondFerryLeg;

    @Expose
    @SerializedName("first_via_leg")
    private ViaQuoteResponse firstViaLegQuote;

    @Expose
    @SerializedName("last_via_leg")
    private ViaQuoteResponse lastViaLegQuote;

    /**
     * The default false holds whenever this class's no-argument constructor runs, which is how
     * Gson builds instances when the key is absent. A setter call can still store null.
     */
    @Expose
    @SerializedName("first_revel_leg")
    private Boolean firstRevelLegAvilable = false;

    /**
     * This has the same default and the same null risk as the first flag.
     */
    @Expose
    @SerializedName("last_revel_leg")
    private Boolean lastRevelLegAvailable = false;

    @Expose
    @SerializedName("origin_to_port_origin_walking_route")
    private DirectionsRoute originToPortOriginWalkingRoute;

    @Expose
    @SerializedName("port_destination_to_destination_walking_route")
    private DirectionsRoute portDestinationToDestinationWalkingRoute;

    /**
     * This holds a single FerryLeg even though the JSON key is plural. getType checks it before
     * the two-leg fields.
     */
    @Expose
    @SerializedName("ferry_legs_no_transfer")
    private FerryLeg ferryLegNoTransfer;

    @Expose
    @SerializedName("stops_in_between_leg_no_transfer")
    private List<Stop> stopsInBetweenLegNoTransfer;

    @Expose
    @SerializedName("stops_in_between_first_leg")
    private List<Stop> stopsInBetweenFirstLeg;

    @Expose
    @SerializedName("stops_in_between_second_leg")
    private List<Stop> stopsInBetweenSecondLeg;

    public DirectionsRoute getOriginToDestinationWalkingRoute() {
        return originToDestinationWalkingRoute;
    }

    public void setOriginToDestinationWalkingRoute(DirectionsRoute originToDestinationWalkingRoute) {
        this.originToDestinationWalkingRoute = originToDestinationWalkingRoute;
    }

    /**
     * The type is chosen by precedence: a direct route first, then the single ferry leg, then the
     * pair of legs. For example, a model with both originToDestinationWalkingRoute and
     * ferryLegNoTransfer set gives TRIP_TYPE_WALKING.
     */
    public LegsAdapter.TRIP_TYPE getType(){

        if(originToDestinationWalkingRoute != null){
            return LegsAdapter.TRIP_TYPE.TRIP_TYPE_WALKING;
        }

        if(ferryLegNoTransfer != null){
            return LegsAdapter.TRIP_TYPE.TRIP_TYPE_NO_TRANSFER;
        }

        // Both legs must be non-null. A model with only firstFerryLeg set falls through to the
        // default.
        if(firstFerryLeg != null && secondFerryLeg != null){
            return LegsAdapter.TRIP_TYPE.TRIP_TYPE_ONE_TRANSFER;
        }
        // This is also the result for a model with no leg fields set, so a walking type does not
        // prove that a walking route exists.
        return LegsAdapter.TRIP_TYPE.TRIP_TYPE_WALKING;
    }

    public SearchLocationModel getSearchLocationOrigin() {
        return searchLocationOrigin;
    }

    public void setSearchLocationOrigin(SearchLocationModel searchLocationOrigin) {
        this.searchLocationOrigin = searchLocationOrigin;
    }

    public SearchLocationModel getSearchLocationDestination() {
        return searchLocationDestination;
    }

    public void setSearchLocationDestination(SearchLocationModel searchLocationDestination) {
        this.searchLocationDestination = searchLocationDestination;
    }

    public DirectionsRoute getOriginToPortOriginWalkingRoute() {
        return originToPortOriginWalkingRoute;
    }

    public void setOriginToPortOriginWalkingRoute(DirectionsRoute originToPortOriginWalkingRoute) {
        this.originToPortOriginWalkingRoute = originToPortOriginWalkingRoute;
    }

    public DirectionsRoute getPortDestinationToDestinationWalkingRoute() {
        return portDestinationToDestinationWalkingRoute;
    }

    public void setPortDestinationToDestinationWalkingRoute(DirectionsRoute portDestinationToDestinationWalkingRoute) {
        this.portDestinationToDestinationWalkingRoute = portDestinationToDestinationWalkingRoute;
    }

    public FerryLeg getFerryLegNoTransfer() {
        return ferryLegNoTransfer;
    }

    public void setFerryLegNoTransfer(FerryLeg ferryLegsNoTransfer) {
        this.ferryLegNoTransfer = ferryLegsNoTransfer;
    }

    public void setStopsInBetweenLegNoTransfer(List<Stop> stopsInBetweenLegNoTransfer) {
        this.stopsInBetweenLegNoTransfer = stopsInBetweenLegNoTransfer;
    }

    public List<Stop> getStopsInBetweenLegNoTransfer() {
        return stopsInBetweenLegNoTransfer;
    }

    public void setFirstFerryLeg(FerryLeg firstFerryLeg) {
        this.firstFerryLeg = firstFerryLeg;
    }

    public FerryLeg getFirstFerryLeg() {
        return firstFerryLeg;
    }

    public void setSecondFerryLeg(FerryLeg secondFerryLeg) {
        this.secondFerryLeg = secondFerryLeg;
    }

    public FerryLeg getSecondFerryLeg() {
        return secondFerryLeg;
    }

    public List<Stop> getStopsInBetweenFirstLeg() {
        return stopsInBetweenFirstLeg;
    }

    public void setStopsInBetweenFirstLeg(List<Stop> stopsInBetweenFirstLeg) {
        this.stopsInBetweenFirstLeg = stopsInBetweenFirstLeg;
    }

    public List<Stop> getStopsInBetweenSecondLeg() {
        return stopsInBetweenSecondLeg;
    }

    public void setStopsInBetweenSecondLeg(List<Stop> stopsInBetweenSecondLeg) {
        this.stopsInBetweenSecondLeg = stopsInBetweenSecondLeg;
    }

    public void setFirstViaLegQuote(ViaQuoteResponse firstViaLegQuote) {
        this.firstViaLegQuote = firstViaLegQuote;
    }

    public ViaQuoteResponse getFirstViaLegQuote() {
        return firstViaLegQuote;
    }

    public void setLastViaLegQuote(ViaQuoteResponse lastViaLegQuote) {
        this.lastViaLegQuote = lastViaLegQuote;
    }

    public ViaQuoteResponse getLastViaLegQuote() {
        return lastViaLegQuote;
    }

    /**
     * The getters return the boxed value, which may be null after a setter call with null. Unbox
     * it only after a check.
     */
    public Boolean getFirstRevelLegAvilable() {
        return firstRevelLegAvilable;
    }

    public void setFirstRevelLegAvilable(Boolean firstRevelLegAvilable) {
        this.firstRevelLegAvilable = firstRevelLegAvilable;
    }

    public void setLastRevelLegAvailable(Boolean lastRevelLegAvailable) {
        this.lastRevelLegAvailable = lastRevelLegAvailable;
    }

    public Boolean getLastRevelLegAvailable() {
        return lastRevelLegAvailable;
    }
}
