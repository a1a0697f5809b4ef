package co.tallato.nycf.schedules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.StopListActivity;

/** The rules under the jobs: direct rides per day and pair, favourites before distance. */
@RunWith(FerryTestRunner.class)
public class PlanningRulesTest {
    @Before
    public void setUp() {
        Feed.importByAppStart();
        Feed.deviceAt(40.7033, -74.0069); // at Pier 11
    }

    @After
    public void tearDown() {
        Feed.done();
    }

    /** Direct rides are the feed's for the pair and the day: East River tomorrow, Rockaway on Saturday. */
    @Test
    public void directRidesFollowThePairAndTheDay() {
        LocalDate tomorrow = LocalDate.now(Feed.NY).plusDays(1);
        LocalDate saturday = tomorrow.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY));
        Object[][] cases = {{tomorrow, "Greenpoint", "1380"}, {saturday, "Rockaway", "914"}};
        for (Object[] c : cases) {
            LocalDate day = (LocalDate) c[0];
            Activity plan = TripPlanningTest.openPlanner((String) c[1], day, 9, 0);
            RecyclerView direct = plan.findViewById(R.id.rvOptionsSingleTrip);
            List<String> expected = Feed.rides(Feed.trips(Feed.weeklyServices(day)), "913", (String) c[2], "09:00:00").stream()
                    .map(r -> "Departs at " + Feed.hm(r[0]) + " from Pier 11 / Wall St").collect(Collectors.toList());
            AppRun.waitFor(() -> direct.getAdapter() != null && direct.getAdapter().getItemCount() == expected.size(), 20000);
            List<String> shown = new ArrayList<>();
            for (int i = 0; i < direct.getAdapter().getItemCount(); i++) {
                direct.scrollToPosition(i);
                int at = i;
                AppRun.waitFor(() -> direct.findViewHolderForAdapterPosition(at) != null, 2000);
                Feed.texts(direct.findViewHolderForAdapterPosition(i).itemView).stream().filter(t -> t.startsWith("Departs at")).forEach(shown::add);
            }
            assertEquals(expected, shown);
            plan.finish();
        }
    }

    /** A search that finds a walk only (to the pier the rider stands at) leaves no ferry departures of the one before. */
    @Test
    public void walkOnlySearchClearsTheFerryOptions() {
        Activity plan = TripPlanningTest.openPlanner("Greenpoint", LocalDate.now(Feed.NY).plusDays(1), 9, 0);
        RecyclerView direct = plan.findViewById(R.id.rvOptionsSingleTrip), transfers = plan.findViewById(R.id.rvOptionsSingleTransfer);
        assertTrue(AppRun.waitFor(() -> direct.getAdapter() != null, 20000));
        plan.findViewById(R.id.edtDstAddress).requestFocus();
        RecyclerView ports = plan.findViewById(R.id.rvPorts);
        AppRun.waitFor(() -> ports.getAdapter().getItemCount() > 1 && ports.findViewHolderForAdapterPosition(0) != null, 10000);
        for (int i = 0; i < ports.getChildCount(); i++)
            if (Feed.texts(ports.getChildAt(i)).contains("Pier 11 / Wall St")) ports.getChildAt(i).performClick();
        assertTrue(AppRun.waitFor(() -> direct.getAdapter() == null && transfers.getAdapter() == null, 20000));
    }

    /** A starred stop leads the stop list and the planner's suggestions; the rest stay nearest first. */
    @Test
    public void favouritesComeFirst() {
        StopListActivity list = AppRun.launch(StopListActivity.class, new Intent(RuntimeEnvironment.getApplication(), StopListActivity.class)).get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> rv.getAdapter().getItemCount() > 3 && rv.findViewHolderForAdapterPosition(3) != null, 10000);
        List<String> before = names(rv);
        rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivFavorite).performClick();
        List<String> after = new ArrayList<>(before);
        after.add(0, after.remove(3));
        AppRun.waitFor(() -> after.equals(names(rv)), 5000);
        assertEquals(after, names(rv));

        Activity plan = TripPlanningTest.openPlanner("Greenpoint", LocalDate.now(Feed.NY).plusDays(1), 9, 0);
        plan.findViewById(R.id.edtSrcAddress).requestFocus();
        RecyclerView ports = plan.findViewById(R.id.rvPorts);
        AppRun.waitFor(() -> ports.getAdapter().getItemCount() > 1 && ports.findViewHolderForAdapterPosition(0) != null, 10000);
        assertEquals(List.of(after.get(0), "Favorite"), Feed.texts(ports.findViewHolderForAdapterPosition(0).itemView));
    }

    /** A star tapped twice before the list redraws stars the stop once and leaves the list up. */
    @Test
    public void doubleTapOnAStar() {
        StopListActivity list = AppRun.launch(StopListActivity.class, new Intent(RuntimeEnvironment.getApplication(), StopListActivity.class)).get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        AppRun.waitFor(() -> rv.getAdapter().getItemCount() > 3 && rv.findViewHolderForAdapterPosition(3) != null, 10000);
        List<String> after = names(rv);
        after.add(0, after.remove(3));
        android.view.View star = rv.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.ivFavorite);
        star.performClick();
        star.performClick();
        AppRun.waitFor(() -> after.equals(names(rv)), 5000);
        assertEquals(after, names(rv));
    }

    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 4; i++) out.add(Feed.texts(rv.findViewHolderForAdapterPosition(i).itemView).get(0));
        return out;
    }
}
