package co.tallato.nycf.kiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.DSCarrierSelectionActivity;
import co.tallato.nycf.activity.DSMainActivity;
import co.tallato.nycf.activity.RouteScheduleActivity;
import co.tallato.nycf.extras.DSConfig;
import co.tallato.nycf.extras.DSConfigManager;
import co.tallato.nycf.extras.DSFeatureOption;
import co.tallato.nycf.extras.DSProviderOption;
import co.tallato.nycf.fragment.DSSchedulesFragment;
import co.tallato.nycf.utils.DSProviderUtils;
import co.tallato.nycf.utils.DSUtils;
import stubs.server.Server;

/** The rules the kiosk jobs rest on. */
@RunWith(FerryTestRunner.class)
@Config(qualifiers = Kiosk.SCREEN)
public class KioskRulesTest {

    private static DSConfig config(String json) {
        return new Gson().fromJson(json, DSConfig.class);
    }

    @Test
    public void kioskConfigParsingAndDefaults() {
        DSConfig bare = config("{}");
        assertEquals("hnycf", bare.getPropertyId());
        assertEquals("https://gtfs.example/rtt/public/utility/gtfs.aspx", bare.getGtfsUrl());
        assertFalse(bare.getShowCapacity());
        assertFalse(bare.getUniversalFerry());
        assertTrue(bare.getOtherServices().isEmpty() && bare.getRouteMaps().isEmpty());
        assertEquals(TimeZone.getDefault(), bare.getPropertyTimezone());
        assertNull(bare.getZoomLatLng());
        // Ads need the player and the duration; the key alone is not enough.
        assertFalse(bare.bsAdsAvailable());
        assertTrue(config("{\"player_identifier\": \"P-1\", \"duration\": \"60\"}").bsAdsAvailable());
        assertFalse(config("{\"player_identifier\": \"P-1\", \"broadsign_api_key\": \"k\"}").bsAdsAvailable());
        // The map's centre and the property's zone: malformed values fall back.
        assertEquals(new LatLng(40.7, -74.01), config("{\"defaultZoomPosition\": \"40.7,-74.01\"}").getZoomLatLng());
        assertNull(config("{\"defaultZoomPosition\": \"40.7\"}").getZoomLatLng());
        assertNull(config("{\"defaultZoomPosition\": \"north,west\"}").getZoomLatLng());
        assertEquals("America/Chicago", config("{\"timezone\": \"America/Chicago\"}").getPropertyTimezone().getID());
        assertEquals("GMT", config("{\"timezone\": \"Harbor/Nowhere\"}").getPropertyTimezone().getID());

        // The stored config survives a restart, and this build's tab set ignores the config's own mask.
        AppRun.startServer();
        Kiosk.app().getDsConfigManager().setConfig(config("{\"kioskName\": \"Pier 11 Kiosk\", \"features\": 64}"));
        assertEquals("Pier 11 Kiosk", new DSConfigManager(Kiosk.app()).getConfig().getKioskName());
        List<DSFeatureOption> on = new ArrayList<>();
        for (DSFeatureOption o : DSFeatureOption.values()) if (DSUtils.isFeatureEnabled(o, Kiosk.app())) on.add(o);
        assertEquals(List.of(DSFeatureOption.REALTIME_SCHEDULE, DSFeatureOption.LIVE_MAP, DSFeatureOption.FARES,
                DSFeatureOption.GET_HELP, DSFeatureOption.ADA, DSFeatureOption.LANGUAGE_SELECTION), on);
    }

    @Test
    public void providerOptionsDecideTheCarriersTabs() throws Exception {
        for (DSProviderOption o : DSProviderOption.values()) assertSame(o, DSProviderUtils.getDSProviderOptionFromRaw(o.getRawValue()));
        assertNull(DSProviderUtils.getDSProviderOptionFromRaw(0));
        assertNull(DSProviderUtils.getDSProviderOptionFromRaw(5));

        AppRun.startServer();
        String k2 = JsonParser.parseString(Files.readString(new File(Server.baseDir(), "data/kiosk.json").toPath()))
                .getAsJsonObject().get("K2").toString();
        Kiosk.app().getDsConfigManager().setConfig(config(k2));
        List<String> all = List.of("Map", "Schedules", "Routes", "Fares");
        List<String> others = List.of("Routes", "Fares");
        int[] carriers = {1, 2, 3, 4, 9};
        List<List<String>> tabs = List.of(all, others, others, others, others);
        for (int i = 0; i < carriers.length; i++) {
            Intent intent = new Intent(Kiosk.app(), DSMainActivity.class).putExtra("carrier_selection", carriers[i]);
            assertEquals("carrier " + carriers[i], tabs.get(i), Kiosk.tabs(AppRun.launch(DSMainActivity.class, intent).get()));
        }
        // Started without a carrier (a kiosk of one operator), the kiosk is the operator's own.
        assertEquals(all, Kiosk.tabs(AppRun.launch(DSMainActivity.class, new Intent(Kiosk.app(), DSMainActivity.class)).get()));
    }

