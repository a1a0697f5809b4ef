/*
 * Drives the home screen: a map of stops and live vessel markers, a navigation drawer, and
 * account-dependent buttons. onCreate wires the drawer and map, starts the realtime vessel feed
 * and kicks off background loads whose results go to the map, the session manager or the app's
 * managers; onStart refreshes the pass-related buttons and the alert badge. Each realtime update
 * reaches configureVessel, which compares the feed with markerList to add, move or remove markers;
 * markers carry a VesselInfo or Stop tag that the click and info-window listeners act on. Most
 * network and database calls are RxJava streams added to mCompositeDisposable and delivered on the
 * main thread.
 */
package co.tallato.nycf.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import co.tallato.nycf.CustomerPassQuery;
import co.tallato.nycf.GetPropertyConfigQuery;
import co.tallato.nycf.GetStopsQuery;
import co.tallato.nycf.R;
import co.tallato.nycf.databinding.ActivityHomeBinding;
import co.tallato.nycf.dialog.AlertDialogHelper;
import co.tallato.nycf.dialog.RatingsDialog;
import co.tallato.nycf.extras.HomeActivityHelper;
import co.tallato.nycf.extras.LatLngInterpolator;
import co.tallato.nycf.extras.MarkerAnimation;
import co.tallato.nycf.extras.MarkerBitmapType;
import co.tallato.nycf.extras.PassesManager;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.fragment.Pass;
import co.tallato.nycf.model.InAppMessageModel;
import co.tallato.nycf.model.PropertyConfig;
import co.tallato.nycf.model.StopExceptionModel;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.model.gtfs.Shape;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.VesselInfo;
import co.tallato.nycf.model.gtfs.realtime.Entity;
import co.tallato.nycf.model.gtfs.realtime.Position;
import co.tallato.nycf.model.gtfs.realtime.Vehicle;
import co.tallato.nycf.utils.AppUtils;
import co.tallato.nycf.utils.DSUtils;
import co.tallato.nycf.utils.DateUtils;
import co.tallato.nycf.utils.GoogleMapUtils;
import co.tallato.nycf.utils.RatingUtils;
import co.tallato.nycf.utils.RevelUtils;
import co.tallato.nycf.utils.UtilsKt;
import co.tallato.nycf.widgets.CustomInfoWindowGoogleMap;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.salesforce.marketingcloud.MarketingCloudSdk;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class HomeActivity extends BaseActivity implements OnMapReadyCallback {


    /**
     * Kept so lambdas and anonymous listeners can pass the activity as a context without
     * qualifying this.
     */
    private Activity activity = this;
    private SupportMapFragment mapFragment;
    /**
     * Null until onMapReady runs; setMapModeUI dereferences it, and addStopsToMap checks it before
     * adding markers.
     */
    private GoogleMap googleMap;

    private ActivityHomeBinding binding;

    FirebaseDatabase database = FirebaseDatabase.getInstance();

    /**
     * Only ever appended to, with the starting position of each vessel marker that addVessels
     * creates.
     */
    private List<LatLng> latLngList = new ArrayList<>();

    /**
     * Live vessel markers keyed by the vehicle id from the realtime feed; configureVessel diffs
     * the feed against these keys, so a vessel has a marker only while its key is here.
     */
    private HashMap<String, Marker> markerList = new HashMap<>();


    private CustomInfoWindowGoogleMap customInfoWindow;
    /**
     * At most one route line is on the map at a time: every path that draws or clears a route
     * removes this one first.
     */
    private Polyline routePolyline;

    /**
     * Pages shown in WebActivity from the drawer; each constant holds its English address, and
     * getUrl swaps the "www" host label for the user's language.
     */
    public enum SettingsUrl {
        TOS("https://www.harbor-transit.example/legal/"),
        FAQ("https://www.harbor-transit.example/about/faq/"),
        PRIVACY_POLICY("https://www.harbor-transit.example/privacy-policy/"),
        CONTACT_US("https://www.harbor-transit.example/contact?mobile=true"),
        FERRY_DISCOUNT("https://www.harbor-transit.example/discount");

        private String url;

        SettingsUrl(String url) {
            this.url = url;
        }

        /**
         * English keeps the stored address; four codes get a different replacement label (nn to
         * no, ji to yi, tk to tr, in to id), and any other code is used as is, so "fr" turns "www"
         * into "fr". String.replace changes every "www" in the address, not only the host label,
         * and a null lang throws on the first equals.
         */
        public String getUrl(String lang) {
            String updatedUrl;
            if (lang.equals("en")) {
                updatedUrl = url;
            } else if (lang.equals("nn")) {
                updatedUrl = url.replace("www", "no");
            } else if (lang.equals("ji")) {
                updatedUrl = url.replace("www", "yi");
            } else if (lang.equals("tk")) {
                updatedUrl = url.replace("www", "tr");
            } else if (lang.equals("in")) {
                updatedUrl = url.replace("www", "id");
            } else {
                updatedUrl = url.replace("www", lang);
            }
            return updatedUrl;
        }

    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started; the result callback does nothing, so a denial is not acted on.
     */
    private ActivityResultLauncher<String> requestPermissionLauncher =  registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {} );

    @Override
    protected void onStart() {
        super.onStart();

        // Both counts come from the same active-pass list; the red "view active tickets" button is
        // shown if either count is above zero.
        Integer personPassCount = PassesManager.getCount(PassesManager.PassType.PASS_TYPE_PERSON, app.getPassManager().getActivePasses());
        Integer studentPassCount = PassesManager.getCount(PassesManager.PassType.PASS_TYPE_STUDENT, app.getPassManager().getActivePasses());

        binding.appBarHome.llViewActiveTickets.setVisibility((personPassCount > 0 || studentPassCount > 0) ? View.VISIBLE : View.GONE);

        // The session lookup is asynchronous, so the buy/use button state is set later, in
        // fetchPasses.
        app.getSessionManager().getUserSession(this::fetchPasses);

        fetchInAppMessageUsingApi();
    }

    /**
     * Shows either the buy-tickets or the use-tickets button depending on whether the customer has
     * any active or usable pass; INVISIBLE rather than GONE keeps the hidden button's space in the
     * layout.
     */
    private void fetchPasses(UserSessionModel userSessionModel) {
        RLCallback<Boolean> dynamicButtonCallBack = callbackObject -> {
            binding.appBarHome.llBuyTickets.setVisibility(callbackObject ? View.INVISIBLE : View.VISIBLE);
            binding.appBarHome.llUseTickets.setVisibility(callbackObject ? View.VISIBLE : View.INVISIBLE);
        };
        // A signed-out user has no token to query with, so the buy button is shown straight away.
        if (userSessionModel == null) {
            dynamicButtonCallBack.callbackCall(false);
            return;
        }

        CustomerPassQuery query = CustomerPassQuery.builder()
                .token(userSessionModel.getToken())
                .propertyId(userSessionModel.getPropertyId())
                .correlationId(userSessionModel.getCorrelationId())
                .build();
        ApolloQueryCall<CustomerPassQuery.Data> apiCall = app.getCompassApi()
                .getApolloClient().query(query);

        mCompositeDisposable.add(Rx2Apollo.from(apiCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<CustomerPassQuery.Data>>() {
                    @Override
                    public void onNext(Response<CustomerPassQuery.Data> response) {
                        boolean isUsed;
                        // A response with no data changes nothing, and errors are ignored, so the
                        // buttons keep their current state in both cases.
                        if (response.data() == null) return;

                        if (response.data().customerProfile() != null && response.data().customerProfile().passes() != null) {
                            Collection<Pass> passList = Collections2.transform(
                                    response.data().customerProfile().passes(),
                                    t -> t.fragments().pass()
                            );

                            // Collections2.transform gives a lazy view; copying the filtered
                            // result into an ArrayList evaluates it once. A pass counts if it is
                            // either active or usable, so a pass list where both flags are false
                            // on every pass still shows the buy button.
                            ArrayList<Pass> activePassList = new ArrayList<>(
                                    Collections2.filter(passList,
                                            t -> (t.isActive() || t.isUsable()))
                            );

                            isUsed = activePassList.size() > 0;
                            dynamicButtonCallBack.callbackCall(isUsed);
                        } else {
                            dynamicButtonCallBack.callbackCall(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * Called once the map from getMapAsync in onCreate is ready; googleMap is assigned first
     * because setMapModeUI and every listener below read it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        setMapModeUI();

        // Limits the zoom range to 12 to 14.5 whatever the camera helper later asks for.
        this.googleMap.setMaxZoomPreference(14.5f);
        this.googleMap.setMinZoomPreference(12f);

        // setMyLocationEnabled throws SecurityException when location permission has not been
        // granted; the exception is printed and the finally block still installs all listeners and
        // moves the camera, so the map works without the blue location dot.
        try {
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            this.googleMap.setMyLocationEnabled(true);
        } catch (SecurityException ex) {
            ex.printStackTrace();
        } finally {
            // Tapping an info window opens trip details for a vessel marker or location selection
            // for a stop marker; markers with any other tag do nothing.
            this.googleMap.setOnInfoWindowClickListener(marker -> {
                if (marker.getTag() instanceof VesselInfo) {

                    /*Get Info*/
                    VesselInfo vesselInfo = ((VesselInfo) marker.getTag());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("vessel_info", vesselInfo);
                    bundle.putBoolean("is_today", true);
                    AppUtils.callActivityWithExtras(activity, TripOverviewActivity.class, false, bundle);
                }

                if (marker.getTag() instanceof Stop) {
                    Stop stop = ((Stop) marker.getTag());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("stop", stop);
                    AppUtils.callActivityWithExtras(activity, SelectLocationActivity.class, false, bundle);
                }
            });

            /*Inflate Info Window*/
            customInfoWindow = new CustomInfoWindowGoogleMap(this);
            this.googleMap.setInfoWindowAdapter(customInfoWindow);

            // Tapping a vessel loads its route shape and draws it; tapping anything else, such as
            // a stop, clears the current route. Returning false keeps the map's default behaviour
            // of centring on the marker and opening its info window.
            this.googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (marker.getTag() instanceof VesselInfo) {
                        VesselInfo vesselInfo = ((VesselInfo) marker.getTag());
                        HomeActivityHelper.getTripLines(app, vesselInfo.getShapeId(),
                                shapeList -> addTripLines(vesselInfo, shapeList)
                        );

                    } else {
                        if (routePolyline != null) {
                            routePolyline.remove();
                        }
                    }
                    return false;
                }

                // Uses the route's own color when the feed provides one, as a hex string without
                // the leading #, for example "FF0000" becomes "#FF0000"; otherwise the app's
                // primary color. Color.parseColor throws on a malformed value.
                private void addTripLines(VesselInfo vesselInfo, List<Shape> shapeList) {
                    int color = getResources().getColor(R.color.colorPrimary, null);
                    if (!TextUtils.isEmpty(vesselInfo.getRouteColor()))
                        color = Color.parseColor("#" + vesselInfo.getRouteColor());

                    if (routePolyline != null) {
                        routePolyline.remove();
                    }
                    routePolyline = googleMap.addPolyline(UtilsKt.getPolylineFromShapeList(
                            color, shapeList
                    ));
                }
            });

            // Tapping empty map clears the route line; the null check covers the state before any
            // vessel has been tapped.
            this.googleMap.setOnMapClickListener(latLng -> {
                if(routePolyline != null){
                    routePolyline.remove();
                }

            });


            // Centres the map on a fixed coordinate rather than the user's location at startup.
            foucsOnPier11();

        }
    }


    /**
     * The binding must be set before init, which attaches listeners to its views. The map itself
     * is ready only later, in onMapReady, so work started here that needs it must check for a null
     * map.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_home);
        init();
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        String appVersion = "v. " + AppUtils.appVersion(this) + " (" + AppUtils.buildVersion(this) + ")";
        binding.txtAppVersion.setText(appVersion);

        // Pending pass activations are synced only for a signed-in session.
        app.getSessionManager().getUserSession(userSessionModel -> {
            if (userSessionModel == null) return;
            syncPendingActivationPasses(userSessionModel);
        });

        // Notification subscription sync needs a Firebase user, so it is skipped when nobody is
        // signed in.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            app.getNotificationManager().getNotificationSubscription(uuid -> {
                app.getNotificationManager()
                        .syncWithFirebase(uuid);
            });
        }

        RevelUtils.fetchRevelData(mCompositeDisposable, app);
        // Every realtime vessel update from this helper is passed to configureVessel.
        HomeActivityHelper.configureRealtimeGtfs(database, app, mCompositeDisposable, this::configureVessel);

        app.getLocationManager().initLocationService(getLocationCallBack -> {

        });

        fetchStopException();

        // getCurrentUser returns null when signed out, which would throw here; the empty catch
        // lets onCreate carry on without a Crashlytics user id.
        try {
            FirebaseCrashlytics.getInstance().setUserId(FirebaseAuth.getInstance().getCurrentUser().getUid());
        } catch (Exception ex){}

        checkRatingsPrompt();


        addStopsToMap();

        configureRockawayStops();

        // Each of these three queries stores its result through setPropertyConfig when it arrives;
        // the calls run in parallel and their completion order is not fixed.
        configurePropertyConfigs("nycfsp");
        configurePropertyConfigs("hnycf");
        configurePropertyConfigs("nycffb");

        app.getSessionManager().getUserSession(this::configureSalesforceSdk);

        checkUserNotification();

    }

    /**
     * Shows the newest message once: its created date is stored before the dialog opens, so the
     * same message is never shown again on later starts, while any newer message is. Dates are
     * compared as strings, in descending order.
     */
    private void checkLatestNotification(List<InAppMessageModel> inAppMessageModelList) {
        if (inAppMessageModelList == null || inAppMessageModelList.isEmpty()) return;
        final String lastTimeStamp = app.getStorageManager().getString("notification_time_stamp");
        final InAppMessageModel lastNotification =
                inAppMessageModelList.stream().sorted(
                        (notificationA, notificationB) ->
                                notificationB.getCreatedDate().compareTo(notificationA.getCreatedDate())
                ).findFirst().orElse(null);
        if (lastNotification == null) return;

        // The stored value is null before the first message has been shown, and equals on a
        // non-null created date then returns false, so the first message is shown.
        if (lastNotification.getCreatedDate().equals(lastTimeStamp)) return;

        app.getStorageManager().putString("notification_time_stamp", lastNotification.getCreatedDate());

        AlertDialogHelper.showAlert(lastNotification.getNotificationTitle(),
                lastNotification.getNotificationBody(),
                this,
                value -> {
                    if (value){
                        AppUtils.callActivity(activity, StopListActivity.class);
                    }
                });
    }


    private void checkRatingsPrompt() {
        if (RatingUtils.shouldShowPrompt(app)) {
            new RatingsDialog().showDialog(HomeActivity.this);
        }
    }


    /**
     * Splits one realtime snapshot three ways by id: entities with no marker yet are added, those
     * with a marker are moved, and marker ids absent from the snapshot are removed. Example:
     * markers {A, B} and feed {B, C} add C, update B and delete A.
     */
    private void configureVessel(List<Entity> entityList) {
        List<Entity> entityToAdd = Lists.newArrayList(Collections2.filter(entityList,
                entity -> !markerList.containsKey(entity.getId())));

        List<Entity> vesselsToUpdate = Lists.newArrayList(Collections2.filter(entityList,
                entity -> markerList.containsKey(entity.getId())));

        // keySet is a live view of markerList; copying the ids to remove into a new list before
        // deleteVessels runs avoids changing the map while the view is being filtered.
        Set<String> entityIds = markerList.keySet();
        Collection<String> entityIdsForLiveVesselList = Collections2.transform(entityList,
                t -> t.getId());

        List<String> entityToRemove = Lists.newArrayList(Collections2.filter(entityIds,
                entityId -> !entityIdsForLiveVesselList.contains(entityId)));

        addVessels(entityToAdd);
        updateVessels(vesselsToUpdate);
        deleteVessels(entityToRemove);
    }


    /**
     * The vessel info for each entity is looked up asynchronously, so markers move one by one as
     * lookups finish rather than together.
     */
    private void updateVessels(List<Entity> entityList) {
        if (entityList == null || entityList.size() < 1) return;

        for (Entity update : entityList) {

            getVesselInfo(update.getVehicle(), vesselInfo -> {
                try {

                    String vesselId = update.getVehicle().getVehicle().getId();

                    LatLng latLng = new LatLng(update.getVehicle().getPosition().getLatitude(),
                            update.getVehicle().getPosition().getLongitude());

                    Marker marker = markerList.get(vesselId);

                    // A failed lookup keeps the marker's previous tag but still moves the marker
                    // to the new position.
                    if (vesselInfo != null) marker.setTag(vesselInfo);

                    // Lets an open info window refresh its text; it is called even when the lookup
                    // returned null.
                    if (customInfoWindow != null)
                        customInfoWindow.getDataChangeCallback().callbackCall(vesselInfo);

                    // Animates along a spherical path from the marker's current position to the
                    // new one instead of jumping there.
                    MarkerAnimation.animateMarkerToGB(marker, latLng, new LatLngInterpolator.Spherical());

                } catch (Exception ignore) {
                }
            });
        }
    }

    private void deleteVessels(List<String> ids) {
        if (ids == null || ids.size() < 1) return;
        for (String id : ids) {
            Marker marker = markerList.get(id);
            // A null here means the id is no longer present, so the loop skips it.
            if (marker == null) continue;
            marker.remove();
            markerList.remove(id);
        }
    }

    /**
     * A marker is created only after the vessel info lookup succeeds, so a vessel with no trip or
     * no matching trip record gets no marker now; it stays out of markerList and is tried again on
     * the next snapshot.
     */
    private void addVessels(List<Entity> entityList) {

        if (entityList == null || entityList.size() < 1) return;

        for (Entity m : entityList) {

            Vehicle vesselInfo = m.getVehicle();

            getVesselInfo(vesselInfo, info -> {
                if (info == null) return;
                // Lookups are asynchronous, so two quick snapshots can both list the same new
                // vessel; this second check stops a duplicate marker when the first lookup has
                // already added one.
                if (markerList.containsKey(vesselInfo.getVehicle().getId())) return;
                try {

                    BitmapDescriptor bitmapDescriptor = HomeActivityHelper.getBitmapDescriptor(app,
                            info.getRouteId(),
                            info.getRouteColor(),
                            MarkerBitmapType.MARKER_BITMAP_TYPE_VESSEL
                    );

                    Position PositionEntity = vesselInfo.getPosition();

                    MarkerOptions options = new MarkerOptions();
                    options.icon(bitmapDescriptor);
                    options.position(new LatLng(PositionEntity.getLatitude(), PositionEntity.getLongitude()));
                    // The trip id becomes the marker snippet, next to the VesselInfo tag set
                    // below.
                    options.snippet(m.getVehicle().getTrip().getTripId());


                    Marker marker = GoogleMapUtils.setMarker(googleMap,
                            options
                    );


                    marker.setTag(info);
                    markerList.put(vesselInfo.getVehicle().getId(), marker);
                    latLngList.add(options.getPosition());
                } catch (Exception ignore) {
                }
            });
        }
    }


    /**
     * Resolves a live vehicle to route and trip details from the local database; every path,
     * including missing trip ids, query errors and exceptions while building the query, ends with
     * a single call to the callback, with null on failure.
     */
    private void getVesselInfo(Vehicle vehicle, RLCallback<VesselInfo> callback) {
        String s = new Gson().toJson(vehicle);
        // A vehicle without a trip or with a null or empty trip id cannot be matched, so null is
        // returned without querying.
        if (vehicle.getTrip() == null || vehicle.getTrip().getTripId() == null || vehicle.getTrip().getTripId().isEmpty()) {
            callback.callbackCall(null);
            return;
        }
        try {
            app.getAppDatabase().tripDao()
                    .getTripInfo(
                            vehicle.getTrip().getProcessedTripId(),
                            vehicle.getCurrentStopSequence()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<VesselInfo>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(VesselInfo info) {
                            if (info != null) {
                                callback.callbackCall(info);
                            } else {
                                callback.callbackCall(null);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            callback.callbackCall(null);
                            e.printStackTrace();
                        }
                    });
        } catch (Exception ex) {
            callback.callbackCall(null);
        }
    }


    /**
     * Moves the camera to a fixed point; onMapReady calls it last, once googleMap is set.
     */
    private void foucsOnPier11() {
        LatLng location = new LatLng(40.695709, -74.004059);
        GoogleMapUtils.animateToLocation(googleMap, location);
    }

    /**
     * Does nothing until the location manager has a fix, so tapping the button early leaves the
     * camera where it is.
     */
    private void focusOnCurrentLocation() {
        Location location = app.getLocationManager().location;
        if (location == null) return;
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        GoogleMapUtils.animateToLocation(googleMap, latLng);
    }

    private void syncPendingActivationPasses(UserSessionModel userSessionModel) {
        HomeActivityHelper.syncPendingActivationPasses(app, mCompositeDisposable, userSessionModel);
    }

    /**
     * Attaches every drawer and app-bar click handler; most open another activity, and the five
     * web links build their address from the session's current locale each time they are clicked,
     * so a language change takes effect without recreating the screen.
     */
    private void init() {

        binding.tvFAQ.setOnClickListener(v -> {
            Bundle options = new Bundle();
            options.putString("WEB_URL", HomeActivity.SettingsUrl.FAQ.getUrl(app.getSessionManager().getLocaleString()));
            AppUtils.callActivityWithExtras(activity, WebActivity.class, false, options);
        });
        binding.tvTermsOfService.setOnClickListener(v -> {
            Bundle options = new Bundle();
            options.putString("WEB_URL", SettingsUrl.TOS.getUrl(app.getSessionManager().getLocaleString()));
            AppUtils.callActivityWithExtras(activity, WebActivity.class, false, options);
        });
        binding.tvPrivacyPolicy.setOnClickListener(v -> {
            Bundle options = new Bundle();
            options.putString("WEB_URL", SettingsUrl.PRIVACY_POLICY.getUrl(app.getSessionManager().getLocaleString()));
            AppUtils.callActivityWithExtras(activity, WebActivity.class, false, options);
        });
        binding.tvContactUs.setOnClickListener(v -> {
            Bundle options = new Bundle();
            options.putString("WEB_URL", SettingsUrl.CONTACT_US.getUrl(app.getSessionManager().getLocaleString()));
            // Only the contact page also passes whether Intercom chat is enabled to the web
            // screen.
            options.putBoolean("ENABLE_INTERCOM", app.getConfigManager().isIntercomEnabled());
            AppUtils.callActivityWithExtras(activity, WebActivity.class, false, options);
        });
        binding.tvFerryDiscount.setOnClickListener(v -> {
            Bundle options = new Bundle();
            options.putString("WEB_URL", SettingsUrl.FERRY_DISCOUNT.getUrl(app.getSessionManager().getLocaleString()));
            AppUtils.callActivityWithExtras(activity, WebActivity.class, false, options);
        });
        binding.tvProfile.setOnClickListener(v -> AppUtils.callActivity(activity, ProfileActivity.class));
        binding.tvNotifications.setOnClickListener(v -> AppUtils.callActivity(activity, NotificationActivity.class));
        binding.tvTicketStorage.setOnClickListener(v -> AppUtils.callActivity(activity, TicketStorageActivity.class));
        binding.tvPaymentMethods.setOnClickListener(v -> AppUtils.callActivity(activity, ManagePaymentsActivity.class));
        binding.tvBuyTickets.setOnClickListener(v -> AppUtils.callActivity(activity, TicketStoreActivity.class));
        binding.tvUseTickets.setOnClickListener(v -> AppUtils.callActivity(activity, WalletActivity.class));
        binding.llTvAlerts.setOnClickListener(v -> AppUtils.callActivity(activity, ServiceAlertsActivity.class));
        binding.tvPassActivation.setOnClickListener(v -> AppUtils.callActivity(activity, PassActivationHistoryActivity.class));
        binding.tvOrderHistory.setOnClickListener(v -> AppUtils.callActivity(activity, OrderHistoryActivity.class));
        binding.tvBlog.setOnClickListener(v -> AppUtils.callActivity(activity, BlogActivity.class));
        binding.tvConcessions.setOnClickListener(v -> AppUtils.callActivity(activity, MerchLandingActivity.class));
        binding.tvPromo.setOnClickListener(v -> AppUtils.callActivity(activity, RedeemPromoActivity.class));
        binding.tvConsent.setOnClickListener(v -> {
            // Opening the preference center is skipped while the consent SDK has no domain group
            // data.
            if (app.getOneTrustManager().getOTSdk().getDomainGroupData().length() < 1) return;
            app.getOneTrustManager().getOTSdk().showPreferenceCenterUI(HomeActivity.this);
        });

        binding.appBarHome.fabMenu.setOnClickListener(v -> {
            // The menu button toggles the drawer, which opens from the start edge.
            if (!binding.drawerLayout.isDrawerOpen(Gravity.START)) {
                binding.drawerLayout.openDrawer(Gravity.START);
            } else {
                binding.drawerLayout.closeDrawer(Gravity.START);
            }
        });

        binding.tvConsent.setVisibility(app.getConfigManager().isOnetrustEnabled() ? View.VISIBLE : View.GONE);

        binding.appBarHome.fabTime.setOnClickListener(view -> AppUtils.callActivity(activity, ImageViewerActivity.class));
        binding.tvSchedules.setOnClickListener(v -> AppUtils.callActivity(activity, StopListActivity.class));
        binding.appBarHome.llViewActiveTickets.setOnClickListener(view -> AppUtils.callActivity(activity, TicketActivationActivity.class));
        binding.appBarHome.llViewActiveTickets.setBackground(AppUtils.getRoundedCornersSize50FillImage(this, "#EA4335"));

        binding.appBarHome.llSchedules.setOnClickListener(view -> AppUtils.callActivity(activity, StopListActivity.class));

        binding.appBarHome.llBuyTickets.setOnClickListener(view -> AppUtils.callActivity(activity, TicketStoreActivity.class));

        binding.appBarHome.llUseTickets.setOnClickListener(view -> AppUtils.callActivity(activity, WalletActivity.class));

        binding.appBarHome.cvSearch.setOnClickListener(view -> AppUtils.callActivity(activity, SelectLocationActivity.class));

        binding.appBarHome.etSearchDestination.setOnClickListener(view -> AppUtils.callActivity(activity, SelectLocationActivity.class));

        binding.appBarHome.fabMyLocation.setOnClickListener(view -> focusOnCurrentLocation());

        // Flips the stored map mode between DARK and LIGHT, then restyles the map; setMapModeUI
        // reads the new mode back from the session manager.
        binding.appBarHome.fabMapStyle.setOnClickListener(view -> {
            boolean isLightMode = app.getSessionManager().getMapMode() == SessionManager.MapMode.DARK;
            app.getSessionManager().setMapMode(isLightMode ? SessionManager.MapMode.LIGHT : SessionManager.MapMode.DARK);
            setMapModeUI();
        });

        binding.appBarHome.fabMapStore.setOnClickListener(view -> AppUtils.callActivity(activity, MerchLandingActivity.class));


        configureOneTrustBanner();
        configureBeacons();


        app.getSessionManager().configureIntercomUser();

    }


    /**
     * Beacon scanning is configured only when the remote config enables it.
     */
    private void configureBeacons(){

       if(!app.getConfigManager().getEnableBeacons()) return;

        app.getBeaconManager().configure();

    }

    /**
     * When the stored mode is DARK the night style is loaded and the sun icon shown; otherwise a
     * null style puts the map back to its default look and the moon icon is shown. It dereferences
     * googleMap, so it must run only after onMapReady.
     */
    private void setMapModeUI() {
        boolean isLightMode = app.getSessionManager().getMapMode() == SessionManager.MapMode.DARK;
        binding.appBarHome.fabMapStyle.setImageResource(isLightMode ? R.drawable.ic_sunny : R.drawable.ic_half_moon);
        MapStyleOptions mapStyleOptions = null;
        if (isLightMode) mapStyleOptions = MapStyleOptions.loadRawResourceStyle(this, R.raw.style_map_night);

        googleMap.setMapStyle(mapStyleOptions);
    }

    /**
     * The consent banner shows at most once per the manager's flag, and only if the feature is
     * enabled and the SDK says a banner is due; the flag is set only after the banner is actually
     * shown.
     */
    public void configureOneTrustBanner() {
        if (!app.getConfigManager().isOnetrustEnabled()) return;

        if (!app.getOneTrustManager().didShowBanner()) {
            if (app.getOneTrustManager().getOTSdk().shouldShowBanner()) {
                app.getOneTrustManager().getOTSdk().showBannerUI(HomeActivity.this);
                app.getOneTrustManager().setBannerShown(true);
            }
        }
    }

    /**
     * Builds the alerts badge from the API: active messages are kept only while now lies between
     * their created and expiry times, held as epoch-millisecond strings. Example: created 1000,
     * expiry 5000 and now 3000 passes; now 6000 fails. Long.parseLong throws on a null or
     * non-numeric date.
     */
    private void fetchInAppMessageUsingApi() {
        DSUtils.fetchInAppMessagesApi(app, mCompositeDisposable, paginatedContent -> {
            if (paginatedContent == null) return;
            List<InAppMessageModel> inAppMessageModelList = new ArrayList<>();
            if (paginatedContent.inAppNotifications() != null) {
                paginatedContent.inAppNotifications().forEach(inAppNotification -> {
                    // Serialising the generated object with Gson and parsing it back copies its
                    // fields into InAppMessageModel by matching names.
                    String inAppMessage = new Gson().toJson(inAppNotification);
                    InAppMessageModel messageModel = new Gson().fromJson(inAppMessage, InAppMessageModel.class);
                    if(messageModel.getActive())
                    inAppMessageModelList.add(messageModel);
                });
            }

            List<InAppMessageModel> validInAppMessageModelList = new ArrayList<>();
            validInAppMessageModelList.addAll(Collections2.filter(inAppMessageModelList, inAppMessage -> {
                        long currentTime = System.currentTimeMillis();
                        long expiryTime = Long.parseLong(inAppMessage.getExpirationDate());
                        long createdTime = Long.parseLong(inAppMessage.getCreatedDate());
                        return expiryTime >= currentTime && createdTime <= currentTime;
                    }
            ));

            // The badge shows the count of currently valid messages, and only these are considered
            // for the pop-up dialog.
            if (validInAppMessageModelList.size() > 0) {
                binding.tvAlertsCount.setVisibility(View.VISIBLE);
                binding.tvAlertsCount.setText(String.valueOf(validInAppMessageModelList.size()));
                checkLatestNotification(validInAppMessageModelList);
            } else {
                binding.tvAlertsCount.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Computes the same badge count from the Firebase node for the session's child reference
     * instead of the API; unlike the API path it does not filter on the active flag and never
     * shows the pop-up dialog.
     */
    private void fetchInAppMessageFirebase() {
        FirebaseDatabase.getInstance().getReference("inAppMessaging")
                .child(app.getSessionManager().getInAppMessagingChildRef()).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.getValue() == null) return;
                List<InAppMessageModel> inAppMessageModelList = new ArrayList<>();
                snapshot.getChildren().forEach(inAppNotification -> {
                    String inAppMessage = new Gson().toJson(inAppNotification.getValue());
                    InAppMessageModel messageModel = new Gson().fromJson(inAppMessage, InAppMessageModel.class);
                    inAppMessageModelList.add(messageModel);
                });

                List<InAppMessageModel> validInAppMessageModelList = new ArrayList<>();
                validInAppMessageModelList.addAll(Collections2.filter(inAppMessageModelList, inAppMessage -> {
                            long currentTime = System.currentTimeMillis();
                            long expiryTime = Long.parseLong(inAppMessage.getExpirationDate());
                            long createdTime = Long.parseLong(inAppMessage.getCreatedDate());
                            return expiryTime >= currentTime && createdTime <= currentTime;
                        }
                ));

                if (validInAppMessageModelList.size() > 0) {
                    binding.tvAlertsCount.setVisibility(View.VISIBLE);
                    binding.tvAlertsCount.setText(String.valueOf(validInAppMessageModelList.size()));
                } else {
                    binding.tvAlertsCount.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Loads the stop exception list once from Firebase into the session manager; an empty node or
     * a cancelled read leaves whatever list was stored before.
     */
    private void fetchStopException() {
        FirebaseDatabase.getInstance().getReference("custom_stops")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        if (snapshot.getValue() == null) return;
                        List<StopExceptionModel> stopExceptionModelList = new ArrayList<>();
                        for (DataSnapshot item : snapshot.getChildren()) {
                            String inAppMessage = new Gson().toJson(item.getValue());
                            StopExceptionModel stopExceptionModel = new Gson().fromJson(inAppMessage, StopExceptionModel.class);
                            stopExceptionModelList.add(stopExceptionModel);
                        }

                        app.getSessionManager().setStopExceptionModelList(stopExceptionModelList);
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
    }

    /**
     * Back closes an open drawer first; only a second press, with the drawer closed, leaves the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
            return;
        }

        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Opens service alerts by calling the alerts row's own click handler, so both entry points
        // go through the same navigation.
        if (app.getRedirectionManager().redirectToServiceAlerts()) {
            binding.llTvAlerts.callOnClick();
        }

    }

    /**
     * Adds one dock marker per stop, each tagged with its Stop so the click listeners can open
     * location selection. If the stop query finishes before onMapReady, the stops are skipped and
     * not added later.
     */
    private void addStopsToMap() {
        getStops(stopList -> {
            if (stopList == null || stopList.size() < 1 || googleMap == null) return;
            stopList.forEach(stop -> {
                BitmapDescriptor bitmapDescriptor = HomeActivityHelper.getBitmapDescriptor(app,
                        null,
                        null,
                        MarkerBitmapType.MARKER_BITMAP_TYPE_DOCK
                );
                MarkerOptions options = new MarkerOptions();
                options.icon(bitmapDescriptor);
                options.position(new LatLng(stop.getStopLat(), stop.getStopLon()));
                GoogleMapUtils.setMarker(googleMap, options).setTag(stop);
            });
        });

    }

    /**
     * Runs two queries in sequence: first the service ids for today's date in yyyyMMdd form, then
     * the stops with terminals. The second query starts once the first reports, whether it
     * produced ids, nothing or an error. An empty stop list is reported as null.
     */
    private void getStops(RLCallback<List<Stop>> callback){
        RLCallback<String> serviceIdsCallback = ids -> {
            Disposable disposable = app.getAppDatabase().stopDao().getStopsWithTerminal().toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<List<Stop>>() {
                        @Override
                        public void onNext(@io.reactivex.annotations.NonNull List<Stop> stops) {
                            if (stops == null || stops.size() < 1){
                                callback.callbackCall(null);
                                return;
                            }
                            callback.callbackCall(stops);

                        }

                        @Override
                        public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                            callback.callbackCall(null);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
            mCompositeDisposable.add(disposable);
        };

        // Today's date in the device's default time zone, for example 20240115 for the fifteenth
        // of January.
        String todayDate = DateUtils.getTodayDateString("yyyyMMdd");

        Disposable disposable = app.getAppDatabase().generalDao().getNoScheduleExceptionServiceIdsForDate(todayDate).toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<String[]>() {
                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        serviceIdsCallback.callbackCall(null);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull String[] strings) {
                        if (strings == null || strings.length < 1){
                            serviceIdsCallback.callbackCall(null);
                            return;
                        }
                        serviceIdsCallback.callbackCall(TextUtils.join(",", strings));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        mCompositeDisposable.add(disposable);
    }

    /**
     * Links the Marketing Cloud contact to the user's id only when the helper returns a non-empty
     * id; exceptions thrown while starting the lookup are swallowed.
     */
    private void configureSalesforceSdk(UserSessionModel userSessionModel){
        try {

            HomeActivityHelper.getSalesforceUserId(app, mCompositeDisposable, userSessionModel, salesforceUserId -> {
                if (salesforceUserId != null && !salesforceUserId.isEmpty())
                    MarketingCloudSdk.requestSdk(sdk -> sdk.getRegistrationManager().edit().setContactKey(salesforceUserId).commit());
            });
        } catch (Exception ex){}
    }

    /**
     * Fetches the stops for one fixed property and stores them as bare Stop objects with only a
     * name and an id, with the numeric id turned into a string. An empty result leaves the stored
     * list unchanged.
     */
    private void configureRockawayStops(){
        GetStopsQuery query = GetStopsQuery.builder().propertyId("nycfsp").build();
        ApolloQueryCall<GetStopsQuery.Data> apiCall = app
                .getCompassApi()
                .getApolloClient()
                .query(query);

        mCompositeDisposable
                .add(Rx2Apollo.from(apiCall)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Response<GetStopsQuery.Data>>() {
                            @Override
                            public void onNext(Response<GetStopsQuery.Data> response) {
                                if(response == null || response.getData() == null || response.getData().getStops() == null)
                                    return;

                                List<Stop> rockawayStops = new ArrayList<>(Collections2.transform(
                                        response.getData().getStops(),
                                        stop -> {
                                            Stop nycfStop = new Stop();
                                            nycfStop.setStopName(stop.name());
                                            nycfStop.setStopId(String.valueOf(stop.id()));

                                            return nycfStop;
                                        }
                                ));

                                if(rockawayStops.size() < 1) return;

                                app.getSessionManager().setRockawayStops(rockawayStops);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    /**
     * Converts the generated property config into the app's PropertyConfig by a Gson round trip
     * and hands it to the config manager; a missing config or an error leaves the stored config as
     * it was.
     */
    private void configurePropertyConfigs(String propertyId){
        GetPropertyConfigQuery query = GetPropertyConfigQuery.builder().propertyId(propertyId).build();
        mCompositeDisposable.add(Rx2Apollo.from(app.getCompassApi().getApolloClient().query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<GetPropertyConfigQuery.Data>>() {
                    @Override
                    public void onNext(Response<GetPropertyConfigQuery.Data> response) {
                        if(response == null || response.getData() == null || response.getData().propertyConfig() == null)
                            return;

                        String propertyConfigString = new Gson().toJson(response.getData().propertyConfig());
                        PropertyConfig propertyConfig = new Gson().fromJson(propertyConfigString, PropertyConfig.class);
                        app.getPropertyConfigManager().setPropertyConfig(propertyConfig);


                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * The runtime notification permission exists only from API 33, so older devices and users who
     * already granted it are not asked; the launcher's result is not used.
     */
    private void checkUserNotification(){
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) return;
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return;

            requestPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);

        } catch (Exception ex){}


    }

    private void configureStops(){

    }
}
