/*
 * Static helpers for the home screen that keep realtime ferry data, pending pass activations and
 * map markers in step with remote services and the local database. configureRealtimeGtfs attaches
 * Firebase listeners, and each change delivers a feed URL and a timestamp. Trip feeds are
 * downloaded, flattened into one TripUpdate row per stop, filtered against that timestamp and
 * written to the trip update table. Stop times from the stop table are then shifted by their
 * delays and written again, and the timestamp is stored as the last update time. Vessel feeds go
 * straight to a caller callback, and network and database work runs on the io scheduler with
 * results delivered on the main thread.
 */
package co.tallato.nycf.extras;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.VectorDrawable;
import android.os.Handler;
import android.util.Log;

import co.tallato.nycf.CustomerPassActivationMutation;
import co.tallato.nycf.CustomerSalesforceIdQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.model.PassModel;
import co.tallato.nycf.model.RealtimeGtfsModel;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.model.gtfs.Shape;
import co.tallato.nycf.model.gtfs.TripUpdate;
import co.tallato.nycf.model.gtfs.query.StopTimeWithDelay;
import co.tallato.nycf.model.gtfs.realtime.Entity;
import co.tallato.nycf.model.gtfs.realtime.StopTimeUpdate;
import co.tallato.nycf.network.model.responses.RealtimeTripUpdateResponse;
import co.tallato.nycf.network.model.responses.RealtimeVesselResponse;
import co.tallato.nycf.type.PassActivation;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DateUtils;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.sdsmdg.harjot.vectormaster.VectorMasterDrawable;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds no state: every method is static and works only through the FerryApp managers and the
 * arguments it is given.
 */
public class HomeActivityHelper {

    /**
     * Uploads every pass that the pass manager holds as pending activation, all in one GraphQL
     * mutation. The pending list is cleared only when the server answers, so a failed call leaves
     * those passes pending for the next sync. Errors are otherwise dropped, and nothing is sent
     * when the list is null or empty.
     */
    public static void syncPendingActivationPasses(FerryApp app,
                                                   CompositeDisposable mCompositeDisposable,
                                                   UserSessionModel userSessionModel){
        // Read once here; the same list is later reported to analytics, so the event describes
        // exactly the passes that were uploaded.
        List<PassModel> passes = app.getPassManager().getPendingActivationPasses();
        if(passes != null && passes.size() >= 1){
            // Each pass becomes a PassActivation carrying its id, this device's token and the
            // activation latitude, longitude and timestamp stored on the pass. Copying the lazy
            // Collections2 view into an ArrayList builds every element now, before the mutation is
            // built.
            List<PassActivation> mypassActivationList  = new ArrayList<>(Collections2.transform(
                    passes, p ->  PassActivation.builder().passId(p.getId()).deviceId(
                            userSessionModel.getDeviceToken()).lat(p.getActivationLat()).long_(
                            p.getActivationLon()).timestamp(p.getActivationTimestamp()).build()));
            // The session's correlation id, property id and token are read at this moment and sent
            // with the batch.
            CustomerPassActivationMutation mutation = CustomerPassActivationMutation.builder()
                    .activations(mypassActivationList)
                    .correlationId(userSessionModel.getCorrelationId()).propertyId(
                            userSessionModel.getPropertyId()).token(userSessionModel.getToken())
                    .build();
            // The mutation runs on the io scheduler and its callbacks run on the main thread.
            // Adding the subscription to the caller's container lets the caller cancel an upload
            // still in flight by clearing it.
            mCompositeDisposable.add(Rx2Apollo.from(app.getCompassApi().getApolloClient().mutate(mutation))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeWith(
                            new DisposableObserver<Response<CustomerPassActivationMutation.Data>>() {
                                @Override
                                public void onComplete() {
                                }
                                @Override
                                public void onNext(Response<CustomerPassActivationMutation.Data> o) {
                                    // After reporting the uploaded passes, the stored pending list
                                    // is replaced with an empty one. This also drops any pass that
                                    // became pending while the call was in flight.
                                    app.getAnalyticsManager().trackCompleteOfflineSyncPasses(passes);
                                    app.getPassManager().setPendingActivationPasses(new ArrayList<>());
                                }
                                @Override
                                public void onError(Throwable e) { }
                            }));
        }
    }

