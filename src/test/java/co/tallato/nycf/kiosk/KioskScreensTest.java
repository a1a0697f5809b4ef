package co.tallato.nycf.kiosk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.net.URL;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.DSMainActivity;
import co.tallato.nycf.activity.RouteScheduleActivity;
import co.tallato.nycf.activity.WebActivity;
import co.tallato.nycf.model.ExternalProvider;
import co.tallato.nycf.model.ads.AdContent;
import co.tallato.nycf.model.ads.AdItem;
import co.tallato.nycf.model.ads.AdMediaType;
import co.tallato.nycf.model.ads.ContentPlaylist;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.schedules.Feed;
import stubs.server.Server;

/** Job 27: the kiosk's pages in DSMainActivity, for the Pier 11 kiosk (K1). */
@RunWith(FerryTestRunner.class)
@Config(qualifiers = Kiosk.SCREEN)
public class KioskScreensTest {

    @After
    public void tearDown() {
        Server.clock = Clock.system(Kiosk.NY);
    }

    @Test
    public void mapShowsTheStopsTheLiveVesselsAndOnlyKioskAlerts() throws Exception {
        // A mid-morning feed, so vessels are out whenever the test runs.
        Server.clock = Clock.fixed(LocalDate.now(Kiosk.NY).atTime(LocalTime.of(10, 5)).atZone(Kiosk.NY).toInstant(), Kiosk.NY);
        DSMainActivity kiosk = Kiosk.boot("K1", DSMainActivity.class);
        kiosk.findViewById(R.id.llLiveMap).performClick();
        Kiosk.idle(100);
        assertFalse(kiosk.mapFragment.isHidden());

        Set<String> vessels = new TreeSet<>();
        JsonObject feed = JsonParser.parseString(new String(new URL("https://realtime.ferry-app.example/gtfs/vehiclepositions.json")
                .openStream().readAllBytes())).getAsJsonObject();
        for (JsonElement e : feed.getAsJsonArray("entity")) {
            vessels.add(e.getAsJsonObject().getAsJsonObject("vehicle").getAsJsonObject("trip").get("trip_id").getAsString());
        }
        assertFalse(vessels.isEmpty());
        GoogleMap map = ((SupportMapFragment) kiosk.mapFragment.getChildFragmentManager().findFragmentById(R.id.map)).getMap();
        Set<String> docks = new TreeSet<>();
        Set<String> shownVessels = new TreeSet<>();
        AppRun.waitFor(() -> {
            for (Marker m : map.getMarkers()) {
                if (m.getTag() instanceof Stop) docks.add(((Stop) m.getTag()).getStopName());
                else shownVessels.add(m.getSnippet());
            }
            return shownVessels.size() == vessels.size() && !docks.isEmpty();
        }, 20000);
        Set<String> stops = new TreeSet<>();
        Kiosk.rows("stops.txt").forEach(s -> stops.add(s.get("stop_name")));
        assertEquals(stops, docks);
        assertEquals(vessels, shownVessels);

        // An alert source answered: only alerts meant for the kiosk are listed.
        View alertList = kiosk.mapFragment.getView().findViewById(R.id.rvAlerts);
        AppRun.waitFor(() -> !Kiosk.texts(alertList, R.id.tvTitle).isEmpty(), 10000);
        List<String> alerts = Kiosk.texts(alertList, R.id.tvTitle);
        assertFalse(alerts.isEmpty());
        assertTrue(alerts.toString(), List.of("Weekend Rockaway service").containsAll(alerts));
    }

    /** Turned while the language sheet shows, the kiosk comes back without it, and the tab opens it again. */
    @Test
    public void languageSheetClosesOnRotationAndOpensAgain() {
        Kiosk.splash("K1");
        ActivityController<DSMainActivity> kiosk = Robolectric.buildActivity(DSMainActivity.class, Kiosk.next(DSMainActivity.class, 60000)).setup();
        kiosk.get().findViewById(R.id.llLanguage).performClick();
        Kiosk.idle(100);
        kiosk.recreate();
        Kiosk.idle(100);
        assertNull(kiosk.get().getSupportFragmentManager().findFragmentByTag("language_dialog_fragment"));
        kiosk.get().findViewById(R.id.llLanguage).performClick();
        Kiosk.idle(100);
        assertNotNull(kiosk.get().getSupportFragmentManager().findFragmentByTag("language_dialog_fragment"));
    }

