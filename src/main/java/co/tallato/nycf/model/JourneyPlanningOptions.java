/*
 * Gathers the candidate results of one trip search: three Mapbox directions responses, a list of
 * single ferry legs, a list of one-transfer ferry legs, and the chosen origin and destination
 * stops. It is a mutable holder that callers fill through its setters. getValidWalkingRoutes keeps
 * only the routes of a response that pass RouteEngineUtils.validRoute. hasValidResults combines
 * that filter, applied to the direct response, with the two ferry lists to report whether any
 * option exists.
 */
package co.tallato.nycf.model;

import co.tallato.nycf.model.gtfs.query.FerryLeg;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.utils.RouteEngineUtils;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;

import java.util.ArrayList;
import java.util.List;

public class JourneyPlanningOptions {

    /**
     * This stays null until it is set. hasValidResults treats null here as having no routes.
     */
    private DirectionsResponse originToDestination;
    private DirectionsResponse originToPortOrigin;
    private DirectionsResponse destinationPortToDestination;
    private List<FerryLeg> singleFerryTripOptions;
    private List<SingleTransferFerryLeg> singleTransferFerryLegs;
    private StopWithRouteColor originStop;
    private StopWithRouteColor destintaionStop;

    public DirectionsResponse getOriginToDestination() {
        return originToDestination;
    }

    public DirectionsResponse getOriginToPortOrigin() {
        return originToPortOrigin;
    }

    public DirectionsResponse getDestinationPortToDestination() {
        return destinationPortToDestination;
    }

    public void setOriginToDestination(DirectionsResponse originToDestination) {
        this.originToDestination = originToDestination;
    }

    public void setOriginToPortOrigin(DirectionsResponse originToPortOrigin) {
        this.originToPortOrigin = originToPortOrigin;
    }

    public void setDestinationPortToDestination(DirectionsResponse destinationPortToDestination) {
        this.destinationPortToDestination = destinationPortToDestination;
    }

    public List<FerryLeg> getSingleFerryTripOptions() {
        return singleFerryTripOptions;
    }

    public void setSingleFerryTripOptions(List<FerryLeg> singleFerryTripOptions) {
        this.singleFerryTripOptions = singleFerryTripOptions;
    }

    public List<SingleTransferFerryLeg> getSingleTransferFerryLegs() {
        return singleTransferFerryLegs;
    }

    public void setSingleTransferFerryLegs(List<SingleTransferFerryLeg> singleTransferFerryLegs) {
        this.singleTransferFerryLegs = singleTransferFerryLegs;
    }

    /**
     * Accepts any response. A null response, a null route list or an empty route list each give a
     * new empty list. Otherwise the result is a new list holding only the routes for which
     * validRoute returns true.
     */
    public List<DirectionsRoute> getValidWalkingRoutes(DirectionsResponse directionsResponse) {

        if (directionsResponse == null || directionsResponse.routes() == null || directionsResponse.routes().size() == 0) {
            return new ArrayList<>();
        }

        // Collections2.filter returns a live filtered view. Lists.newArrayList copies it into a
        // separate list, so the returned list does not depend on the response.
        List<DirectionsRoute> routes = Lists.newArrayList(
                Collections2.filter(directionsResponse.routes(), route -> RouteEngineUtils.validRoute(route)));

        return routes.size() < 1 ? new ArrayList<>() : routes;
    }

    /**
     * Checks three sources in order and returns true at the first one that is not empty: filtered
     * direct routes, single ferry options, then transfer legs. Only originToDestination is
     * filtered here; the two port responses are not checked. For example, two direct routes that
     * both fail validRoute plus one single ferry option still give true, through the second check.
     */
    public boolean hasValidResults() {
        if (getValidWalkingRoutes(originToDestination).size() > 0) {
            return true;
        }

        // A null list counts the same as an empty one.
        if (singleFerryTripOptions != null && singleFerryTripOptions.size() > 0) {
            return true;
        }

        if (singleTransferFerryLegs != null && singleTransferFerryLegs.size() > 0) {
            return true;
        }

        return false;
    }

    public void setOriginStop(StopWithRouteColor originStop) {
        this.originStop = originStop;
    }

    public StopWithRouteColor getDestintaionStop() {
        return destintaionStop;
    }

    public void setDestintaionStop(StopWithRouteColor destintaionStop) {
        this.destintaionStop = destintaionStop;
    }

    public StopWithRouteColor getOriginStop() {
        return originStop;
    }
}
