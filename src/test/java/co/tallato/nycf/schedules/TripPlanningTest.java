package co.tallato.nycf.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.HomeActivity;
import co.tallato.nycf.activity.JourneyNavigationActivity;
import co.tallato.nycf.activity.SelectLocationActivity;
import co.tallato.nycf.model.gtfs.Stop;
import stubs.server.Server;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

@RunWith(FerryTestRunner.class)
public class TripPlanningTest {
    @Before
    public void setUp() {
        Feed.importByAppStart();
        Feed.deviceAt(40.6780, -74.0150); // by Red Hook
    }

    @After
    public void tearDown() {
        Feed.done();
    }

    /** From here to a pier tomorrow at 9:00: the feed's one-transfer trips, then a trip's legs. */
    @Test
    public void planTripAndOpenItsLegs() {
        LocalDate day = LocalDate.now(Feed.NY).plusDays(1);
        Activity plan = openPlanner("Long Island City", day, 9, 0);
        RecyclerView transfers = plan.findViewById(R.id.rvOptionsSingleTransfer);
        // The East River leg's alert is shown with the options.
        assertTrue(AppRun.waitFor(() -> transfers.getAdapter() != null && AppRun.visibleTexts(plan).contains("Weather delays"), 20000));

        List<String> expected = new ArrayList<>();
        for (String departs : Feed.transferDepartures("1131", "913", "1379", Feed.weeklyServices(day), "09:00:00"))
            expected.add("Departs at " + Feed.hm(departs) + " from Red Hook");
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < transfers.getAdapter().getItemCount(); i++) {
            transfers.scrollToPosition(i);
            int at = i;
            AppRun.waitFor(() -> transfers.findViewHolderForAdapterPosition(at) != null, 2000);
            Feed.texts(transfers.findViewHolderForAdapterPosition(i).itemView).stream().filter(t -> t.startsWith("Departs at")).forEach(shown::add);
        }
        assertEquals(expected, shown);

        transfers.scrollToPosition(0);
        AppRun.waitFor(() -> transfers.findViewHolderForAdapterPosition(0) != null, 2000);
        transfers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clMain).performClick();
        Activity legs = AppRun.follow(plan, a -> a instanceof JourneyNavigationActivity, 10000);
        AppRun.waitFor(() -> ((RecyclerView) legs.findViewById(R.id.rvLegsList)).getAdapter() != null, 10000);
        RecyclerView rv = legs.findViewById(R.id.rvLegsList);
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            int at = i;
            AppRun.waitFor(() -> rv.findViewHolderForAdapterPosition(at) != null, 2000);
            steps.addAll(Feed.texts(rv.findViewHolderForAdapterPosition(i).itemView));
        }
        // Walk to the first pier, ride to the transfer pier, ride on the next boat of the other line, arrive.
        Map<String, List<Map<String, String>>> trips = Feed.trips(Feed.weeklyServices(day));
        String[] first = Feed.rides(trips, "1131", "913", "09:00:00").get(0);
        String[] second = Feed.rides(trips, "913", "1379", "09:00:00").stream().filter(r -> r[0].compareTo(first[1]) > 0).findFirst().get();
        assertTrue(steps.stream().anyMatch(t -> t.matches("Walk \\d+ min to Red Hook")));
        int board = steps.indexOf("Board South Brooklyn heading to Pier 11 / Wall St");
        assertEquals("Next departure: " + Feed.hm(first[0]), steps.get(board + 1));
        board = steps.indexOf("Board East River heading to Long Island City");
        assertEquals("Next departure: " + Feed.hm(second[0]), steps.get(board + 1));
        assertTrue(steps.contains("Arrive at Long Island City"));
    }

    /**
     * On a trip's legs, a ferry row shows no walking open/close arrow; the first walk's directions
     * opened, then the East River ride's stops: the stops show.
     */
    @Test
    public void openWalkThenRideStops() {
        Activity plan = openPlanner("Long Island City", LocalDate.now(Feed.NY).plusDays(1), 9, 0);
        RecyclerView transfers = plan.findViewById(R.id.rvOptionsSingleTransfer);
        assertTrue(AppRun.waitFor(() -> transfers.getAdapter() != null && AppRun.visibleTexts(plan).contains("Weather delays"), 20000));
        transfers.scrollToPosition(0);
        AppRun.waitFor(() -> transfers.findViewHolderForAdapterPosition(0) != null, 2000);
        transfers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clMain).performClick();
        Activity legs = AppRun.follow(plan, a -> a instanceof JourneyNavigationActivity, 10000);
        RecyclerView rv = legs.findViewById(R.id.rvLegsList);
        assertTrue(AppRun.waitFor(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(1) != null, 10000));
        assertEquals(View.GONE, rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivLegWalkOpenClose).getVisibility());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivLegWalkOpenClose).performClick();
        rv.scrollToPosition(2);
        AppRun.waitFor(() -> rv.findViewHolderForAdapterPosition(2) != null, 2000);
        View ride = rv.findViewHolderForAdapterPosition(2).itemView;
        ride.findViewById(R.id.tvStopNumber).performClick();
        assertEquals(View.VISIBLE, ride.findViewById(R.id.rvFerryStopsList).getVisibility());
    }

    /** Offline, the walking directions fail: the planner says it found no trips instead of loading for ever. */
    @Test
    public void offlinePlanningSaysNoTrips() {
        Server.stop();
        Activity plan = openPlanner("Long Island City", LocalDate.now(Feed.NY).plusDays(1), 9, 0);
        String none = plan.getString(R.string.we_couldn_t_find_any_trips_in_that_area_tap_here_to_search_in_maps_instead);
        assertTrue(AppRun.waitFor(() -> AppRun.visibleTexts(plan).contains(none), 20000));
    }

    /**
     * The planner as a pier's info window on the home map opens it (that pier the destination, here
     * the origin), then a date and time picked, which starts the search.
     */
    static Activity openPlanner(String pier, LocalDate day, int hour, int minute) {
        HomeActivity home = AppRun.launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).get();
        GoogleMap map = ((SupportMapFragment) home.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        AppRun.waitFor(() -> map.getMarkers().stream().anyMatch(m -> m.getTag() instanceof Stop && ((Stop) m.getTag()).getStopName().equals(pier)), 10000);
        map.getMarkers().stream().filter(m -> m.getTag() instanceof Stop && ((Stop) m.getTag()).getStopName().equals(pier)).findFirst().get().click();
        org.robolectric.Shadows.shadowOf(home.getApplication()).clearNextStartedActivities();
        map.getInfoWindowView().performClick();
        Activity plan = AppRun.follow(home, a -> a instanceof SelectLocationActivity, 10000);
        RecyclerView ports = plan.findViewById(R.id.rvPorts);
        AppRun.waitFor(() -> ports.getAdapter().getItemCount() > 1, 10000);
        plan.findViewById(R.id.tvDate).performClick();
        DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dp.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        dp.onClick(dp, DialogInterface.BUTTON_POSITIVE);
        TimePickerDialog tp = (TimePickerDialog) ShadowDialog.getLatestDialog();
        tp.updateTime(hour, minute);
        tp.onClick(tp, DialogInterface.BUTTON_POSITIVE);
        return plan;
    }
}
