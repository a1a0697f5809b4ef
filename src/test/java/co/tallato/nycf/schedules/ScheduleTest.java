package co.tallato.nycf.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.ScheduleActivity;
import co.tallato.nycf.activity.StopListActivity;

@RunWith(FerryTestRunner.class)
public class ScheduleTest {
    private static final double LAT = 40.6780, LON = -74.0150; // by Red Hook

    @Before
    public void setUp() {
        Feed.importByAppStart();
    }

    @After
    public void tearDown() {
        Feed.done();
    }

    /** Stops served today nearest first; a stop's schedule lists the feed's departures day by day. */
    @Test
    public void stopListToSchedule() {
        Feed.deviceAt(LAT, LON);
        StopListActivity list = AppRun.launch(StopListActivity.class, new Intent(RuntimeEnvironment.getApplication(), StopListActivity.class)).get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        List<Map<String, String>> served = servedToday();
        AppRun.waitFor(() -> rv.getAdapter().getItemCount() == served.size() && rv.findViewHolderForAdapterPosition(1) != null, 10000);
        List<String> names = AppRun.visibleTexts(list).stream().filter(t -> !t.endsWith(" mi") && !t.equals("Schedules")).collect(Collectors.toList());
        List<String> expected = served.stream().map(s -> s.get("stop_name")).collect(Collectors.toList());
        assertEquals(expected.subList(0, names.size()), names);

        // The nearest stop and the second nearest: two stops, two different right schedules.
        for (int row : new int[]{0, 1}) {
            String stopId = served.get(row).get("stop_id");
            String from = LocalTime.now(Feed.NY).withNano(0).toString();
            rv.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.clMain).performClick();
            Activity schedule = AppRun.follow(list, a -> a instanceof ScheduleActivity, 10000);
            AppRun.waitFor(() -> ((RecyclerView) schedule.findViewById(R.id.rvScheduleGroupedItem)).getAdapter().getItemCount() > 0
                    && AppRun.visibleTexts(schedule).stream().anyMatch(t -> t.matches("\\d{1,2}:\\d\\d [AP]M")), 10000);
            List<String> texts = AppRun.visibleTexts(schedule);
            assertEquals(served.get(row).get("stop_name"), texts.get(0));
            LocalDate day = LocalDate.now(Feed.NY);
            int checked = 0;
            for (int i = 0; i < 3; i++, day = day.plusDays(1), from = "00:00:00") {
                int at = texts.indexOf(day.format(DateTimeFormatter.ofPattern("EEE MM/dd/yy", Locale.US)));
                if (at < 0 || Feed.hasException(day)) continue;
                List<String> shown = new ArrayList<>();
                for (String t : texts.subList(at + 1, texts.size())) {
                    if (t.matches("\\w{3} \\d\\d/\\d\\d/\\d\\d")) break;
                    if (t.matches("\\d{1,2}:\\d\\d [AP]M") || Feed.rows("stops.txt").stream().anyMatch(s -> s.get("stop_name").equals(t))) shown.add(t);
                }
                assertEquals(Feed.departures(stopId, Feed.weeklyServices(day), from), shown);
                checked++;
            }
            assertTrue(checked > 0);
            schedule.finish();
        }
    }

    static List<Map<String, String>> servedToday() {
        List<String> services = Feed.weeklyServices(LocalDate.now(Feed.NY));
        Set<String> trips = Feed.rows("trips.txt").stream().filter(t -> services.contains(t.get("service_id"))).map(t -> t.get("trip_id")).collect(Collectors.toSet());
        Set<String> stops = Feed.rows("stop_times.txt").stream().filter(st -> trips.contains(st.get("trip_id"))).map(st -> st.get("stop_id")).collect(Collectors.toSet());
        return Feed.rows("stops.txt").stream().filter(s -> stops.contains(s.get("stop_id")))
                .sorted(Comparator.comparingDouble(s -> distance(s))).collect(Collectors.toList());
    }

    static float distance(Map<String, String> stop) {
        float[] d = new float[1];
        Location.distanceBetween(LAT, LON, Double.parseDouble(stop.get("stop_lat")), Double.parseDouble(stop.get("stop_lon")), d);
        return d[0];
    }
}
