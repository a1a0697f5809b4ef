package co.tallato.nycf.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.kontakt.sdk.android.ble.manager.ProximityManager;
import com.kontakt.sdk.android.common.profile.IBeaconDevice;
import com.tealium.library.Tealium;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.BlogActivity;
import co.tallato.nycf.activity.LoginActivity;
import co.tallato.nycf.activity.MainActivity;
import co.tallato.nycf.activity.StopListActivity;
import co.tallato.nycf.extras.CapacityManager;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.gtfs_2.Category;
import co.tallato.nycf.model.gtfs_2.GtfsFerryTripSchedule;
import co.tallato.nycf.model.gtfs_2.StopTime;
import io.reactivex.disposables.CompositeDisposable;
import stubs.server.Server;
import stubs.server.graphql.GraphQlEndpoint;

/** Job 28: the app's background parts as FerryApp builds them. */
@RunWith(FerryTestRunner.class)
public class BackgroundTest {
    private static final ZoneId NEW_YORK = ZoneId.of("America/New_York");
    private FerryApp app;

    @Before
    public void setUp() {
        AppRun.startServer();
        FirebaseAuth.getInstance().signOut();
        Tealium.clearTracked();
        app = (FerryApp) RuntimeEnvironment.getApplication();
    }

    /** Every screen reports its view to Tealium, with the customer once signed in (consent: ConsentTest). */
    @Test
    public void screenViewsReachAnalytics() {
        open(BlogActivity.class);
        assertEquals(List.of(Map.of()), views("BlogActivity"));

        AppRun.signIn("alice@example.com");
        open(BlogActivity.class);
        assertEquals(Map.of("customer_id", "alice@example.com", "customer_email", "alice@example.com"), views("BlogActivity").get(1));
    }

    /**
     * Scanning is off on Android 13 and later (Robolectric runs API 35, the only SDK here), so
     * beacons in range are neither recorded nor sent, though the 30 s sync keeps running.
     */
    @Test
    public void beaconsAreNotScannedOnAndroid13AndLater() {
        AppRun.signIn("bob@example.com");
        UUID fleet = UUID.fromString(app.getString(R.string.kontakt_io_proximity_uuid));
        IBeaconDevice beacon = new IBeaconDevice(fleet, 12, 3);
        ProximityManager.putInRange(beacon);
        try {
            int sent = Server.received("apiv2.ferry-app.example").size();
            app.getBeaconManager().configure();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
            AppRun.waitFor(() -> false, 1000);
            assertEquals(sent, Server.received("apiv2.ferry-app.example").size());
            assertTrue(GraphQlEndpoint.storedBeaconData().isEmpty());
        } finally {
            app.getBeaconManager().stop();
            ProximityManager.removeFromRange(beacon);
        }
    }

