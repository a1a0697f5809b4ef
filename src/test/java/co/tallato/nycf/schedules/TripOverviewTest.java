package co.tallato.nycf.schedules;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.HomeActivity;
import co.tallato.nycf.activity.ScheduleActivity;
import co.tallato.nycf.activity.StopListActivity;
import co.tallato.nycf.activity.TripOverviewActivity;
import co.tallato.nycf.model.gtfs.query.VesselInfo;

@RunWith(FerryTestRunner.class)
public class TripOverviewTest {
    @Before
    public void setUp() {
        Feed.importByAppStart();
        Feed.serverAt("10:05");
        Feed.deviceAt(40.7033, -74.0069);
    }

    @After
    public void tearDown() {
        Feed.done();
    }

    /** A vessel's trip with its realtime delays, and a schedule row's trip: each the feed's stops and times. */
    @Test
    public void tripStopsFromVesselAndFromSchedule() {
        HomeActivity home = AppRun.launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).get();
        GoogleMap map = ((SupportMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        AppRun.waitFor(() -> map.getMarkers().stream().anyMatch(m -> m.getTag() instanceof VesselInfo), 20000);
        // The vessel whose trip the realtime stand-in reports most delayed.
        Map<String, Integer> delays = new java.util.HashMap<>();
        for (JsonElement e : Feed.served("https://realtime.ferry-app.example/gtfs/tripupdates.json").getAsJsonArray("entity"))
            delays.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().getAsJsonObject("trip_update").get("delay").getAsInt());
        Marker vessel = map.getMarkers().stream().filter(m -> m.getTag() instanceof VesselInfo)
                .max(java.util.Comparator.comparingInt(m -> delays.get(((VesselInfo) m.getTag()).getTripId()))).get();
        String tripId = ((VesselInfo) vessel.getTag()).getTripId();
        vessel.click();
        map.getInfoWindowView().performClick();
        Activity trip = AppRun.follow(home, a -> a instanceof TripOverviewActivity, 10000);
        List<String> first = expected(tripId, delays, true);
        AppRun.waitFor(() -> first.equals(rows(trip)), 10000);
        assertEquals(first, rows(trip));

        // From a stop's schedule: the first departure listed there.
        StopListActivity list = AppRun.launch(StopListActivity.class, new Intent(RuntimeEnvironment.getApplication(), StopListActivity.class)).get();
        RecyclerView stops = list.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> stops.getAdapter().getItemCount() > 0 && stops.findViewHolderForAdapterPosition(0) != null, 10000);
        stops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clMain).performClick();
        Activity schedule = AppRun.follow(list, a -> a instanceof ScheduleActivity, 10000);
        RecyclerView days = schedule.findViewById(R.id.rvScheduleGroupedItem);
        AppRun.waitFor(() -> days.getAdapter().getItemCount() > 1 && firstDay(days) != null, 10000);
        RecyclerView day = firstDay(days);
        day.getChildAt(0).findViewById(R.id.clMain).performClick();
        Activity second = AppRun.follow(schedule, a -> a instanceof TripOverviewActivity, 10000);
        String secondTrip = ((co.tallato.nycf.model.gtfs.query.ScheduleItem) second.getIntent().getParcelableExtra("schedule_item")).getTripId();
        List<String> other = expected(secondTrip, delays, second.getIntent().getBooleanExtra("is_today", false));
        AppRun.waitFor(() -> other.equals(rows(second)), 10000);
        assertEquals(other, rows(second));
    }

    /** The first laid-out day of a schedule that lists departures. */
    private static RecyclerView firstDay(RecyclerView days) {
        for (int i = 0; i < days.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = days.findViewHolderForAdapterPosition(i);
            if (holder == null) return null;
            RecyclerView day = holder.itemView.findViewById(R.id.rvScheduleItem);
            if (day.getChildCount() > 0) return day;
        }
        return null;
    }

    /** The trip's stops and times; on today's trips the served delay on the stops still ahead at 10:05. */
    private static List<String> expected(String tripId, Map<String, Integer> delays, boolean today) {
        int delay = today ? delays.getOrDefault(tripId, 0) / 60 : 0;
        List<String> out = new ArrayList<>();
        for (Map<String, String> st : stopTimes(tripId)) {
            out.add(stopName(st.get("stop_id")));
            out.add(Feed.hm(st.get("departure_time")));
            if (delay >= 1 && LocalTime.parse(st.get("departure_time")).plusMinutes(delay).isAfter(LocalTime.of(10, 5)))
                out.add("+ " + delay + " min");
        }
        return out;
    }

    private static List<String> rows(Activity trip) {
        RecyclerView rv = trip.findViewById(R.id.rvRoute);
        AppRun.waitFor(() -> rv.getAdapter().getItemCount() > 0, 10000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            int at = i;
            AppRun.waitFor(() -> rv.findViewHolderForAdapterPosition(at) != null, 2000);
            texts.addAll(Feed.texts(rv.findViewHolderForAdapterPosition(i).itemView));
        }
        return texts;
    }

    private static List<Map<String, String>> stopTimes(String tripId) {
        return Feed.rows("stop_times.txt").stream().filter(st -> st.get("trip_id").equals(tripId))
                .sorted((a, b) -> Integer.parseInt(a.get("stop_sequence")) - Integer.parseInt(b.get("stop_sequence"))).collect(Collectors.toList());
    }

    private static String stopName(String stopId) {
        return Feed.rows("stops.txt").stream().filter(s -> s.get("stop_id").equals(stopId)).findFirst().get().get("stop_name");
    }
}