    @Test
    public void routeMapFaresHelpAndRoutesShowThisKiosksPages() {
        DSMainActivity kiosk = Kiosk.boot("K1", DSMainActivity.class);
        // The route map in the rider's language, and again after the rider picks Spanish.
        BottomNavigationView nav = kiosk.findViewById(R.id.nav_view);
        nav.setSelectedItemId(R.id.navigation_route);
        Kiosk.idle(100);
        assertFalse(kiosk.routeFragment.isHidden());
        View routeMap = kiosk.routeFragment.getView();
        assertEquals(List.of("East River", "South Brooklyn"), Kiosk.texts(routeMap.findViewById(R.id.rvService), R.id.tvName));
        assertTrue(AppRun.waitFor(() -> ((ImageView) routeMap.findViewById(R.id.ivImage)).getDrawable() != null, 10000));
        kiosk.findViewById(R.id.llLanguage).performClick();
        AppRun.waitFor(() -> kiosk.getSupportFragmentManager().findFragmentByTag("language_dialog_fragment") != null
                && ((ViewGroup) ((DialogFragment) kiosk.getSupportFragmentManager().findFragmentByTag("language_dialog_fragment"))
                .getDialog().findViewById(R.id.rvLanguages)).getChildCount() > 0, 5000);
        ViewGroup languages = ((DialogFragment) kiosk.getSupportFragmentManager().findFragmentByTag("language_dialog_fragment"))
                .getDialog().findViewById(R.id.rvLanguages);
        for (int i = 0; i < languages.getChildCount(); i++) {
            if (Kiosk.texts(languages.getChildAt(i), R.id.tvName).contains("Español")) languages.getChildAt(i).performClick();
        }
        // A new language puts the kiosk back on its board; the rider goes back to the route map.
        AppRun.waitFor(() -> kiosk.routeFragment.isHidden(), 5000);
        assertTrue(kiosk.routeFragment.isHidden());
        nav.setSelectedItemId(R.id.navigation_map);
        nav.setSelectedItemId(R.id.navigation_route);
        Kiosk.idle(100);
        assertEquals(List.of("Río Este", "Sur de Brooklyn"), Kiosk.texts(kiosk.routeFragment.getView().findViewById(R.id.rvService), R.id.tvName));

        // Fares show the kiosk's own fares picture.
        kiosk.findViewById(R.id.llFare).performClick();
        Kiosk.idle(100);
        assertFalse(kiosk.faresFragment.isHidden());
        assertTrue(AppRun.waitFor(() -> ((ImageView) kiosk.faresFragment.getView().findViewById(R.id.ivPhoto)).getDrawable() != null, 10000));
        assertTrue(Server.received("assets.example").stream().anyMatch(r -> r.path().equals("/kiosk/provider1_fares.png")));

        // Help opens the kiosk's FAQ page.
        kiosk.findViewById(R.id.llFaq).performClick();
        kiosk.helpFragment.getView().findViewById(R.id.llFaq).performClick();
        assertEquals("https://www.harbor-transit.example/about/faq/", Kiosk.next(WebActivity.class, 2000).getStringExtra("WEB_URL"));

        // The ferry routes list (its tab is off in this build's feature set) opens a route's timetable.
        kiosk.findViewById(R.id.llRoutes).performClick();
        Kiosk.idle(100);
        ViewGroup routes = kiosk.routeListFragment.getView().findViewById(R.id.rvRoutes);
        assertEquals(List.of("ER", "SB", "RW"), Kiosk.texts(routes, R.id.tvRouteId));
        routes.getChildAt(0).performClick();
        RouteScheduleActivity timetable = Kiosk.open(Kiosk.next(RouteScheduleActivity.class, 2000));
        assertEquals("ER", Kiosk.text(timetable, R.id.tvRouteId));
        assertEquals("East River", Kiosk.text(timetable, R.id.tvRouteName));
    }

    @Test
    public void otherServicesListTheProviderAndItsOwnDepartures() {
        DSMainActivity kiosk = Kiosk.boot("K1", DSMainActivity.class);
        ExternalProvider shuttle = Kiosk.app().getDsConfig().getOtherServices().get(0);
        AppRun.waitFor(() -> !Kiosk.app().getSdkDatabase(shuttle).stopDao().getAll().subscribeOn(Schedulers.io()).blockingGet().isEmpty(), 30000);
        assertTrue(Server.received("transit-data.example").stream().anyMatch(r -> r.path().equals("/shuttle/gtfs.zip")));

        // Its tab is off in this build's feature set; the rider picks the provider on the page.
        kiosk.findViewById(R.id.llOther).performClick();
        Kiosk.idle(100);
        ViewGroup providers = kiosk.otherServicesFragment.getView().findViewById(R.id.rvProviders);
        assertEquals(1, providers.getChildCount());
        providers.getChildAt(0).performClick();
        Kiosk.assertShowsSome(Kiosk.departuresLeft(Kiosk.SHUTTLE, "913", "route_id").keySet(),
                () -> Kiosk.texts(kiosk.otherServicesFragment.getView().findViewById(R.id.rvSchedules), R.id.tvRouteId));
    }