    /** A vessel's capacity is the counts of the last stop it has left, from the capacity feed. */
    @Test
    public void capacityOfTheLastStopLeft() {
        String trip = "ER_WK_0600_0";
        LocalDate weekday = LocalDate.now(NEW_YORK).with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY));
        CapacityManager capacity = app.getCapacityManager();
        try {
            // 06:16: the trip has left its first two stops (06:00, 06:10) but not the third (06:22).
            Server.clock = Clock.fixed(weekday.atTime(6, 16).atZone(NEW_YORK).toInstant(), NEW_YORK);
            GtfsFerryTripSchedule atThird = load(capacity, trip, null);
            Map<String, Integer> second = counts(atThird, trip, "2");
            assertEquals(second.get("ADULTS") - second.get("ADULTS_LEFT"), atThird.getCapacityAdults());
            assertEquals(second.get("BIKES") - second.get("BIKES_LEFT"), atThird.getCapacityBikes());
            assertEquals((int) second.get("TOTAL_PASSENGERS"), atThird.getTotalPassengers());
            assertEquals(second.get("BIKES") - second.get("BIKES_LEFT"), atThird.getTotalBikes());
            assertEquals(second.get("WHEELCHAIRS") - second.get("WHEELCHAIRS_LEFT"), atThird.getTotalWheelChairs());
            assertEquals(204, atThird.getVessel_maximum());
            Map<String, Integer> first = counts(atThird, trip, "1");
            assertEquals(first.get("CHILDREN") - first.get("CHILDREN_LEFT"), capacity.getFerryTrpSchedule(trip, 2).getCapacityChildren());
            // At its first stop the vessel has left none.
            assertEquals(0, capacity.getFerryTrpSchedule(trip, 1).getVessel_maximum());

            // Before the trip starts the feed has no counts yet.
            Server.clock = Clock.fixed(weekday.atTime(5, 0).atZone(NEW_YORK).toInstant(), NEW_YORK);
            assertEquals(0, load(capacity, trip, atThird).getVessel_maximum());
        } finally {
            Server.clock = Clock.system(NEW_YORK);
        }
    }

    /** Location fixes reach the stop list, which orders the stops by distance. */
    @Test
    public void locationOrdersTheStops() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        AppRun.follow(AppRun.launch(MainActivity.class, launcher).get(), a -> a instanceof LoginActivity, 60000);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(manager).simulateLocation(fix(40.7025, -74.0070));

        Activity stops = open(StopListActivity.class);
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(stops).size() > 3, 10000));
        assertEquals(List.of("Pier 11 / Wall St", "0.1 mi", "Red Hook", "1.8 mi"), AppRun.visibleTexts(stops).subList(1, 5));

        // Updates come at most once a minute.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        Shadows.shadowOf(manager).simulateLocation(fix(40.6560, -74.0190));
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(stops).get(1).equals("Sunset Park"), 5000));
        assertEquals(List.of("Sunset Park", "0.1 mi", "Red Hook", "1.5 mi"), AppRun.visibleTexts(stops).subList(1, 5));
    }

    /** Before GPS has a fix, the network's fix orders the stop list. */
    @Test
    public void aNetworkFixOrdersTheStopsWhileGpsHasNone() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        AppRun.follow(AppRun.launch(MainActivity.class, launcher).get(), a -> a instanceof LoginActivity, 60000);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Shadows.shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location network = fix(40.7025, -74.0070);
        network.setProvider(LocationManager.NETWORK_PROVIDER);
        Shadows.shadowOf(manager).simulateLocation(network);

        Activity stops = open(StopListActivity.class);
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(stops).size() > 3, 10000));
        assertEquals(List.of("Pier 11 / Wall St", "0.1 mi", "Red Hook", "1.8 mi"), AppRun.visibleTexts(stops).subList(1, 5));
    }

    private static Location fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** Loads the capacity feed as the realtime refresh does and waits for a schedule other than the previous one. */
    private static GtfsFerryTripSchedule load(CapacityManager capacity, String trip, GtfsFerryTripSchedule previous) {
        capacity.getFerrySchedule(new CompositeDisposable());
        AppRun.waitFor(() -> {
            GtfsFerryTripSchedule s = capacity.getFerryTrpSchedule(trip, 3);
            return s != null && s != previous && !s.getFerryTripSchedule().isEmpty();
        }, 10000);
        return capacity.getFerryTrpSchedule(trip, 3);
    }

    private static Map<String, Integer> counts(GtfsFerryTripSchedule schedule, String trip, String sequence) {
        for (StopTime stop : schedule.getFerryTripSchedule().get(trip).getStop_times()) {
            if (stop.getStop_sequence().equals(sequence)) {
                return stop.getCapacities().getCategories().stream().collect(Collectors.toMap(Category::getKey, Category::getCount));
            }
        }
        return new HashMap<>();
    }

    private List<Map<String, Object>> views(String screen) {
        return Tealium.getTracked().stream().filter(t -> t.type.equals("view") && t.title.equals(screen))
                .map(t -> t.data).collect(Collectors.toList());
    }

    private Activity open(Class<? extends Activity> screen) {
        return AppRun.launch(screen, new Intent(app, screen)).get();
    }
}