    /**
     * Attaches two persistent Firebase listeners, one on the trip-update node and one on the
     * vessel-position node. Each node is read as a RealtimeGtfsModel whose primary URL names the
     * feed to download and whose timestamp is the cut-off for stale stops. Listeners stay attached
     * after this returns and fire on every change, so each call adds another pair.
     */
    public static void configureRealtimeGtfs(FirebaseDatabase firebaseDatabase, FerryApp app,
                                              CompositeDisposable mCompositeDisposable,
                                              RLCallback<List<Entity>> vesselCallback){

        // Default node paths, used when there is no config or when the config leaves a path null.
        DatabaseReference myRef = firebaseDatabase.getReference("gtfs").child("tripsv2");
        DatabaseReference tripRef = firebaseDatabase.getReference("gtfs").child(
                "vehicle_positions");
        // A configured path replaces the whole default and is resolved from the database root, not
        // as a child of gtfs.
        if(app.getDsConfig() != null) {
            if(app.getDsConfig().getGtfsTripReference() != null) {
                myRef = firebaseDatabase.getReference(app.getDsConfig().getGtfsTripReference());
            }

            if(app.getDsConfig().getGtfsVesselReference() != null) {
                tripRef = firebaseDatabase.getReference(app.getDsConfig().getGtfsVesselReference());
            }
        }
        // Fires once with the current value and again on each change; each firing starts a fresh
        // download of the trip feed.
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // The snapshot value arrives as nested maps and lists. Serialising it to JSON and
                // parsing that back lets Gson map it onto RealtimeGtfsModel by field name.
                String json = new Gson().toJson(snapshot.getValue());
                RealtimeGtfsModel realtimeGtfsModel =
                        new Gson().fromJson(json, RealtimeGtfsModel.class);
                // No callback is needed, since the trip results are written to the database.
                fetchRealtimeTrip(app, realtimeGtfsModel, mCompositeDisposable, null);
            }
            @Override
            public void onCancelled(DatabaseError error) { }
        });
        // Fires on every vessel-position change, and each firing refreshes the schedule and
        // fetches positions again.
        tripRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                String json = new Gson().toJson(snapshot.getValue());
                RealtimeGtfsModel realtimeGtfsModel =
                        new Gson().fromJson(json, RealtimeGtfsModel.class);
                // Requests a ferry schedule refresh before the new vessel positions are fetched.
                app.getCapacityManager().getFerrySchedule(mCompositeDisposable);
                fetchRealtimeVessel(app, realtimeGtfsModel, mCompositeDisposable, vesselCallback);
            }
            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

    /**
     * Downloads the trip-update feed at the model's primary URL and turns each entity into
     * TripUpdate rows, one per stop time update. Each row carries the processed and original trip
     * ids, the vessel id (0 when there is no vehicle), the route id and the times. Rows go to the
     * trip update table and then to the delay step, while network errors are only printed.
     */
    public static void fetchRealtimeTrip(FerryApp app, RealtimeGtfsModel realtimeGtfsModel,
                                         CompositeDisposable mCompositeDisposable,
                                         RLCallback<List<Entity>> entityRLCallback) {
        // Kept in the caller's container so that clearing it cancels a pending download.
        mCompositeDisposable.add(
                app.getRestApiManager().getGtfsRestApi().getRealtimeTripUpdates(
                        realtimeGtfsModel.getPrimaryUrl())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<RealtimeTripUpdateResponse>() {
                            @Override
                            public void onSuccess(RealtimeTripUpdateResponse apiResponse) {
                                // Shared accumulator. Every entity's rows are appended here, and
                                // the full list is later handed to updateSubsequentTripDelay.
                                List<TripUpdate> tripUpdateList = new ArrayList<TripUpdate>();
                                // Cut-off from the Firebase node. A stop is kept only when the
                                // later of its arrival and departure is strictly greater than this
                                // value.
                                long realtimeTimeStamp = realtimeGtfsModel.getTimestamp();
                                apiResponse.getEntity().forEach(tripEntity -> {
                                    // Each entity is handled in its own try, so a malformed entity
                                    // is printed and skipped while the rest are still processed.
                                    // Rows it added before failing stay in the list.
                                    try{
                                        if(tripEntity.getTripUpdate().getTrip().isAssistTrip()){
                                            // For assist trips, the last element of the stop time
                                            // update list is taken as the final stop. Its id is
                                            // compared with every stop below to set the lastStop
                                            // flag, and a null or empty list gives the id "-1".
                                            StopTimeUpdate maxStopTimeUpdate = null;
                                            if(tripEntity.getTripUpdate().getStopTimeUpdate() !=
                                                    null && tripEntity.getTripUpdate().getStopTimeUpdate
                                                    ().size() >= 1){
                                                maxStopTimeUpdate = tripEntity.getTripUpdate().getStopTimeUpdate()
                                                        .get(tripEntity.getTripUpdate().getStopTimeUpdate().size() - 1);
                                            }
                                            String lastStopId = maxStopTimeUpdate != null ? maxStopTimeUpdate.getStopId() : "-1";
                                            // A null list passes the size check above but throws
                                            // here, so that entity is caught below and adds no
                                            // rows. An empty list adds none either.
                                            tripEntity.getTripUpdate().getStopTimeUpdate().forEach(stopTimeUpdate -> {
                                                TripUpdate tripUpdate = new TripUpdate();
                                                tripUpdate.setTripId(
                                                        tripEntity.getTripUpdate().getTrip().getProcessedTripId());
                                                tripUpdate.setOriginalTripId(
                                                        tripEntity.getTripUpdate().getTrip().getTripId());
                                                // A missing vehicle is stored as vessel id 0 rather
                                                // than left unset.
                                                tripUpdate.setVesselId(
                                                        tripEntity.getTripUpdate().getVehicle() == null ? 0 :
                                                                tripEntity.getTripUpdate().getVehicle()
                                                                        .getId());
                                                tripUpdate.setAssistTrip(tripEntity.getTripUpdate().getTrip().isAssistTrip());
                                                // A null element marks the trip as cancelled. Its
                                                // row keeps only the trip, vessel and assist fields
                                                // and is added without any time check.
                                                if(stopTimeUpdate == null){
                                                    tripUpdate.setTripCancelled(true);
                                                    tripUpdateList.add(tripUpdate);
                                                } else {
                                                    tripUpdate.setTripCancelled(false);
                                                    tripUpdate.setStopSequence(
                                                            stopTimeUpdate.getStopSequence());

                                                    // Each time is the larger of getLow() and getHigh()
                                                    // of the feed value, or 0 when the arrival is
                                                    // absent. For example, low 1500 and high 0 give
                                                    // 1500.
                                                    long arrivalTime =
                                                            (stopTimeUpdate.getArrival() == null) ? 0
                                                                    : Math.max(
                                                                    stopTimeUpdate
                                                                            .getArrival()
                                                                            .getTime()
                                                                            .getLow(),
                                                                    stopTimeUpdate
                                                                            .getArrival()
                                                                            .getTime()
                                                                            .getHigh()
                                                            );

                                                    // Departure is derived the same way, so a stop with
                                                    // neither value gets 0 for both times.
                                                    long departureTime =
                                                            (stopTimeUpdate.getDeparture() == null) ?
                                                                    0 : Math.max(
                                                                    stopTimeUpdate
                                                                            .getDeparture()
                                                                            .getTime()
                                                                            .getLow(),
                                                                    stopTimeUpdate
                                                                            .getDeparture()
                                                                            .getTime()
                                                                            .getHigh()
                                                            );

                                                    tripUpdate.setArrivalTime(
                                                            arrivalTime);
                                                    tripUpdate.setDepartureTime(
                                                            departureTime);

                                                    // A zero time is not formatted; the placeholder
                                                    // "00:00:00" is stored as its text instead.
                                                    if (arrivalTime > 0) {
                                                        tripUpdate.setArrivalTimeText(
                                                                DateUtils.convertTimestampToString(
                                                                        arrivalTime,
                                                                        "HH:mm:ss",
                                                                        true
                                                                ));
                                                    } else {
                                                        tripUpdate.setArrivalTimeText(
                                                                "00:00:00");
                                                    }

                                                    if (departureTime > 0) {
                                                        tripUpdate.setDepartureTimeText(
                                                                DateUtils.convertTimestampToString(
                                                                        departureTime,
                                                                        "HH:mm:ss",
                                                                        true
                                                                ));
                                                    } else {
                                                        tripUpdate.setDepartureTimeText(
                                                                "00:00:00");
                                                    }

                                                    tripUpdate.setStopId(
                                                            stopTimeUpdate.getStopId());
                                                    tripUpdate.setLastStopId(lastStopId);
                                                    // Case-insensitive match against the final stop id.
                                                    // For example, a final id "ab" flags a stop "AB" as
                                                    // the last stop.
                                                    tripUpdate.setLastStop(lastStopId.compareToIgnoreCase(
                                                            stopTimeUpdate.getStopId())
                                                            == 0);
                                                    // The route id is set only after the flags, but it
                                                    // is still in place before the cut-off check decides
                                                    // whether the row is kept.
                                                    tripUpdate.setRouteId(tripEntity
                                                            .getTripUpdate()
                                                            .getTrip()
                                                            .getRouteId());
                                                    // Returning from the lambda skips only this stop.
                                                    // For example, arrival 100, departure 0 and feed
                                                    // timestamp 150 give timeFinal 100, so the stop is
                                                    // dropped; with timestamp 90 it would be kept.
                                                    long timeFinal = Long.max(
                                                            arrivalTime, departureTime);
                                                    if (timeFinal <= realtimeTimeStamp) {
                                                        return;
                                                    }
                                                    tripUpdateList.add(tripUpdate);
                                                }
                                            });
                                        } else {
                                            // Non-assist trips with stop updates get one row per
                                            // stop, filtered by the same cut-off. Here each row's
                                            // last stop id is its own stop id, and the lastStop
                                            // flag is not set. A null element throws and ends this
                                            // entity's remaining rows.
                                            if(tripEntity.getTripUpdate().getStopTimeUpdate() !=
                                                    null && !tripEntity.getTripUpdate().getStopTimeUpdate().isEmpty()){
                                                tripEntity.getTripUpdate().getStopTimeUpdate().forEach(stopTimeUpdate -> {
                                                    TripUpdate tripUpdate =
                                                            new TripUpdate();
                                                    tripUpdate.setTripId(tripEntity.getTripUpdate().getTrip().getProcessedTripId());
                                                    tripUpdate.setOriginalTripId(tripEntity.getTripUpdate().getTrip().getTripId());
                                                    tripUpdate.setVesselId(
                                                            tripEntity.getTripUpdate().getVehicle() == null ? 0 :
                                                                    tripEntity.getTripUpdate().getVehicle()
                                                                            .getId());
                                                    tripUpdate.setAssistTrip(tripEntity.getTripUpdate().getTrip().isAssistTrip());
                                                    tripUpdate.setRouteId(tripEntity
                                                            .getTripUpdate()
                                                            .getTrip()
                                                            .getRouteId());
                                                    tripUpdate.setTripCancelled(false);
                                                    tripUpdate.setStopSequence(
                                                            stopTimeUpdate.getStopSequence());

                                                    long arrivalTime =
                                                            (stopTimeUpdate.getArrival() == null) ? 0
                                                                    : Math.max(
                                                                    stopTimeUpdate
                                                                            .getArrival()
                                                                            .getTime()
                                                                            .getLow(),
                                                                    stopTimeUpdate
                                                                            .getArrival()
                                                                            .getTime()
                                                                            .getHigh()
                                                            );

                                                    long departureTime =
                                                            (stopTimeUpdate.getDeparture() == null) ? 0 : Math.max(
                                                                    stopTimeUpdate
                                                                            .getDeparture()
                                                                            .getTime()
                                                                            .getLow(),
                                                                    stopTimeUpdate
                                                                            .getDeparture()
                                                                            .getTime()
                                                                            .getHigh()
                                                            );

                                                    // Same time derivation and placeholder text as in
                                                    // the assist branch above.
                                                    tripUpdate.setArrivalTime(arrivalTime);
                                                    tripUpdate.setDepartureTime(departureTime);
                                                    if (arrivalTime > 0) {
                                                        tripUpdate.setArrivalTimeText(
                                                                DateUtils.convertTimestampToString(
                                                                        arrivalTime, "HH:mm:ss",
                                                                        true
                                                                ));
                                                    } else {
                                                        tripUpdate.setArrivalTimeText("00:00:00");
                                                    }

                                                    if (departureTime > 0) {
                                                        tripUpdate.setDepartureTimeText(
                                                                DateUtils.convertTimestampToString(
                                                                        departureTime, "HH:mm:ss",
                                                                        true
                                                                ));
                                                    } else {
                                                        tripUpdate.setDepartureTimeText("00:00:00");
                                                    }

                                                    tripUpdate.setStopId(stopTimeUpdate.getStopId());
                                                    // Unlike assist rows, the last stop id here repeats
                                                    // the row's own stop id instead of the trip's final
                                                    // stop.
                                                    tripUpdate.setLastStopId(stopTimeUpdate.getStopId());
                                                    long timeFinal = Long.max(arrivalTime, departureTime);
                                                    // Kept only when strictly later than the feed
                                                    // timestamp; a stop with both times 0 is dropped
                                                    // unless the timestamp is negative.
                                                    if(timeFinal > realtimeTimeStamp) {
                                                        tripUpdateList.add(tripUpdate);
                                                    }
                                                });
                                            } else {
                                                // A non-assist trip without stop updates is stored
                                                // as a single cancelled row with last stop id "-1"
                                                // and no times, and it bypasses the cut-off.
                                                TripUpdate tripUpdate =
                                                        new TripUpdate();
                                                tripUpdate.setTripId(tripEntity.getTripUpdate().getTrip().getProcessedTripId());
                                                tripUpdate.setOriginalTripId(tripEntity.getTripUpdate().getTrip().getTripId());
                                                tripUpdate.setVesselId(
                                                        tripEntity.getTripUpdate().getVehicle() == null ? 0 :
                                                                tripEntity.getTripUpdate().getVehicle()
                                                                        .getId());
                                                tripUpdate.setAssistTrip(tripEntity.getTripUpdate().getTrip().isAssistTrip());
                                                tripUpdate.setRouteId(tripEntity
                                                        .getTripUpdate()
                                                        .getTrip()
                                                        .getRouteId());
                                                tripUpdate.setTripCancelled(true);
                                                tripUpdate.setLastStopId("-1");
                                                tripUpdateList.add(tripUpdate);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    // Runs once per entity, after that entity's rows are added,
                                    // and inserts everything accumulated so far, so rows from
                                    // earlier entities are passed to insertAll again with each
                                    // later one. The copy gives the asynchronous insert a list
                                    // that later entities cannot change while it is being written.
                                    List<TripUpdate> tripUpdateListClone = new  ArrayList<>(tripUpdateList);
                                    app.getAppDatabase().tripUpdateDao().insertAll(tripUpdateListClone).
                                            subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CompletableObserver() {
                                                @Override
                                                public void onSubscribe(Disposable d) { }
                                                @Override
                                                public void onError(Throwable e) {
                                                    // Insert failures are only logged, with the stack
                                                    // trace as JSON; the realtime flow carries on.
                                                    Log.e("Insertion Error", "onError: "
                                                            + new Gson().toJson(e.getStackTrace()));
                                                }
                                                @Override
                                                public void onComplete() { }
                                            });
                                });
                                // Called after every entity has been processed, with the full
                                // list, cancelled rows included.
                                updateSubsequentTripDelay(app, realtimeTimeStamp, mCompositeDisposable, tripUpdateList);
                            }
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        }));
    }

    // method to update subsequent trip delay times
    private static void updateSubsequentTripDelay(FerryApp app, long timestamp,
                                                  CompositeDisposable mCompositeDisposable,
                                                  List<TripUpdate> tripUpdateList){
        // For every row, reads stop times from the stop table by trip id and stop sequence, then
        // builds one new row per stop time. Each new row copies the first TripUpdate with the same
        // trip id (case-insensitive) and takes the stop time's sequence. Its arrival and departure
        // are both set to the stop time's arrival shifted by its delay. These rows are inserted,
        // and the feed timestamp is recorded afterwards.
        getAllStopNeededToUpdate(app, mCompositeDisposable, tripUpdateList,result -> {
            List<TripUpdate> revampedTripUpdateList = new ArrayList<>(Collections2.transform(result, tripUpdateValue -> {
                TripUpdate deriveTripUpdate = null;
                try {
                    // get(0) throws when no update has that trip id. The catch below logs it and
                    // yields null for that element, which is removed before the insert.
                    TripUpdate matchedTripUpdate = Lists.newArrayList(Collections2.filter(tripUpdateList,
                                    dp -> dp.getTripId().compareToIgnoreCase(
                                            tripUpdateValue.getTripId()) == 0)).get(0);
                    // The arrival is joined after today's date and before the device's zone offset
                    // so the full string parses with "MM-dd-yyyy HH:mm:ssZ". For example, today's
                    // date, then " 08:15:00", then "-0500" is read as 08:15 local time today.
                    String todayDate = DateUtils.getTodayDateString(
                            "MM-dd-yyyy");
                    String timeZoneOffSet = DateUtils.getTodayDateString(
                            "Z");
                    // The delay is then added through DateUtils.addSecondsToDate, and the result
                    // is turned into the stored time value.
                    Date todayDateFormatted = DateUtils.addSecondsToDate(
                            DateUtils.getDate(todayDate + " "
                                    + tripUpdateValue.getArrivalTime() +
                                    timeZoneOffSet, "MM-dd-yyyy HH:mm:ssZ"),
                            tripUpdateValue.getDelay());
                    long convertedDateToSeconds =
                            DateUtils.convertDateToSeconds(todayDateFormatted);
                    // The delayed time is written into the matched row object itself, so that
                    // entry of tripUpdateList changes in memory as well.
                    matchedTripUpdate.setArrivalTime(convertedDateToSeconds);
                    matchedTripUpdate.setDepartureTime(
                            convertedDateToSeconds);
                    // As in the feed step, a non-positive result gets the placeholder "00:00:00"
                    // instead of formatted text.
                    if (convertedDateToSeconds > 0) {
                        String timeString =
                                DateUtils.convertTimestampToString(
                                        convertedDateToSeconds,
                                        "HH:mm:ss", true
                                );
                        matchedTripUpdate.setArrivalTimeText(
                                timeString);
                        matchedTripUpdate.setDepartureTimeText(
                                timeString);
                    } else {
                        matchedTripUpdate.setArrivalTimeText(
                                "00:00:00");
                        matchedTripUpdate.setDepartureTimeText(
                                "00:00:00");
                    }

                    matchedTripUpdate.setStopSequence(
                            tripUpdateValue.getStopSequence());
                    // Several stop times can share a trip id and so match the same TripUpdate
                    // object. The Gson round trip makes an independent copy holding this stop's
                    // values, so later stops do not overwrite them in the result list.
                    String json = new Gson().toJson(matchedTripUpdate);
                    deriveTripUpdate = new Gson().fromJson(json, TripUpdate.class);
                } catch (Exception ex) {
                    // Any failure in the lookup, parsing or formatting leaves this element null;
                    // it is only logged.
                    Log.e("Delay Update Error", "updateSubsequentTripDelay: " + ex);
                }
                return deriveTripUpdate;
            }));
            // Drops the elements that failed above, so only derived rows are inserted.
            revampedTripUpdateList.removeIf(t -> t == null);
            // Errors from this insert are ignored without logging, unlike the first insert.
            app.getAppDatabase().tripUpdateDao().insertAll(revampedTripUpdateList).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(Disposable d) { }
                        @Override
                        public void onError(Throwable e) { }
                        @Override
                        public void onComplete() { }
                    });
            // Scheduled right after subscribing to the insert, without waiting for it. It also
            // runs when the result was empty.
            updateTripUpdate(app,timestamp);
        });
    }

    /**
     * Queries one stop-time list per trip update and calls the callback once, on the main thread,
     * with all results flattened into a single list. An empty input still gives one callback with
     * an empty list, because toList emits even when nothing arrives.
     */
    private static void getAllStopNeededToUpdate(FerryApp app, CompositeDisposable mCompositeDisposable,
                                                 List<TripUpdate> tripUpdateList,
                                                 RLCallback<List<StopTimeWithDelay>> listWithStopNeedsToUpdate){
        List<Observable<List<StopTimeWithDelay>>> fullStopTime = new ArrayList<>(Collections2.transform(tripUpdateList, s ->
                getStopTimewithDelayObservables(app, s)));
        // Added to the caller's container so that clearing it cancels queries still pending.
        mCompositeDisposable.add(whenAll(fullStopTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Receives the flattened list only after every per-row query has completed.
                    listWithStopNeedsToUpdate.callbackCall(result);
                }));
    }

    /**
     * Merges the observables concurrently, waits until all of them complete, then concatenates
     * every list they emitted. Results follow completion order, not task order: tasks yielding [a,
     * b] and [c] may give [a, b, c] or [c, a, b]. One failing task fails the whole result.
     */
    public static Observable<List<StopTimeWithDelay>> whenAll(List<Observable<List<StopTimeWithDelay>>>
                                                                      tasks) {
        // Each inner stream is moved to the computation scheduler before merging, so flatMap can
        // subscribe to all of them without waiting on one another.
        return Observable.fromIterable(tasks)
                .flatMap(o -> o.observeOn(Schedulers.computation()))
                .toList()
                .toObservable()
                .map(list -> list.stream()
                        .flatMap(Collection::stream)
                        .collect(Collectors.toList())
                )
                ;
    }

    /**
     * Wraps the stop table query for the row's trip id and stop sequence as an Observable so that
     * whenAll can merge it with the others.
     */
    private static Observable<List<StopTimeWithDelay>> getStopTimewithDelayObservables(FerryApp
                                                                                               app,
                                                                                       TripUpdate
                                                                                               tripUpdate){
        return  app.getAppDatabase().stopDao().
                getStopTimesForTripId(tripUpdate.getTripId(),
                        tripUpdate.getStopSequence()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).toObservable();
    }

    /**
     * Stores the feed timestamp as the last trip update time after a 2000 ms delay. new Handler()
     * binds to the calling thread's looper; this method is called from a main-thread callback, so
     * the post also runs on the main thread.
     */
    private static void updateTripUpdate(FerryApp app, long timestamp){
        new Handler().postDelayed(() -> {
            app.getSessionManager().setLastUpdatedTripTime(app, timestamp);
        }, 2000);

    }

    /**
     * Exchanges the session token for an account id through a GraphQL query and hands it to the
     * callback on the main thread. A null session answers null at once. A failed query never calls
     * the callback, so callers cannot count on an answer arriving.
     */
    public static void getSalesforceUserId(FerryApp app, CompositeDisposable
            mCompositeDisposable, UserSessionModel userSessionModel, RLCallback<String> resultUserCallback) {
        if(userSessionModel == null) {
            resultUserCallback.callbackCall(null);
            return;
        }
        CustomerSalesforceIdQuery customerSalesforceIdQuery =
                CustomerSalesforceIdQuery.builder()
                        .token(userSessionModel.getToken())
                        .build();
        // Runs on the io scheduler and is kept in the caller's container so that it can be
        // cancelled with the other calls.
        mCompositeDisposable.add(Rx2Apollo.from(app.getCompassApi().getApolloClient().query(customerSalesforceIdQuery))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerSalesforceIdQuery.Data>>() {
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Response<CustomerSalesforceIdQuery.Data> o) {
                        // Passes on the exchangeSalesforceAccount field of the response data
                        // unchanged.
                        String salesforceId = o.data().exchangeSalesforceAccount();
                        resultUserCallback.callbackCall(salesforceId);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));


    }

    /**
     * Downloads the vessel-position feed at the model's primary URL and passes its entity list to
     * the callback on the main thread. Errors are printed, and the callback is not called.
     */
    private static void fetchRealtimeVessel(FerryApp app, RealtimeGtfsModel realtimeGtfsModel,
                                            CompositeDisposable mCompositeDisposable,
                                            RLCallback<List<Entity>> entityRLCallback) {
        mCompositeDisposable.add(
                app.getRestApiManager().getGtfsRestApi().getRealtimeVesselPositions(
                        realtimeGtfsModel.getPrimaryUrl())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<RealtimeVesselResponse>() {
                            @Override
                            public void onSuccess(RealtimeVesselResponse apiResponse) {
                                // The entity list is handed over as returned, with no filtering
                                // against the feed timestamp.
                                entityRLCallback.callbackCall(apiResponse.getEntity());
                            }
                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }
                        }));
    }

    /**
     * Loads the stored shape points for one shape id. The callback receives the list on success,
     * or null when the query fails or subscribing throws. This subscription is not added to any
     * container, so it cannot be cancelled by the caller.
     */
    public static void getTripLines(FerryApp app, String shapeId,
                                    RLCallback<List<Shape>> tripLineLists) {
        try {
            app.getAppDatabase().shapeDao().getShapes(shapeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<Shape>>() {
                        @Override
                        public void onSubscribe(Disposable d) { }
                        @Override
                        public void onSuccess(List<Shape> shapeList) {
                            tripLineLists.callbackCall(shapeList);
                        }
                        @Override
                        public void onError(Throwable e) {
                            tripLineLists.callbackCall(null);
                        }
                    });
        } catch (Exception e) {
            tripLineLists.callbackCall(null);
        }
    }

    /**
     * Builds a map marker bitmap from a vector icon. The icon chosen for "DEFAULT" and the marker
     * type has its path named innerColor filled with the route colour, and it is drawn at its
     * intrinsic size onto an ARGB_8888 bitmap. If any step throws, the icon whose id is in
     * resDrawableId is drawn untinted as a platform VectorDrawable.
     */
    public static BitmapDescriptor getBitmapDescriptor(FerryApp app, String routeId, String routeColor,
                                                       MarkerBitmapType markerBitmapType) {
        BitmapDescriptor bitmapDescriptor;
        int resDrawableId = getIconDrawableResource(routeId, markerBitmapType);
        try{
            //overriding the resId for svg support, (vector master drawable support)
            resDrawableId = getIconDrawableResource("DEFAULT", markerBitmapType);
            // resDrawableId is reassigned before anything here can throw, so the fallback draws
            // the "DEFAULT" icon too. The route-based id from the first lookup is used only if
            // that reassignment itself fails.
            VectorMasterDrawable drawable = new VectorMasterDrawable(app, resDrawableId);
            // Only the path named innerColor takes the route colour, converted by
            // AppUtils.getColor; other paths keep the colours from the resource.
            drawable.getPathModelByName("innerColor").setFillColor(AppUtils.getColor(routeColor));
            int drawableHeight = drawable.getIntrinsicHeight();
            int drawableWidth = drawable.getIntrinsicWidth();
            // Bounds must be set before draw, since a drawable with empty bounds paints nothing.
            // The bitmap has the same width and height, so the icon fills it exactly.
            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
            Bitmap bitmap = Bitmap.createBitmap(drawableWidth, drawableHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
            return bitmapDescriptor;
        } catch (Exception e) {
            //(vector drawable support)
            VectorDrawable vectorDrawable = (VectorDrawable) app.getDrawable(resDrawableId);
            // This path assumes the resource inflates to a VectorDrawable and applies no route
            // colour.
            int h = vectorDrawable.getIntrinsicHeight();
            int w = vectorDrawable.getIntrinsicWidth();
            vectorDrawable.setBounds(0, 0, w, h);
            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bm);
            vectorDrawable.draw(canvas);
            bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bm);
            return bitmapDescriptor;
        }
    }

    /**
     * Picks an icon by exact, case-sensitive route code. A dock marker gets the anchor icon
     * whatever the route, and ERS, RES and RWS share the bus icon. Any other code, "DEFAULT"
     * included, gets the default vessel icon, and a null route name with a non-dock type throws.
     */
    private static int getIconDrawableResource(String routeName, MarkerBitmapType markerBitmapType) {
        int resDrawableId;
        if(markerBitmapType == MarkerBitmapType.MARKER_BITMAP_TYPE_DOCK)
            resDrawableId = R.drawable.ic_anchor;
        else if (routeName.compareTo("AS") == 0)
            resDrawableId = R.drawable.ic_vessel_as;
        else if (routeName.compareTo("ER") == 0)
            resDrawableId = R.drawable.ic_vessel_er;
        else if (routeName.compareTo("ERS") == 0)
            resDrawableId = R.drawable.ic_bus;
        else if (routeName.compareTo("LE") == 0)
            resDrawableId = R.drawable.ic_vessel_le;
        else if (routeName.compareTo("RES") == 0)
            resDrawableId = R.drawable.ic_bus;
        else if (routeName.compareTo("RW") == 0)
            resDrawableId = R.drawable.ic_vessel_rw;
        else if (routeName.compareTo("RWS") == 0)
            resDrawableId = R.drawable.ic_bus;
        else if (routeName.compareTo("SB") == 0)
            resDrawableId = R.drawable.ic_vessel_sb;
        else if (routeName.compareTo("SV") == 0)
            resDrawableId = R.drawable.ic_vessel_sv;
        else
            resDrawableId = R.drawable.ic_vessel_default;
        return resDrawableId;
    }
}
