package co.tallato.nycf.kiosk;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.DSSplashActivity;
import co.tallato.nycf.extras.FerryApp;
import stubs.server.Server;

/** Test helper: a kiosk booted the way its HOME entry starts it, and the feed read back for expected values. */
final class Kiosk {
    /** A portrait kiosk display. */
    static final String SCREEN = "w1080dp-h1920dp";
    static final ZoneId NY = ZoneId.of("America/New_York");
    /** The feed of the kiosk's other service, beside the main feed's files. */
    static final String SHUTTLE = "../providers/shuttle/";

    private Kiosk() {}

    static FerryApp app() {
        return (FerryApp) RuntimeEnvironment.getApplication();
    }

    /** The kiosk's HOME entry, started for the kiosk id it was set up with. */
    static DSSplashActivity splash(String kioskId) {
        AppRun.startServer();
        app().getStorageManager().putString("kiosk_id", kioskId);
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
                .setClassName("co.tallato.nycf", DSSplashActivity.class.getName());
        return AppRun.launch(DSSplashActivity.class, home).get();
    }

    /** Boots the kiosk and returns the Activity its splash opens. */
    static <T extends Activity> T boot(String kioskId, Class<T> expected) {
        splash(kioskId);
        return open(next(expected, 60000));
    }

    /** The next Activity of this class the app starts (others, like the permission prompt, are skipped). */
    static Intent next(Class<? extends Activity> cls, long timeoutMs) {
        Intent[] found = {null};
        AppRun.waitFor(() -> {
            for (Intent i = Shadows.shadowOf(app()).getNextStartedActivity(); i != null && found[0] == null;
                 i = Shadows.shadowOf(app()).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) found[0] = i;
            }
            return found[0] != null;
        }, timeoutMs);
        if (found[0] == null) throw new AssertionError("not started: " + cls.getSimpleName());
        return found[0];
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T a = Robolectric.buildActivity(cls, intent).setup().get();
            AppRun.waitFor(() -> false, 1500);
            return a;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Moves the main looper's clock on, running what falls due (timers, ad items). */
    static void idle(long ms) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static List<String> tabs(Activity a) {
        BottomNavigationView nav = a.findViewById(R.id.nav_view);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < nav.getMenu().size(); i++) out.add(nav.getMenu().getItem(i).getTitle().toString());
        return out;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Texts of the views with this id inside root, in layout order (hidden parents included). */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        if (root.getId() == id && root instanceof TextView) out.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return out;
    }

    /** The kiosk log lines the log intake received after the first `from` ones. */
    static List<String> logsSince(int from) {
        List<String> out = new ArrayList<>();
        List<Server.Received> all = Server.received("http-intake.logs.datadoghq.com");
        for (Server.Received r : all.subList(from, all.size())) out.add(new com.google.gson.Gson().fromJson(r.body(), String.class));
        return out;
    }

    /** A list shows rows exactly when some are expected, and only expected ones (the rest are below the fold). */
    static void assertShowsSome(java.util.Collection<String> expected, java.util.function.Supplier<List<String>> rows) {
        if (!expected.isEmpty()) AppRun.waitFor(() -> !rows.get().isEmpty(), 10000);
        List<String> shown = rows.get();
        org.junit.Assert.assertEquals(expected.isEmpty(), shown.isEmpty());
        org.junit.Assert.assertTrue(shown + " not all in " + expected, expected.containsAll(shown));
    }

    static List<Map<String, String>> rows(String file) {
        return co.tallato.nycf.schedules.Feed.rows(file);
    }

    /**
     * The feed's departures left today at a stop, grouped by a trip column and ordered by their
     * first departure: the first departure time of each group, keyed by the group.
     */
    static Map<String, String> departuresLeft(String stopId, String groupBy) {
        return departuresLeft("", stopId, groupBy);
    }

    /** The same, from a feed's files (SHUTTLE, or "" for the main feed). */
    static Map<String, String> departuresLeft(String feed, String stopId, String groupBy) {
        String day = LocalDate.now(NY).format(DateTimeFormatter.BASIC_ISO_DATE);
        String now = LocalTime.now(NY).withNano(0).toString();
        List<String> services = new ArrayList<>();
        for (Map<String, String> c : rows(feed + "calendar_dates.txt")) {
            // The app's rule (GeneralDao.getExceptionServiceIds): a date's exception_type 2 rows name its services.
            if (c.get("date").equals(day) && c.get("exception_type").equals("2")) services.add(c.get("service_id"));
        }
        if (services.isEmpty()) {
            String weekday = LocalDate.now(NY).getDayOfWeek().name().toLowerCase();
            for (Map<String, String> c : rows(feed + "calendar.txt")) if (c.get(weekday).equals("1")) services.add(c.get("service_id"));
        }
        Map<String, Map<String, String>> trips = new HashMap<>();
        for (Map<String, String> t : rows(feed + "trips.txt")) trips.put(t.get("trip_id"), t);
        TreeMap<String, String> byTime = new TreeMap<>();
        for (Map<String, String> st : rows(feed + "stop_times.txt")) {
            Map<String, String> trip = trips.get(st.get("trip_id"));
            String time = st.get("departure_time");
            if (st.get("stop_id").equals(stopId) && services.contains(trip.get("service_id")) && time.compareTo(now) >= 0) {
                byTime.put(time + st.get("trip_id"), trip.get(groupBy));
            }
        }
        Map<String, String> out = new LinkedHashMap<>();
        byTime.forEach((k, group) -> out.putIfAbsent(group, k.substring(0, 8)));
        return out;
    }
}
