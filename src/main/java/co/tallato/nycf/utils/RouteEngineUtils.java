/*
 * Plans ferry journeys between two searched locations using a local transit database and Mapbox
 * walking directions. getNavigation first finds the service ids valid on the trip's date and loads
 * the stops for those services. It then picks the stop nearest each location, limited on same-day
 * searches to the geofence polygon that contains the location. Finally it combines walking routes,
 * direct ferry legs and one-transfer ferry legs into a JourneyPlanningOptions. Database queries
 * run on the io scheduler, and results reach callbacks on the main thread. Smaller helpers read
 * geofence polygons from a raw GeoJSON resource, apply per-stop coordinate overrides held by the
 * session manager, and test whether a Mapbox route contains a ferry step.
 */
package co.tallato.nycf.utils;

import android.location.Location;
import android.util.Log;

import co.tallato.nycf.R;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.CalendarDayModel;
import co.tallato.nycf.model.Feature;
import co.tallato.nycf.model.GeoJsonObject;
import co.tallato.nycf.model.JourneyPlanningOptions;
import co.tallato.nycf.model.SearchLocationModel;
import co.tallato.nycf.model.SingleTransferFerryLeg;
import co.tallato.nycf.model.StopExceptionModel;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.FerryLeg;
import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.maps.android.PolyUtil;
import com.mapbox.api.directions.v5.MapboxDirections;
import com.mapbox.api.directions.v5.models.DirectionsResponse;
import com.mapbox.api.directions.v5.models.DirectionsRoute;
import com.mapbox.api.directions.v5.models.DirectionsWaypoint;
import com.mapbox.api.directions.v5.models.LegStep;
import com.mapbox.api.directions.v5.models.RouteLeg;
import com.mapbox.geojson.Point;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RouteEngineUtils {

    /**
     * Finds the services running on the date of time, picks the stop nearest each location, and
     * delivers JourneyPlanningOptions to the callback on the main thread. The callback gets null
     * when either side has no candidate stop, or the stop query or a walking request fails. It is
     * not called at all when the service-id query fails.
     */
    public static void getNavigation(
            FerryApp app,
            CompositeDisposable disposable,
            SearchLocationModel sourceLocation,
            SearchLocationModel destinationLocation,
            Date time,
            boolean isSameDay,
            RLCallback<JourneyPlanningOptions> callback) {

        // Second stage, run only after the service-id query at the end of this method succeeds.
        // The same serviceIds array is passed to every later stop and ferry-leg query, so all of
        // them see the same day's services.
        RLCallback<String[]> serviceCallback = (String[] serviceIds) -> {
            app.getAppDatabase().stopDao().getStopsWithoutBus(serviceIds)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                            new SingleObserver<List<StopWithRouteColor>>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                }

                                @Override
                                public void onSuccess(List<StopWithRouteColor> stopAbrWithRouteColors) {
                                    // Both calls work on the same list: each writes every stop's
                                    // distance field and sorts the list in place. The origin
                                    // result survives the second sort only because getClosestStops
                                    // returns a new list. After the next call, the distance fields
                                    // on the stop objects hold distances to the destination.
                                    List<StopWithRouteColor> closestStopsToOriginList = RouteEngineUtils.getClosestStops(app,stopAbrWithRouteColors,sourceLocation,isSameDay);
                                    List<StopWithRouteColor> closestStopsToDestList = RouteEngineUtils.getClosestStops(app,stopAbrWithRouteColors,destinationLocation,isSameDay);

                                    // A null list means that, on a same-day search, the location
                                    // lies outside every geofence. An empty list means no stop
                                    // qualified. In either case no journey can be planned.
                                    if ((closestStopsToOriginList == null || closestStopsToDestList == null)
                                            || (closestStopsToOriginList.size()<1 || closestStopsToDestList.size()<1) ) {

                                            callback.callbackCall (null);
                                            return;
                                    }

                                    // Index 0 is the nearest stop because the lists are sorted by
                                    // ascending distance. When an exception exists,
                                    // getStopCheckException overwrites the coordinates on the stop
                                    // object itself, so the walking legs below head for the
                                    // override position.
                                    StopWithRouteColor originStop = getStopCheckException(app, closestStopsToOriginList.get(0));
                                    StopWithRouteColor destStop = getStopCheckException(app, closestStopsToDestList.get(0));

                                    LatLng originLatLng = new LatLng(sourceLocation.getLat(), sourceLocation.getLon());
                                    LatLng destinationLatLng = new LatLng(destinationLocation.getLat(), destinationLocation.getLon());
                                    LatLng originStopLatLng = new LatLng(originStop.getLat(), originStop.getLon());
                                    LatLng destStopLatLng = new LatLng(destStop.getLat(), destStop.getLon());

                                    // The ferry queries receive only a time of day as an HH:mm:ss
                                    // string, for example 14:05:00, with no date part.
                                    String departureTime = DateUtils.getDateString(time, "HH:mm:ss", true);

                                    // Each request is built with Observable.create, so no Mapbox
                                    // call is made until something subscribes. In the same-stop
                                    // case below, only the origin-to-destination request is
                                    // actually sent.
                                    Observable<DirectionsResponse> originToDestReq = getMapboxObservableRequest(app, originLatLng, destinationLatLng);
                                    Observable<DirectionsResponse> originToOrigStopReq = getMapboxObservableRequest(app, originLatLng, originStopLatLng);
                                    Observable<DirectionsResponse> destStopToDestReq = getMapboxObservableRequest(app, destStopLatLng, destinationLatLng);

                                    // Legs with one change of boat, built from the transfer stops
                                    // shared by the routes of the two chosen stops.
                                    Observable<List<SingleTransferFerryLeg>> transferLegs = getTransferFerryLegs(app, originStop, destStop, serviceIds, departureTime);
                                    Observable<List<FerryLeg>> singleFerryTripOptions = getFerryLeg(app, serviceIds, originStop.getId(), destStop.getId(), departureTime)
                                            .subscribeOn(Schedulers.io());


                                    // Both locations share the same closest stop: only a walking route is needed
                                    if (Objects.equals(originStop.getId(), destStop.getId())) {
                                        // The ferry-leg observables built above are never
                                        // subscribed on this path, so the result carries no ferry
                                        // options.
                                        Disposable walkingLegsDisposable = originToDestReq
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe((DirectionsResponse response) -> {
                                                    JourneyPlanningOptions options = new JourneyPlanningOptions();
                                                    options.setOriginToDestination(response);
                                                    options.setOriginStop(originStop);
                                                    options.setDestintaionStop(destStop);

                                                    callback.callbackCall(options);
                                                }, e -> callback.callbackCall(null));


                                        // Adding the subscription to the caller's
                                        // CompositeDisposable lets the caller cancel the pending
                                        // request. Once it is disposed, the callback receives
                                        // neither a result nor null.
                                        disposable.add(walkingLegsDisposable);
                                        return;
                                    }

                                    // zip emits only once all five sources have emitted, pairing
                                    // their first items. A failed Mapbox request fails the zip, and
                                    // the callback then gets null.
                                    Disposable multipleLegsdisposable = Observable.zip(originToDestReq, originToOrigStopReq, destStopToDestReq, singleFerryTripOptions, transferLegs, (a, b, c, d, e) -> {
                                        // The order of this list fixes the indexes read below: 0
                                        // is the origin-to-destination walk, 1 the walk to the
                                        // origin stop, 2 the walk from the destination stop, 3 the
                                        // direct ferry legs and 4 the transfer legs.
                                        List<Object> obsArr = new ArrayList<Object>(Arrays.asList(a, b, c, d, e));
                                        return obsArr;
                                    })
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(
                                                    (List<Object> obsArr) -> {
                                                        JourneyPlanningOptions options = new JourneyPlanningOptions();
                                                        // These casts rely on the order set in the zip
                                                        // function. Reordering the zip sources without
                                                        // changing these indexes would throw
                                                        // ClassCastException.
                                                        List<FerryLeg> singleFerryTripOptions1 = (List<FerryLeg>) obsArr.get(3);
                                                        DirectionsResponse originToDest = (DirectionsResponse) obsArr.get(0);
                                                        DirectionsResponse originToOrigStop = (DirectionsResponse) obsArr.get(1);
                                                        DirectionsResponse destStopToDest = (DirectionsResponse) obsArr.get(2);
                                                        List<SingleTransferFerryLeg> transferFerryLegs = (List<SingleTransferFerryLeg>) obsArr.get(4);

                                                        new Gson().toJson(transferFerryLegs);
                                                        options.setSingleFerryTripOptions(singleFerryTripOptions1);
                                                        options.setOriginToPortOrigin(originToOrigStop);
                                                        options.setOriginToDestination(originToDest);
                                                        options.setDestinationPortToDestination(destStopToDest);
                                                        options.setSingleTransferFerryLegs(transferFerryLegs);
                                                        options.setOriginStop(originStop);
                                                        options.setDestintaionStop(destStop);

                                                        callback.callbackCall(options);
                                                    },
                                                    e -> callback.callbackCall(null)
                                            );

                                    disposable.add(multipleLegsdisposable);

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // A failed stop query also produces null, the same signal as
                                    // having no usable stop.
                                    callback.callbackCall(null);
                                }
                            });
        };

        // The service-id query receives this yyyyMMdd date together with weekday flags computed
        // from the same time, so both describe the trip's day.
        String date = DateUtils.getDateString(time, "yyyyMMdd", true);
        DateUtils.isWeekend(date, "yyyyMMdd");

        CalendarDayModel nowCalendar = CalendarDayModel.generateCalendarDay(time);
        app.getAppDatabase().generalDao()
                .getServiceIds(date,
                        nowCalendar.getMonday(),
                        nowCalendar.getTuesday(),
                        nowCalendar.getWednesday(),
                        nowCalendar.getThursday(),
                        nowCalendar.getFriday(),
                        nowCalendar.getSaturday(),
                        nowCalendar.getSunday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(String[] serviceIds) {
                        serviceCallback.callbackCall(serviceIds);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * Loads the stops of one trip between two stop sequence numbers. The Single is turned into an
     * Observable that emits the list once, on the main thread.
     */
    public static Observable<List<Stop>> getStopsInBetweenStops(
            FerryApp app,
            int originStopSeq,
            int destinationStopSeq,
            String tripId) {

        return app.getAppDatabase().stopDao()
                .getStopsInBetween(originStopSeq, destinationStopSeq, tripId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toObservable();
    }


    /**
     * Queries the ferry legs from one stop to another for the departure time and service ids. The
     * single result list is emitted once, so each such source contributes exactly one item when it
     * is zipped.
     */
    private static Observable<List<FerryLeg>> getFerryLeg(
            FerryApp app,
            String[] serviceIds,
            String originStopId,
            String destStopId,
            String departureTime) {

        return app.getAppDatabase().generalDao()
                .getFerryLegsBetweenStops(originStopId, destStopId, departureTime, serviceIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).toObservable();
    }

    /**
     * Finds trips with exactly one change of boat. Candidate transfer stops come from the route
     * colors shared by the two stops. For each candidate, the origin-to-transfer and
     * transfer-to-destination legs are queried; all results are then zipped and flattened, and
     * each initial leg is paired with the legs that can follow it.
     */
    private static Observable<List<SingleTransferFerryLeg>> getTransferFerryLegs(
            FerryApp app,
            StopWithRouteColor originStop,
            StopWithRouteColor destStop,
            String[] serviceIds,
            String departureTime
    ) {
        return getIntersection(app, originStop, destStop).flatMap(
                (String[] intersectionStops) -> {
                    List<Observable<List<FerryLeg>>> intersectingFerryLegs = new ArrayList<>();

                    for( String transferStop: intersectionStops ) {
                        // Skipping the origin avoids querying legs from the origin to itself. The
                        // comparison ignores case.
                        if ( transferStop.compareToIgnoreCase(originStop.getId()) == 0 ) {
                            continue;
                        }
                        // Queries are added in pairs, so the zip results alternate between
                        // origin-to-transfer and transfer-to-destination lists. The code below
                        // does not depend on that order, because it sorts legs again by their
                        // endpoints.
                        Observable<List<FerryLeg>> l1 = getFerryLeg(app,serviceIds,originStop.getId(),transferStop,departureTime);
                        Observable<List<FerryLeg>> l2 = getFerryLeg(app,serviceIds,transferStop,destStop.getId(),departureTime);
                        intersectingFerryLegs.add(l1);
                        intersectingFerryLegs.add(l2);
                    }

                    // With no usable transfer stop there is nothing to zip, and the answer is no
                    // transfer legs.
                    if (intersectingFerryLegs.isEmpty()) {
                        return Observable.just(new ArrayList<SingleTransferFerryLeg>());
                    }
                    return Observable.zip(intersectingFerryLegs, (Object[] results)-> {
                       List<FerryLeg> allLegs = new ArrayList<>();

                       new Gson().toJson(allLegs);
                       // Each zip result is one leg list. The instanceof test skips any result
                       // that is not a List.
                       for ( Object legs: results ) {
                           if (legs instanceof List) {
                               allLegs.addAll((List<FerryLeg>)legs);
                           }

                       }

                       new Gson().toJson(allLegs);
                       // Splits the pooled legs by endpoint: initial legs start at the origin stop
                       // and final legs end at the destination stop, both compared ignoring case.
                       List<FerryLeg> initialLegs = Lists.newArrayList(Collections2.filter(allLegs,(FerryLeg leg)-> leg.getOriginStopId().compareToIgnoreCase(originStop.getId()) == 0));
                       List<FerryLeg> finalLegs = Lists.newArrayList(Collections2.filter(allLegs,(FerryLeg leg)-> leg.getDestinationStopId().compareToIgnoreCase(destStop.getId()) == 0));

                       List<SingleTransferFerryLeg> transferLegs = new ArrayList<>();
                       initialLegs.forEach((FerryLeg initialLeg)-> {
                            // A final leg connects when it starts where the initial leg ends (an
                            // exact, case-sensitive match), is on a different route short name,
                            // and departs strictly after the initial leg arrives. Times compare as
                            // strings, which is chronological for zero-padded HH:mm:ss. With an
                            // arrival of 10:15:00, a departure of 10:20:00 connects, while a
                            // departure of 10:15:00 does not.
                            List<FerryLeg> possibleFinalLegs = Lists.newArrayList(
                                    Collections2.filter(
                                            finalLegs,
                                            (FerryLeg finaLeg)-> Objects.equals(initialLeg.getDestinationStopId(), finaLeg.getOriginStopId()) && finaLeg.getDestinationStopId().compareToIgnoreCase(destStop.getId()) == 0 && finaLeg.getRouteShortName().compareTo(initialLeg.getRouteShortName()) != 0 && finaLeg.getDepartureTime().compareTo(initialLeg.getArrivalTime()) > 0
                                    )
                            );

                            // Initial legs with no connection are dropped. Each kept leg carries
                            // all of its connecting final legs.
                            if (possibleFinalLegs != null && possibleFinalLegs.size() > 0) {
                                SingleTransferFerryLeg leg = new SingleTransferFerryLeg(initialLeg,possibleFinalLegs);
                                transferLegs.add(leg);
                            }

                       });

                       return transferLegs;
                    });

                }
        ).subscribeOn(Schedulers.io());
    }

    /**
     * Each stop stores its route colors as one comma-separated string; for example "A,B" splits
     * into two entries. The DAO returns the transfer stops for the two sets. The query runs on the
     * io scheduler set at the end of getTransferFerryLegs.
     */
    private static Observable<String[]> getIntersection(FerryApp app, StopWithRouteColor po1, StopWithRouteColor po2) {
        return app.getAppDatabase().generalDao().getTransferStops(po1.getRouteColors().split(","), po2.getRouteColors().split(",")).toObservable();
    }


    /**
     * Walking directions with full geometry and steps, emitted once and then completed. A null
     * body becomes a response with empty routes and waypoints, so callers can read routes()
     * without a null check. A failed call signals its error.
     */
    private static Observable<DirectionsResponse> getMapboxObservableRequest(FerryApp app,
            final LatLng origin,
            final LatLng destination) {
        return Observable.create(emitter -> {
            // Point.fromLngLat takes longitude first, the reverse of LatLng. steps(true) makes
            // each leg carry LegStep items, which validRoute inspects for their mode.
            MapboxDirections directionRequest = MapboxDirections.builder()
                    .origin(Point.fromLngLat(origin.longitude, origin.latitude))
                    .destination(Point.fromLngLat(destination.longitude, destination.latitude))
                    .overview("full")
                    .profile("walking")
                    .steps(true)
                    .accessToken(app.getString(R.string.mapbox_token))
                    .build();

            // enqueueCall is asynchronous, so the emitter is completed from the Retrofit callback
            // rather than from this lambda.
            directionRequest.enqueueCall(new Callback<DirectionsResponse>() {
                @Override
                public void onResponse(Call<DirectionsResponse> call, Response<DirectionsResponse> response) {
                    if (response.body() !=null) {
                        emitter.onNext(response.body());
                    } else {
                        Log.e("getMapboxObservableRequest", "Error: Response body is null, send empty response for no routes");
                        // Empty routes and waypoints let zip still emit, so a missing body counts
                        // as no walking route rather than as an error. toBuilder returns null, so
                        // this object cannot be rebuilt.
                        emitter.onNext(new DirectionsResponse() {

                            @Override
                            public String code() {
                                return "";
                            }

                            @Override
                            public String message() {
                                return "";
                            }

                            @Override
                            public List<DirectionsWaypoint> waypoints() {
                                return Collections.emptyList();
                            }

                            @Override
                            public List<DirectionsRoute> routes() {
                                return Collections.emptyList();
                            }

                            @Override
                            public String uuid() {
                                return "";
                            }

                            @Override
                            public Builder toBuilder() {
                                return null;
                            }
                        });
                    }
                    // Completing after the single onNext gives exactly one emission per request,
                    // which each zip above relies on.
                    emitter.onComplete();
                }

                @Override
                public void onFailure(Call<DirectionsResponse> call, Throwable t) {
                    // tryOnError drops the error when the subscriber has already been disposed,
                    // instead of passing it to the global RxJava error handler.
                    emitter.tryOnError(t);
                }
            });
        });
    }

    /**
     * Computes the straight-line distance in meters from the location to every stop, stores it on
     * each stop, and sorts the caller's list in place by that distance. Without a same-day search,
     * a sorted copy of the whole list is returned. With one, only stops inside the geofence
     * polygon that contains the location are kept, and null is returned when no polygon contains
     * it.
     */
    private static List<StopWithRouteColor> getClosestStops(
            FerryApp app,
            List<StopWithRouteColor> stopAbrWithRouteColors,
            SearchLocationModel sourceLocation,
            boolean isSameDay) {

        stopAbrWithRouteColors.forEach((StopWithRouteColor stopAbrWithRouteColor) -> {
            // distanceBetween writes the distance to results[0] and the bearings to the later
            // slots; three elements hold all of its outputs.
            float[] results = new float[3];
            Location.distanceBetween(
                    sourceLocation.getLat(),
                    sourceLocation.getLon(),
                    stopAbrWithRouteColor.getLat(),
                    stopAbrWithRouteColor.getLon(),
                    results);
            stopAbrWithRouteColor.distance = (double)results[0];
        });

        // The comparator truncates the difference to int, so stops less than one meter apart
        // compare as equal: 120.4 and 120.9 give (int)(-0.5) = 0. Distances on Earth stay far
        // below Integer.MAX_VALUE, so the cast cannot overflow.
        stopAbrWithRouteColors.sort((a,b)-> (int)(a.getDistance() - b.getDistance()));

        if ( !isSameDay ) {

            return new ArrayList<>(stopAbrWithRouteColors);

        } else {
            List<LatLng> geofence = getGeofence(app, sourceLocation);

            if (geofence == null) {
                return null;
            }

            // Filtering keeps the sorted order, so index 0 is still the nearest stop inside the
            // fence. geodesic=false treats the polygon edges as rhumb lines.
            return Lists.newArrayList(
                    Collections2.filter(
                            stopAbrWithRouteColors, (StopWithRouteColor stopAbrWithRouteColor) ->
                                    PolyUtil.containsLocation(new LatLng(stopAbrWithRouteColor.getLat(), stopAbrWithRouteColor.getLon()), geofence, false)
                    )
            );
        }
    }

    /**
     * Uses the same distance sorting and geofence filter as the private overload, but looks up
     * services for the current date and delivers the result to callback. On a search that is not
     * same-day, the callback receives the DAO's list itself, not a copy. A failed service-id query
     * never reaches the callback.
     */
    public static void getClosestStops(
            FerryApp app,
            SearchLocationModel sourceLocation,
            RLCallback<List<StopWithRouteColor>> callback,
            boolean isSameDay) {

        RLCallback<String[]> serviceCallback = (String[] serviceIds)-> {
            // The geofence is read and chosen before the stop query starts, on the thread that
            // delivered the service ids.
            List<LatLng> geofence = getGeofence(app, sourceLocation);
            app.getAppDatabase().stopDao().
                    getStopsWithoutBus(serviceIds).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new SingleObserver<List<StopWithRouteColor>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(List<StopWithRouteColor> stopAbrWithRouteColors) {
                            stopAbrWithRouteColors.forEach((StopWithRouteColor stopAbrWithRouteColor) -> {
                                float[] results = new float[3];
                                Location.distanceBetween(
                                        sourceLocation.getLat(),
                                    sourceLocation.getLon(),
                                    stopAbrWithRouteColor.getLat(),
                                    stopAbrWithRouteColor.getLon(),
                                    results);
                                stopAbrWithRouteColor.distance = (double)results[0];
                            });

                            stopAbrWithRouteColors.sort((a,b)-> (int)(a.getDistance() - b.getDistance()));

                            if ( !isSameDay ) {
                                callback.callbackCall(stopAbrWithRouteColors);
                            } else {
                                if (geofence == null){
                                    // Null tells the caller the location is outside every fence.
                                    // An empty list, by contrast, means no stop lies inside the
                                    // fence.
                                    callback.callbackCall(null);
                                    return;
                                }
                                ArrayList<StopWithRouteColor> withinGeofence = Lists.newArrayList(
                                    Collections2.filter(
                                            stopAbrWithRouteColors, (StopWithRouteColor stopAbrWithRouteColor) ->
                                                    PolyUtil.containsLocation(new LatLng(stopAbrWithRouteColor.getLat(), stopAbrWithRouteColor.getLon()), geofence, false)
                                    )
                                );
                                callback.callbackCall(withinGeofence);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed stop query also yields null.
                            callback.callbackCall(null);
                        }
                    });
        };


        // The date string and the weekday flags both come from the current moment, so the service
        // lookup covers today.
        String todayDateString = DateUtils.getTodayDateString("yyyyMMdd");
        DateUtils.isWeekend(todayDateString, "yyyyMMdd");

        CalendarDayModel nowCalendar = CalendarDayModel.generateCalendarDay(new Date());
        app.getAppDatabase().generalDao()
                .getServiceIds(todayDateString,
                        nowCalendar.getMonday(),
                        nowCalendar.getTuesday(),
                        nowCalendar.getWednesday(),
                        nowCalendar.getThursday(),
                        nowCalendar.getFriday(),
                        nowCalendar.getSaturday(),
                        nowCalendar.getSunday())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<String[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onSuccess(String[] serviceIds) {
                        serviceCallback.callbackCall(serviceIds);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Returns the first polygon, in resource order, that contains the location. It returns null
     * when none does, including when the resource could not be parsed and the polygon list is
     * empty. The raw resource is read and parsed again on every call.
     */
    private static List<LatLng> getGeofence(FerryApp app,SearchLocationModel location) {
        List<List<LatLng>> polygons = getGeofencePolygon(app);
        LatLng latLng = new LatLng(location.getLat(), location.getLon());
        List<List<LatLng>> withinFence = Lists.newArrayList(
                Collections2.filter(
                        polygons,
                        (polygon) -> PolyUtil.containsLocation(latLng, polygon, false)
                )
        );

        if (withinFence.size()>0) {
            return withinFence.get(0);
        }

        return null;
    }

    /**
     * Each GeoJSON feature becomes one polygon whose vertices follow the coordinate order of its
     * geometry. Any exception during reading or parsing leaves the list empty rather than partly
     * filled, because the transformed view is copied in full before addAll runs.
     */
    public static List<List<LatLng>> getGeofencePolygon(FerryApp app) {
        List<List<LatLng>> polygonList = new ArrayList<>();

        try {
            InputStream inputStream = app.getResources().openRawResource(R.raw.fences);
            String geoJsonFile = AppUtils.inputStreamToString(inputStream);
            GeoJsonObject geofences  = new Gson().fromJson(geoJsonFile,GeoJsonObject.class);
            polygonList.addAll(
                    new ArrayList<>(
                            Collections2.transform(geofences.getFeatures(),new Function<Feature, List<LatLng>>() {
                                @Override
                                public List<LatLng> apply(Feature input) {
                                    List<LatLng> polygon = new ArrayList<>();
                                    // GeoJSON coordinates are stored as [longitude, latitude]
                                    input.getGeometry().getCoordinates().forEach((coordinate)-> {
                                        polygon.add(new LatLng(coordinate.get(1),coordinate.get(0)));
                                    });
                                    return polygon;
                                }
                            })
                    )
            );
        } catch (Exception e) { }

        return polygonList;

    }

    /**
     * Returns true when no step of any leg has the mode ferry, ignoring case. A route with no
     * legs, or with legs that have no steps, counts as valid because reduce starts from true. For
     * example, a leg with steps walking and ferry reduces to false, so the route is rejected.
     */
    public static boolean validRoute(DirectionsRoute r) {
        return Collections2.transform(r.legs(),(RouteLeg leg)-> {

            return Collections2.transform(leg.steps(), (LegStep step)-> step.mode().toLowerCase().compareTo("ferry") != 0).stream().reduce(true,(a,b)->a&&b);

        }).stream().reduce(true,(a,b)-> a&&b);
    }

    /**
     * Returns the first exception whose stop id matches ignoring case, or null. When several
     * match, only the first in the session list counts.
     */
    public static StopExceptionModel getStopException(FerryApp mainActivity, String stopId) {

        Collection<StopExceptionModel> stopExceptions = mainActivity.getSessionManager().getStopExceptionModelList();
        List<StopExceptionModel> result = Lists.newArrayList(Collections2.filter(stopExceptions,(model)-> model.getStopId().compareToIgnoreCase(stopId) == 0));
        if (result != null && result.size() >= 1) {
            return result.get(0);
        }
        return null;
    }

    /**
     * Changes and returns the same object: when an exception matches, its coordinates overwrite
     * the stop's latitude and longitude, so every holder of that object sees the new position.
     */
    public static StopWithRouteColor getStopCheckException(FerryApp mainActivity, StopWithRouteColor stopWithRouteColor) {
        Collection<StopExceptionModel> stopExceptions = mainActivity.getSessionManager().getStopExceptionModelList();
        List<StopExceptionModel> result = Lists.newArrayList(Collections2.filter(stopExceptions,(model)-> model.getStopId().compareToIgnoreCase(stopWithRouteColor.getId()) == 0));
        if (result != null && result.size() >= 1) {
            StopExceptionModel exp = result.get(0);
            stopWithRouteColor.setLat(exp.getStopLat());
            stopWithRouteColor.setLon(exp.getStopLon());
        }

        return stopWithRouteColor;
    }
}