    private static List<String> stopNames(DSSchedulesFragment list, int count) {
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            out.add(((TextView) ((ViewGroup) rows.getChildAt(i).findViewById(R.id.customLayout)).getChildAt(0)).getText().toString());
        }
        return out;
    }

    @Test
    public void stopListPutsFavouritesFirstThenNearestThenByName() {
        DSMainActivity kiosk = Kiosk.boot("K1", DSMainActivity.class);
        DSSchedulesFragment list = new DSSchedulesFragment(kiosk);
        kiosk.getFm().beginTransaction().add(R.id.container, list).commitNow();
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> rows.getAdapter().getItemCount() > 0, 10000);
        // The kiosk's list repeats itself so it can scroll round.
        int stops = rows.getAdapter().getItemCount() / 2;
        List<String> byName = stopNames(list, stops);
        byName.sort(Comparator.naturalOrder());

        // A favourite goes first once the list is redrawn (as a language change does); the rest by name.
        Map<String, String> sunsetPark = Kiosk.rows("stops.txt").stream().filter(s -> s.get("stop_name").equals("Sunset Park")).findFirst().get();
        Kiosk.app().getFavoritesManager().setFavoriteStopId(sunsetPark.get("stop_id"), true);
        kiosk.getFm().beginTransaction().detach(list).commitNow();
        kiosk.getFm().beginTransaction().attach(list).commitNow();
        Kiosk.idle(100);
        List<String> expected = new ArrayList<>(byName);
        expected.remove("Sunset Park");
        expected.add(0, "Sunset Park");
        assertEquals(expected, stopNames(list, stops));

        // With the kiosk's location, the others follow by distance.
        Location here = new Location("network");
        here.setLatitude(40.7304);
        here.setLongitude(-73.9620);
        list.setCurrentLocation(here);
        Kiosk.idle(100);
        expected = new ArrayList<>(byName);
        expected.remove("Sunset Park");
        expected.sort(Comparator.comparingDouble(name -> {
            Map<String, String> s = Kiosk.rows("stops.txt").stream().filter(r -> r.get("stop_name").equals(name)).findFirst().get();
            float[] d = new float[1];
            Location.distanceBetween(40.7304, -73.9620, Double.parseDouble(s.get("stop_lat")), Double.parseDouble(s.get("stop_lon")), d);
            return d[0];
        }));
        expected.add(0, "Sunset Park");
        assertEquals(expected, stopNames(list, stops));

        // The ADA switch on the list flips the kiosk's ADA setting and names the other mode.
        TextView ada = list.getView().findViewById(R.id.tvADA);
        ada.performClick();
        assertTrue(Kiosk.app().getSessionManager().isAdaEnabled());
        assertEquals("Fullscreen", ada.getText().toString());
        ada.performClick();
        assertFalse(Kiosk.app().getSessionManager().isAdaEnabled());
        assertEquals("Ada support", ada.getText().toString());
    }

    @Test
    public void inactivityTakesTheKioskBackToItsBoard() {
        // The carrier page has no timeout: it is the universal kiosk's start.
        DSCarrierSelectionActivity carriers = Kiosk.boot("K2", DSCarrierSelectionActivity.class);
        Kiosk.idle(25000);
        assertFalse(carriers.isFinishing());

        carriers.findViewById(R.id.cvnycf).performClick();
        DSMainActivity kiosk = Kiosk.open(Kiosk.next(DSMainActivity.class, 5000));
        kiosk.findViewById(R.id.llFare).performClick();
        Kiosk.idle(100);
        assertSame(kiosk.faresFragment, kiosk.active);
        // A touch restarts the 20 s.
        Kiosk.idle(15000);
        kiosk.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Kiosk.idle(15000);
        assertSame(kiosk.faresFragment, kiosk.active);
        Kiosk.idle(6000);
        assertSame(kiosk.schedulesFragment, kiosk.active);
        assertFalse(kiosk.schedulesFragment.isHidden());

        // A timetable opened from the kiosk closes itself when left alone.
        kiosk.findViewById(R.id.llRoutes).performClick();
        Kiosk.idle(100);
        ((ViewGroup) kiosk.routeListFragment.getView().findViewById(R.id.rvRoutes)).getChildAt(0).performClick();
        RouteScheduleActivity timetable = Kiosk.open(Kiosk.next(RouteScheduleActivity.class, 2000));
        Kiosk.idle(17000);
        assertFalse(timetable.isFinishing());
        Kiosk.idle(4000);
        assertTrue(timetable.isFinishing());
        assertSame(kiosk.schedulesFragment, kiosk.active);
    }
}
