/*
 * Shows a Google map for the kiosk. Stop markers come from the local database, and callers keep
 * vessel markers in sync through configureVessel. A list shows in-app messages whose affected trip
 * is "kiosk". onViewCreated loads these messages twice, from a Firebase node and from an API; each
 * reply clears and refills the same list, so the later reply replaces the earlier one. markerList
 * is the state shared by addVessels, updateVessels and deleteVessels; the marker-placing methods
 * use googleMap, which is set only in onMapReady. Subscriptions collect in mCompositeDisposable
 * and are cleared when the view is destroyed.
 */
package co.tallato.nycf.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.R;
import co.tallato.nycf.activity.TripOverviewActivity;
import co.tallato.nycf.adapter.KioskServiceAlertAdapter;
import co.tallato.nycf.databinding.FragmentDsmapBinding;
import co.tallato.nycf.extras.HomeActivityHelper;
import co.tallato.nycf.extras.LatLngInterpolator;
import co.tallato.nycf.extras.MapCustomControl;
import co.tallato.nycf.extras.MarkerAnimation;
import co.tallato.nycf.extras.MarkerBitmapType;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.InAppMessageModel;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.RouteFilter;
import co.tallato.nycf.model.gtfs.query.VesselInfo;
import co.tallato.nycf.model.gtfs.realtime.Entity;
import co.tallato.nycf.model.gtfs.realtime.Position;
import co.tallato.nycf.model.gtfs.realtime.Vehicle;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DSUtils;
import co.tallato.nycf.utils.GoogleMapUtils;
import co.tallato.nycf.widgets.CustomInfoWindowGoogleMap;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class DSMapFragment extends BaseFragment implements OnMapReadyCallback {

    private GoogleMap googleMap;
    private List<LatLng> latLngList = new ArrayList<>();
    private SupportMapFragment mapFragment;
    private FragmentDsmapBinding binding;
    /**
     * Maps a vehicle id to its vessel marker. configureVessel checks keys against entity.getId(),
     * while addVessels stores them under entity.getVehicle().getVehicle().getId(). The split into
     * new, existing and stale vessels only holds while those two ids are equal.
     */
    private HashMap<String, Marker> markerList = new HashMap<>();
    /**
     * Collects the database and API subscriptions so that onDestroyView can dispose them together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    private KioskServiceAlertAdapter inAppMessageAdapter;
    /**
     * Backing list shared with the adapter. Both message sources clear and refill this same
     * instance in place, so the adapter's reference stays valid and notifyDataSetChanged shows the
     * new contents.
     */
    private List<InAppMessageModel> inAppMessageList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dsmap, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The map is a child fragment declared in the layout with id map; onMapReady is called
        // back asynchronously once the map is usable.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        binding.rvAlerts.setAdapter(inAppMessageAdapter = new KioskServiceAlertAdapter(getActivity(), inAppMessageList));
        // Starts the Firebase load and then the API load; neither waits for the other, and each
        // replaces the list when it answers.
        fetchInAppMessageFireBase(new ArrayList<>());
        DSUtils.fetchInAppMessagesApi(app, mCompositeDisposable, inAppMessagesResponse -> {
            // A null response empties the list and refreshes the adapter, which also removes any
            // messages the Firebase load had already added.
            if (inAppMessagesResponse == null) {
                inAppMessageList.clear();
                inAppMessageAdapter.notifyDataSetChanged();
                return;
            }
            inAppMessageList.clear();
            // This local list shadows the field: every node is copied into it, and only the
            // kiosk-filtered ones reach the field through this.inAppMessageList.
            List<InAppMessageModel> inAppMessageList = new ArrayList<>();
            inAppMessagesResponse.inAppNotifications().forEach(inAppMessagesNodes -> {
                // Each node becomes an InAppMessageModel by serialising it to JSON with Gson and
                // parsing that JSON back into the model class.
                String json = new Gson().toJson(inAppMessagesNodes);
                InAppMessageModel inAppMessageModel = new Gson().fromJson(json, InAppMessageModel.class);
                inAppMessageList.add(inAppMessageModel);
            });

            // Keeps only messages whose tripAffected equals "kiosk" ignoring case, so "Kiosk" and
            // "KIOSK" both pass; Collections2.filter gives a lazy view, which addAll then copies.
            Collection<InAppMessageModel> filteredList = Collections2.filter(inAppMessageList, input -> input.getTripAffected().compareToIgnoreCase("kiosk") == 0);
            this.inAppMessageList.addAll(filteredList);
            inAppMessageAdapter.notifyDataSetChanged();

        });
    }

    @Override
    public void onDestroyView() {
        // Disposes the subscriptions added to the composite before the view is torn down, so their
        // results are not delivered to a released binding or map.
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Zoom is limited to the range 12.0 to 14.5.
        googleMap.setMaxZoomPreference(14.5f);
        googleMap.setMinZoomPreference(12.0f);

        // setMyLocationEnabled throws SecurityException without location permission. The catch
        // only prints it, and the finally block installs the info-window listener and adapter
        // whether or not the call failed.
        try {
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);
            googleMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            e.printStackTrace();
        } finally {
            googleMap.setOnInfoWindowClickListener(marker -> {
                // Vessel markers carry a VesselInfo tag, set in addVessels and updateVessels.
                // Tapping their info window opens TripOverviewActivity with that info, flagged as
                // today's trip.
                if (marker.getTag() instanceof VesselInfo) {
                    VesselInfo vesselInfo = (VesselInfo) marker.getTag();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("vessel_info", vesselInfo);
                    bundle.putBoolean("is_today", true);
                    AppUtils.callActivityWithExtras(activity, TripOverviewActivity.class, false, bundle);

                }
                if (marker.getTag() instanceof Stop) {
                    Stop stop = (Stop) marker.getTag();
                }

            });
            googleMap.setInfoWindowAdapter(new CustomInfoWindowGoogleMap(getActivity()));
        }

        // Runs after googleMap is stored, because centring uses it at once and the control buttons
        // read it on each click.
        foucsOnPier11();
        setupCustomControl();

    }

    /**
     * Each of the ten buttons passes one MapCustomControl action and the current map to
     * GoogleMapUtils.handleAction: zoom in, zoom out, and eight pan directions.
     */
    private void setupCustomControl() {
        binding.ivZoomIn.setOnClickListener(view -> GoogleMapUtils.handleAction(activity, MapCustomControl.MAP_CUSTOM_CONTROL_ZOOM_IN, googleMap));
        binding.ivZoomOut.setOnClickListener(view -> GoogleMapUtils.handleAction(activity, MapCustomControl.MAP_CUSTOM_CONTROL_ZOOM_OUT, googleMap));

        binding.ivTop.setOnClickListener(view -> GoogleMapUtils.handleAction(activity, MapCustomControl.MAP_CUSTOM_CONTROL_PAN_TOP, googleMap));
        binding.ivBottom.setOnClickListener(view -> GoogleMapUtils.handleAction(activity, MapCustomControl.MAP_CUSTOM_CONTROL_PAN_BOTTOM, googleMap));
        binding.ivLeft.setOnClickListener(view -> GoogleMapUtils.handleAction(activity, MapCustomControl.MAP_CUSTOM_CONTROL_PAN_LEFT, googleMap));
        binding.ivRight.setOnClickListener(view -> GoogleMapUtils.handleAction(activity, MapCustomControl.MAP_CUSTOM_CONTROL_PAN_RIGHT, googleMap));

        binding.ivTopLeft.setOnClickListener(view -> GoogleMapUtils.handleAction(activity, MapCustomControl.MAP_CUSTOM_CONTROL_PAN_TOP_LEFT, googleMap));
        binding.ivTopRight.setOnClickListener(view -> GoogleMapUtils.handleAction(activity, MapCustomControl.MAP_CUSTOM_CONTROL_PAN_TOP_RIGHT, googleMap));
        binding.ivBottomRight.setOnClickListener(view -> GoogleMapUtils.handleAction(activity, MapCustomControl.MAP_CUSTOM_CONTROL_PAN_BOTTOM_RIGHT, googleMap));
        binding.ivBottomLeft.setOnClickListener(view -> GoogleMapUtils.handleAction(activity, MapCustomControl.MAP_CUSTOM_CONTROL_PAN_BOTTOM_LEFT, googleMap));


    }


    /**
     * Reconciles markers with the latest vessel list in three passes: ids without a marker are
     * added, ids with one are moved, and marker keys missing from the list are deleted. For
     * example, with markers for A and B and vessels [B, C], C is added, B is updated and A is
     * deleted. New markers only appear once their database lookup answers, so they are not in
     * markerList yet when the delete set is computed.
     */
    public void configureVessel(List<Entity> vessels) {
        addVessels(Lists.newArrayList(Collections2.filter(vessels, input -> !markerList.containsKey(input.getId()))));
        updateVessels(Lists.newArrayList(Collections2.filter(vessels, input -> markerList.containsKey(input.getId()))));
        Set<String> vesselConfigList = markerList.keySet();
        Collection<String> vesselsIdList = Collections2.transform(vessels, entity -> entity.getId());
        Collection<String> vesselsIdNotExist = Collections2.filter(vesselConfigList, it -> !vesselsIdList.contains(it));
        // Copying the lazy filtered view of keySet into a list before deleteVessels removes
        // entries avoids changing markerList while iterating over its keys.
        List<String> toDelete = Lists.newArrayList(vesselsIdNotExist);
        deleteVessels(toDelete);

    }

    public void configureStops() {
        addStopsToMap();
    }

    /**
     * Places one dock marker per stop that getStops returns and tags each marker with its Stop.
     * These markers are not stored in markerList, so vessel reconciliation never removes them.
     */
    private void addStopsToMap() {

        getStops(stops -> {
            if (stops == null || stops.size() < 1) return;

            stops.forEach(stop -> {
                // The dock icon takes no route id or colour, hence the two nulls.
                BitmapDescriptor dockMarker = HomeActivityHelper.getBitmapDescriptor(app, null, null, MarkerBitmapType.MARKER_BITMAP_TYPE_DOCK);
                MarkerOptions options = new MarkerOptions();
                options.icon(dockMarker);
                options.position(new LatLng(stop.getStopLat(), stop.getStopLon()));
                Marker marker = GoogleMapUtils.setMarker(googleMap, options);
                marker.setTag(stop);

            });

        });
    }

    /**
     * Runs the stopDao query on the io scheduler and delivers on the main thread. An empty list
     * and an error both reach the callback as null.
     */
    private void getStops(RLCallback<List<Stop>> callback) {
        mCompositeDisposable.add(app.getAppDatabase().stopDao().getStopsWithTerminal()
                .toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableObserver<List<Stop>>() {
            @Override
            public void onNext(List<Stop> stops) {
                if (stops == null || stops.size() < 1) {
                    callback.callbackCall(null);
                    return;
                }
                callback.callbackCall(stops);
            }

            @Override
            public void onError(Throwable e) {
                callback.callbackCall(null);
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * For each vessel already on the map, looks up its VesselInfo, retags the marker and animates
     * it to the new position with spherical interpolation. A null VesselInfo still moves the
     * marker but clears its tag, so its info window no longer opens a trip. If the marker was
     * deleted before the lookup answered, the exception is swallowed.
     */
    public void updateVessels(List<Entity> vessels) {
        if (vessels == null || vessels.size() < 1) return;
        for (Entity entity : vessels) {
            getVesselInfo(entity.getVehicle(), vesselInfo -> {
                try {
                    String idVesselType = entity.getVehicle().getVehicle().getId();
                    LatLng latLng = new LatLng(entity.getVehicle().getPosition().getLatitude(), entity.getVehicle().getPosition().getLongitude());
                    Marker vesselMarker = markerList.get(idVesselType);
                    vesselMarker.setTag(vesselInfo);
                    MarkerAnimation.animateMarkerToGB(vesselMarker, latLng, new LatLngInterpolator.Spherical());
                } catch (Exception e) {
                }
            });
        }
    }

    /**
     * Removes each listed marker from the map and from markerList; ids with no marker are skipped.
     */
    private void deleteVessels(List<String> vesselIdsToDelete) {
        if (vesselIdsToDelete == null || vesselIdsToDelete.size() < 1) return;
        for (String vesselId : vesselIdsToDelete) {
            Marker marker = markerList.get(vesselId);
            if (marker == null) continue;
            marker.remove();
            markerList.remove(vesselId);
        }
    }

    /**
     * Markers are created only in the lookup callback. A vessel without trip info gets no marker
     * and is offered again as new on the next configureVessel.
     */
    private void addVessels(List<Entity> vessels) {
        if (vessels == null || vessels.size() < 1) return;
        for (Entity entity : vessels) {
            Vehicle vehicle = entity.getVehicle();
            getVesselInfo(vehicle, vesselInfo -> {
                try {
                    if (vesselInfo == null) return;
                    // Checked again here because a second configureVessel can request the same
                    // vessel before this lookup returns. Without the check, the vessel would get
                    // two markers, and markerList would keep only the second.
                    if (markerList.containsKey(vehicle.getVehicle().getId())) return;
                    BitmapDescriptor vesselMarker = HomeActivityHelper.getBitmapDescriptor(app, vesselInfo.getRouteId(), vesselInfo.getRouteColor(), MarkerBitmapType.MARKER_BITMAP_TYPE_VESSEL);
                    Position position = vehicle.getPosition();
                    MarkerOptions options = new MarkerOptions();
                    options.icon(vesselMarker);
                    options.position(new LatLng(position.getLatitude(), position.getLongitude()));
                    // The snippet holds the trip id; the tag holds the VesselInfo used when the
                    // info window is tapped.
                    options.snippet(entity.getVehicle().getTrip().getTripId());
                    Marker marker = GoogleMapUtils.setMarker(googleMap, options);
                    marker.setTag(vesselInfo);
                    markerList.put(vehicle.getVehicle().getId(), marker);
                    latLngList.add(options.getPosition());

                } catch (Exception e) {
                }
            });
        }
    }

    /**
     * Resolves a vehicle to its VesselInfo through tripDao, using the processed trip id and the
     * current stop sequence, and delivers on the main thread. Every failure path yields null: no
     * trip, a null or empty trip id, a null or failed query, or an exception while building the
     * query.
     */
    private void getVesselInfo(Vehicle vehicle, RLCallback<VesselInfo> callback) {
        String json = new Gson().toJson(vehicle);
        if (vehicle.getTrip() == null || vehicle.getTrip().getTripId() == null || vehicle.getTrip().getTripId().isEmpty()) {
            callback.callbackCall(null);
            return;
        }
        try {
            app.getAppDatabase().tripDao().getTripInfo(vehicle.getTrip().getProcessedTripId(), vehicle.getCurrentStopSequence())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<VesselInfo>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Registered so that onDestroyView can dispose it, which stops the callback
                    // from firing after the view is gone.
                    mCompositeDisposable.add(d);
                }

                @Override
                public void onSuccess(VesselInfo vesselInfo) {
                    if (vesselInfo != null) {
                        callback.callbackCall(vesselInfo);
                        return;
                    }
                    callback.callbackCall(null);

                }

                @Override
                public void onError(Throwable e) {
                    callback.callbackCall(null);
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            callback.callbackCall(null);
        }
    }


    /**
     * Centres on the config's zoom position, or on fixed fallback coordinates when the config
     * gives none.
     */
    private void foucsOnPier11() {
        LatLng centerlatLng = app.getDsConfig().getZoomLatLng() == null ? new LatLng(Double.valueOf(40.695709), Double.valueOf(-74.004059)) : app.getDsConfig().getZoomLatLng();
        GoogleMapUtils.animateToLocation(googleMap, centerlatLng);
    }

    /**
     * Does nothing until the app's location manager holds a location.
     */
    private void focusOnCurrentLocation() {
        Location currentLocation = app.getLocationManager().location;
        if (currentLocation == null) return;
        LatLng centerlatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
        GoogleMapUtils.animateToLocation(googleMap, centerlatLng);
    }


    /**
     * Reads the message node once, with no live updates. The root path is the config's alert
     * reference, defaulting to "inAppMessaging", and the child path comes from the session.
     */
    private void fetchInAppMessageFireBase(List<RouteFilter> routeList) {
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference(app.getDsConfig().getGtfsInAppAlertReference() == null ? "inAppMessaging" : app.getDsConfig().getGtfsInAppAlertReference());
        databaseReference = databaseReference.child(app.getSessionManager().getInAppMessagingChildRef());
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // An absent node empties the list and refreshes the adapter, in the same way as a
                // null API response.
                if (dataSnapshot.getValue() == null) {
                    inAppMessageList.clear();
                    inAppMessageAdapter.notifyDataSetChanged();
                    return;
                }
                inAppMessageList.clear();
                List<InAppMessageModel> inAppMessageList = new ArrayList<>();
                dataSnapshot.getChildren().forEach(inAppMessagesNodes -> {
                    String json = new Gson().toJson(inAppMessagesNodes.getValue());
                    InAppMessageModel inAppMessageModel = new Gson().fromJson(json, InAppMessageModel.class);
                    inAppMessageList.add(inAppMessageModel);
                });

                Collection<InAppMessageModel> filteredList = Collections2.filter(inAppMessageList, input -> input.getTripAffected().compareToIgnoreCase("kiosk") == 0);
                // DSMapFragment.this is needed because the local list above hides the field.
                DSMapFragment.this.inAppMessageList.addAll(filteredList);
                inAppMessageAdapter.notifyDataSetChanged();


            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }


}