    @Test
    public void adsPlayInTurnAreConfirmedToThePlayerAndLogged() {
        int logs = Server.received("http-intake.logs.datadoghq.com").size();
        int calls = Server.received("broadsign.ferry-app.example").size();
        DSMainActivity kiosk = Kiosk.boot("K1", DSMainActivity.class);
        Server.Received request = Server.received("broadsign.ferry-app.example").get(calls);
        assertEquals("/v1/playlist", request.path());
        assertEquals("Bearer bs-k1", request.headers().get("Authorization"));
        assertEquals("{\"player_identifier\":\"P-913\",\"duration\":\"120\"}", request.body());

        // The playlist the player sent is what the kiosk logs and plays.
        String prefix = "action=kioskLogResponse\nkioskId=K1\npayload=";
        AppRun.waitFor(() -> Kiosk.logsSince(logs).stream().anyMatch(l -> l.startsWith(prefix)), 10000);
        String payload = Kiosk.logsSince(logs).stream().filter(l -> l.startsWith(prefix)).findFirst().get().substring(prefix.length());
        ContentPlaylist playlist = new Gson().fromJson(payload, ContentPlaylist.class);
        View board = kiosk.schedulesFragment.getView();
        for (AdItem item : playlist.getItems().subList(0, 2)) {
            AdContent content = playlist.getContents().get(item.getContentIndex());
            assertEquals(content.getMediaType() == AdMediaType.VIDEO, board.findViewById(R.id.playerView).getVisibility() == View.VISIBLE);
            assertEquals(content.getMediaType() == AdMediaType.IMAGE, board.findViewById(R.id.ivImageAd).getVisibility() == View.VISIBLE);
            Kiosk.idle(Long.parseLong(item.getDuration()));
        }

        // At the end of the playlist every played item is confirmed to the player, in order.
        AppRun.waitFor(() -> {
            Kiosk.idle(5000);
            return Server.received("broadsign.ferry-app.example").stream().anyMatch(r -> r.path().equals("/v1/playback/confirm"));
        }, 30000);
        JsonObject confirm = Server.received("broadsign.ferry-app.example").stream().filter(r -> r.path().equals("/v1/playback/confirm"))
                .map(r -> JsonParser.parseString(r.body()).getAsJsonObject()).findFirst().get();
        assertEquals("P-913", confirm.get("player_identifier").getAsString());
        assertEquals("K1", confirm.get("screen_identifier").getAsString());
        List<String> tokens = new ArrayList<>();
        confirm.getAsJsonArray("confirmed_items").forEach(i -> tokens.add(i.getAsJsonObject().get("playlist_item_token").getAsString()));
        List<String> played = new ArrayList<>();
        playlist.getItems().forEach(i -> played.add(i.getToken()));
        assertEquals(played, tokens);
        // The files were kept, so the next round plays them from the kiosk's disk.
        for (AdContent content : playlist.getContents()) {
            assertTrue(Kiosk.app().getAdsCacheManager().getCachedFileIfAvailableElseRemoteFile(content).startsWith("file:"));
        }
    }

    /** ADA switched on and off while the next playlist loads: one ad loop plays that playlist through. */
    @Test
    public void adaSwitchedWhileAPlaylistLoadsLeavesOneAdLoop() {
        int logs = Server.received("http-intake.logs.datadoghq.com").size();
        long calls = playlistRequests();
        DSMainActivity kiosk = Kiosk.boot("K1", DSMainActivity.class);
        String prefix = "action=kioskLogResponse\nkioskId=K1\npayload=";
        assertTrue(AppRun.waitFor(() -> Kiosk.logsSince(logs).stream().anyMatch(l -> l.startsWith(prefix)), 10000));
        String payload = Kiosk.logsSince(logs).stream().filter(l -> l.startsWith(prefix)).findFirst().get().substring(prefix.length());
        // Every playlist of this player has items of the same lengths.
        long length = new Gson().fromJson(payload, ContentPlaylist.class).getItems().stream().mapToLong(i -> Long.parseLong(i.getDuration())).sum();

        Kiosk.idle(length);
        kiosk.findViewById(R.id.ivADA).performClick();
        kiosk.findViewById(R.id.ivADA).performClick();
        assertTrue(AppRun.waitFor(() -> Kiosk.logsSince(logs).stream().filter(l -> l.startsWith(prefix)).count() == 3, 10000));
        Kiosk.idle(length);
        assertTrue(AppRun.waitFor(() -> playlistRequests() == calls + 4, 10000));
    }

