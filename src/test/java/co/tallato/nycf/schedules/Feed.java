package co.tallato.nycf.schedules;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.Shadows;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.activity.MainActivity;
import co.tallato.nycf.activity.SplashActivity;
import stubs.server.Server;

/** Test helper: the stand-in's GTFS feed, imported by the app's own start, and read back for expected values. */
public final class Feed {
    static final ZoneId NY = ZoneId.of("America/New_York");
    private static final TimeZone HOST_ZONE = TimeZone.getDefault();

    private Feed() {}

    /**
     * Starts the app as the launcher does, on a device in New York, and lets Splash download and
     * import the feed; returns once Splash moves on.
     */
    static void importByAppStart() {
        TimeZone.setDefault(TimeZone.getTimeZone(NY));
        // Frames come as the clock moves (AppRun.waitFor), so a composable that asks for a frame
        // on every frame (Popup's position polling) cannot keep one idle() call going for ever.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        AppRun.startServer();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("co.tallato.nycf", MainActivity.class.getName());
        Activity main = AppRun.launch(MainActivity.class, launcher).get();
        Intent splash = Shadows.shadowOf(main.getApplication()).getNextStartedActivity();
        Activity s = AppRun.launch(SplashActivity.class, splash).get();
        AppRun.waitFor(() -> Shadows.shadowOf(s).peekNextStartedActivity() != null, 60000);
        Shadows.shadowOf(s.getApplication()).clearNextStartedActivities();
        Shadows.shadowOf(s.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
    }

    /** A JSON file of the stand-in's data. */
    static com.google.gson.JsonObject json(String file) {
        try {
            return com.google.gson.JsonParser.parseString(Files.readString(new File(Server.baseDir(), file).toPath())).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the stand-in serves at a URL (the test JVM reaches it through the same hosts file). */
    static com.google.gson.JsonObject served(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            try (java.io.InputStream in = c.getInputStream()) {
                return com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts the stand-in's clock (realtime feeds, alert dates) at a time of the app's today. */
    static void serverAt(String hhmm) {
        java.time.ZonedDateTime t = LocalDate.now(NY).atTime(java.time.LocalTime.parse(hhmm)).atZone(NY);
        Server.clock = java.time.Clock.fixed(t.toInstant(), NY);
    }

    /** Puts the stand-in's clock and the JVM's time zone back. */
    static void done() {
        Server.clock = java.time.Clock.system(NY);
        TimeZone.setDefault(HOST_ZONE);
    }

    /** A device in New York with location on, standing at the given place. */
    static void deviceAt(double lat, double lon) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location l = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setTime(System.currentTimeMillis());
        Shadows.shadowOf(lm).simulateLocation(l);
    }

    /** The texts shown inside one view, in layout order. */
    static List<String> texts(android.view.View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != android.view.View.VISIBLE) return out;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().trim().length() > 0)
            out.add(((android.widget.TextView) v).getText().toString().trim());
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) v).getChildAt(i)));
        return out;
    }


    public static List<Map<String, String>> rows(String file) {
        try {
            List<String> lines = Files.readAllLines(new File(Server.baseDir(), "data/gtfs/" + file).toPath());
            String[] head = lines.get(0).split(",", -1);
            List<Map<String, String>> out = new ArrayList<>();
            for (String line : lines.subList(1, lines.size())) {
                if (line.isBlank()) continue;
                String[] cells = line.split(",", -1);
                Map<String, String> row = new LinkedHashMap<>();
                for (int i = 0; i < head.length; i++) row.put(head[i], i < cells.length ? cells[i] : "");
                out.add(row);
            }
            return out;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Services of the weekly calendar running on the date (calendar.txt only). */
    public static List<String> weeklyServices(LocalDate date) {
        String day = date.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        List<String> out = new ArrayList<>();
        for (Map<String, String> c : rows("calendar.txt")) {
            if (c.get(date.getDayOfWeek().name().toLowerCase()).equals("1")
                    && c.get("start_date").compareTo(day) <= 0 && c.get("end_date").compareTo(day) >= 0) out.add(c.get("service_id"));
        }
        return out;
    }

    /** The rows a stop's schedule lists for a day from a time: headsign and arrival ("h:mm a"), by arrival. */
    static List<String> departures(String stopId, List<String> services, String from) {
        Map<String, Map<String, String>> trips = new LinkedHashMap<>();
        for (Map<String, String> t : rows("trips.txt")) if (services.contains(t.get("service_id"))) trips.put(t.get("trip_id"), t);
        TreeMap<String, String> byArrival = new TreeMap<>();
        for (Map<String, String> st : rows("stop_times.txt")) {
            Map<String, String> t = trips.get(st.get("trip_id"));
            if (t != null && st.get("stop_id").equals(stopId) && st.get("departure_time").compareTo(from) >= 0)
                byArrival.put(st.get("arrival_time") + st.get("trip_id"), t.get("trip_headsign") + "|" + hm(st.get("arrival_time")));
        }
        List<String> out = new ArrayList<>();
        byArrival.values().forEach(v -> out.addAll(java.util.Arrays.asList(v.split("\\|"))));
        return out;
    }

    /** Stop times of one trip per trip id, for the services. */
    public static Map<String, List<Map<String, String>>> trips(List<String> services) {
        Map<String, String> route = new LinkedHashMap<>();
        for (Map<String, String> t : rows("trips.txt")) if (services.contains(t.get("service_id"))) route.put(t.get("trip_id"), t.get("route_id"));
        Map<String, List<Map<String, String>>> out = new LinkedHashMap<>();
        for (Map<String, String> st : rows("stop_times.txt")) {
            if (!route.containsKey(st.get("trip_id"))) continue;
            Map<String, String> row = new LinkedHashMap<>(st);
            row.put("route_id", route.get(st.get("trip_id")));
            out.computeIfAbsent(st.get("trip_id"), k -> new ArrayList<>()).add(row);
        }
        return out;
    }

    /** Rides from a to b leaving from the time on: {departure at a, arrival at b, route}, earliest first. */
    static List<String[]> rides(Map<String, List<Map<String, String>>> trips, String a, String b, String from) {
        List<String[]> out = new ArrayList<>();
        trips.values().forEach(stops -> {
            Map<String, String> o = null;
            for (Map<String, String> st : stops) {
                if (st.get("stop_id").equals(a)) o = st;
                else if (o != null && st.get("stop_id").equals(b) && o.get("departure_time").compareTo(from) >= 0
                        && Integer.parseInt(st.get("stop_sequence")) > Integer.parseInt(o.get("stop_sequence")))
                    out.add(new String[]{o.get("departure_time"), st.get("arrival_time"), o.get("route_id")});
            }
        });
        out.sort(java.util.Comparator.comparing(r -> r[0]));
        return out;
    }

    /** Departures of the first rides a -> via that a ride via -> b on another route leaves after. */
    static List<String> transferDepartures(String a, String via, String b, List<String> services, String from) {
        Map<String, List<Map<String, String>>> trips = trips(services);
        List<String[]> second = rides(trips, via, b, from);
        List<String> out = new ArrayList<>();
        for (String[] first : rides(trips, a, via, from)) {
            if (second.stream().anyMatch(s -> !s[2].equals(first[2]) && s[0].compareTo(first[1]) > 0)) out.add(first[0]);
        }
        return out;
    }

    public static String hm(String hms) {
        return java.time.LocalTime.parse(hms).format(java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US));
    }

    static boolean hasException(LocalDate date) {
        String day = date.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
        return rows("calendar_dates.txt").stream().anyMatch(r -> r.get("date").equals(day));
    }
}
