package co.tallato.nycf.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.*;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.gtfs.query.VesselInfo;

/** Job 19: Home's map with the feed's stops and the live vessels, the alerts badge and the menu. */
@RunWith(FerryTestRunner.class)
public class HomeMapTest {
    @Before
    public void setUp() {
        Feed.importByAppStart();
        Feed.serverAt("10:05");
    }

    @After
    public void tearDown() {
        Feed.done();
    }

    @Test
    public void homeShowsStopsVesselsAndOpensScreens() {
        ShadowApplication device = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        Feed.deviceAt(40.7033, -74.0069);
        int[] tripUpdates = {0};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                tripUpdates[0]++;
            }
        }, new IntentFilter("event_gtfs_trip_udpated"));
        HomeActivity home = AppRun.launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).get();
        GoogleMap map = ((SupportMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();

        // Vessels: one marker per vehicle the realtime stand-in reports, where it reports it.
        Map<String, LatLng> served = new HashMap<>();
        for (JsonElement e : Feed.served("https://realtime.ferry-app.example/gtfs/vehiclepositions.json").getAsJsonArray("entity")) {
            JsonObject v = e.getAsJsonObject().getAsJsonObject("vehicle");
            JsonObject p = v.getAsJsonObject("position");
            served.put(v.getAsJsonObject("trip").get("trip_id").getAsString(), new LatLng(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble()));
        }
        assertTrue(served.size() > 0);
        AppRun.waitFor(() -> vessels(map).size() == served.size() && stops(map).size() == 7, 20000);
        assertEquals(served.size(), vessels(map).size());
        for (Marker m : vessels(map)) {
            assertEquals(served.get(m.getSnippet()), m.getPosition());
            assertEquals(m.getSnippet(), ((VesselInfo) m.getTag()).getTripId());
        }
        // The realtime trips, once stored, tell the open schedules to refresh.
        assertTrue(AppRun.waitFor(() -> tripUpdates[0] > 0, 10000));
        Set<String> stopNames = stops(map).stream().map(m -> ((Stop) m.getTag()).getStopName()).collect(Collectors.toSet());
        assertEquals(Feed.rows("stops.txt").stream().map(r -> r.get("stop_name")).collect(Collectors.toSet()), stopNames);
        assertEquals(new LatLng(40.695709, -74.004059), map.getCameraPosition().target);

        // A vessel tap draws its trip's shape; its info window opens the trip overview.
        Marker vessel = vessels(map).get(0);
        VesselInfo info = (VesselInfo) vessel.getTag();
        vessel.click();
        AppRun.waitFor(() -> map.getPolylines().size() == 1, 10000);
        long shapePoints = Feed.rows("shapes.txt").stream().filter(r -> r.get("shape_id").equals(info.getShapeId())).count();
        assertEquals(shapePoints, map.getPolylines().get(0).getPoints().size());
        assertTrue(AppRun.visibleTexts(home).contains(info.getRouteLongName()));
        map.getInfoWindowView().performClick();
        Intent trip = device.getNextStartedActivity();
        assertEquals(TripOverviewActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(info.getTripId(), ((VesselInfo) trip.getParcelableExtra("vessel_info")).getTripId());

        // A stop's info window opens trip planning to that stop; the route line goes.
        Marker stop = stops(map).get(0);
        stop.click();
        assertEquals(0, map.getPolylines().size());
        map.getInfoWindowView().performClick();
        Intent plan = device.getNextStartedActivity();
        assertEquals(SelectLocationActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals(((Stop) stop.getTag()).getStopId(), ((Stop) plan.getParcelableExtra("stop")).getStopId());

        // The alerts badge counts the active messages in effect now; every menu entry opens its screen.
        home.findViewById(R.id.fabMenu).performClick();
        long inEffect = 0;
        for (JsonElement n : Feed.json("data/graphql/content.json").getAsJsonArray("inAppNotifications")) {
            JsonObject m = n.getAsJsonObject();
            if (m.get("propertyId").getAsString().equals("hnycf") && m.get("isActive").getAsBoolean()
                    && m.get("createdAgo").getAsLong() >= 0 && m.get("expiresInDays").getAsLong() >= 0) inEffect++;
        }
        String count = String.valueOf(inEffect);
        android.widget.TextView badge = home.findViewById(R.id.tvAlertsCount);
        AppRun.waitFor(() -> count.equals(badge.getText().toString()), 5000);
        assertEquals(count, badge.getText().toString());
        Object[][] menu = {{R.id.tvProfile, ProfileActivity.class}, {R.id.tvNotifications, NotificationActivity.class},
                {R.id.tvTicketStorage, TicketStorageActivity.class}, {R.id.tvPaymentMethods, ManagePaymentsActivity.class},
                {R.id.tvBuyTickets, TicketStoreActivity.class}, {R.id.tvUseTickets, WalletActivity.class},
                {R.id.llTvAlerts, ServiceAlertsActivity.class}, {R.id.tvPassActivation, PassActivationHistoryActivity.class},
                {R.id.tvOrderHistory, OrderHistoryActivity.class}, {R.id.tvBlog, BlogActivity.class},
                {R.id.tvConcessions, MerchLandingActivity.class}, {R.id.tvPromo, RedeemPromoActivity.class},
                {R.id.tvSchedules, StopListActivity.class}, {R.id.tvFAQ, WebActivity.class},
                {R.id.llSchedules, StopListActivity.class}, {R.id.cvSearch, SelectLocationActivity.class},
                {R.id.fabTime, ImageViewerActivity.class}, {R.id.fabMapStore, MerchLandingActivity.class}};
        for (Object[] entry : menu) {
            home.findViewById((Integer) entry[0]).performClick();
            Intent next = device.getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), next.getComponent().getClassName());
        }
    }

    private static List<Marker> vessels(GoogleMap map) {
        return map.getMarkers().stream().filter(m -> m.getTag() instanceof VesselInfo).collect(Collectors.toList());
    }

    private static List<Marker> stops(GoogleMap map) {
        return map.getMarkers().stream().filter(m -> m.getTag() instanceof Stop).collect(Collectors.toList());
    }
}