    @Test
    public void adaModeSwitchesToTheAccessibleLayout() {
        DSMainActivity kiosk = Kiosk.boot("K1", DSMainActivity.class);
        View board = kiosk.schedulesFragment.getView();
        kiosk.findViewById(R.id.ivADA).performClick();
        assertTrue(Kiosk.app().getSessionManager().isAdaEnabled());
        assertEquals(View.VISIBLE, kiosk.findViewById(R.id.llADA).getVisibility());
        assertEquals(View.GONE, kiosk.findViewById(R.id.llBase).getVisibility());
        assertEquals(View.VISIBLE, board.findViewById(R.id.rvADAAlerts).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.clAds).getVisibility());

        kiosk.findViewById(R.id.ivADA).performClick();
        assertFalse(Kiosk.app().getSessionManager().isAdaEnabled());
        assertEquals(View.VISIBLE, kiosk.findViewById(R.id.llBase).getVisibility());
        assertEquals(View.GONE, board.findViewById(R.id.rvADAAlerts).getVisibility());
    }

    /** A route's timetable from the routes list: each trip's times under its stops, weekday and weekend, either way; two routes. */
    @Test
    public void routeTimetablesListTheFeedsTrips() {
        DSMainActivity kiosk = Kiosk.boot("K1", DSMainActivity.class);
        LocalDate weekday = LocalDate.now(Kiosk.NY), weekend = weekday;
        while (weekday.getDayOfWeek().getValue() > 5) weekday = weekday.plusDays(1);
        while (weekend.getDayOfWeek().getValue() < 6) weekend = weekend.plusDays(1);
        for (int route = 0; route < 2; route++) {
            kiosk.findViewById(R.id.llRoutes).performClick();
            Kiosk.idle(100);
            View row = ((ViewGroup) kiosk.routeListFragment.getView().findViewById(R.id.rvRoutes)).getChildAt(route);
            String routeId = Kiosk.texts(row, R.id.tvRouteId).get(0);
            row.performClick();
            RouteScheduleActivity timetable = Kiosk.open(Kiosk.next(RouteScheduleActivity.class, 2000));
            RecyclerView grid = timetable.findViewById(R.id.rvSchedules);
            assertTrue(AppRun.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0, 10000));
            for (LocalDate day : new LocalDate[]{weekday, weekend}) {
                for (int direction : new int[]{R.id.cvOption1, R.id.cvOption2}) {
                    Object before = grid.getAdapter();
                    timetable.findViewById(R.id.llOption1).findViewById(day == weekday ? R.id.cvOption1 : R.id.cvOption2).performClick();
                    timetable.findViewById(R.id.llOption2).findViewById(direction).performClick();
                    // Each trip of the route that day: its times in stop order, keyed to its stops' names.
                    Map<String, String> stopsByTimes = new HashMap<>();
                    Feed.trips(Feed.weeklyServices(day)).values().stream().filter(t -> t.get(0).get("route_id").equals(routeId))
                            .forEach(t -> stopsByTimes.put(t.stream().map(st -> Feed.hm(st.get("arrival_time"))).collect(Collectors.joining(" ")),
                                    t.stream().map(st -> stopName(st.get("stop_id"))).collect(Collectors.joining(" "))));
                    AppRun.waitFor(() -> grid.getAdapter() != before && grid.getAdapter().getItemCount() == stopsByTimes.size(), 10000);
                    List<String> shown = cells(grid);
                    assertEquals(new TreeSet<>(stopsByTimes.keySet()), new TreeSet<>(shown));
                    assertEquals(stopsByTimes.size(), shown.size());
                    assertEquals(stopsByTimes.get(shown.get(0)), String.join(" ", cells(timetable.findViewById(R.id.rvSubtitle))));
                }
            }
            timetable.finish();
        }
    }

    private static long playlistRequests() {
        return Server.received("broadsign.ferry-app.example").stream().filter(r -> r.path().equals("/v1/playlist")).count();
    }

    /** The texts of each item of a list, one string an item. */
    private static List<String> cells(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            int at = i;
            AppRun.waitFor(() -> rv.findViewHolderForAdapterPosition(at) != null, 2000);
            out.add(String.join(" ", Kiosk.texts(rv.findViewHolderForAdapterPosition(i).itemView, R.id.tvName)));
        }
        return out;
    }

    private static String stopName(String stopId) {
        return Kiosk.rows("stops.txt").stream().filter(s -> s.get("stop_id").equals(stopId)).findFirst().get().get("stop_name");
    }
}
