package co.tallato.nycf.alerts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.ServiceAlertsActivity;
import co.tallato.nycf.fragment.PastAlertsFragment;
import co.tallato.nycf.fragment.RecentAlertsFragment;

/**
 * Job 23: the service alerts screen splits the backend's in-app messages into those in effect now
 * and those that expired within the last ten days.
 */
@RunWith(FerryTestRunner.class)
public class ServiceAlertsTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void currentAndPastAlertsOnTheirTabs() {
        ServiceAlertsActivity screen = open();
        // Current: in effect now and flagged active. Not: the inactive one, those that start
        // later, one of another property, the expired ones.
        assertEquals(List.of("Weather delays"), titles(screen, RecentAlertsFragment.class));
        // The past tab fills when the user turns to it: expired three days ago is listed,
        // eleven days ago is not.
        ((ViewPager) screen.findViewById(R.id.viewPager)).setCurrentItem(1);
        AppRun.waitFor(() -> !titles(screen, PastAlertsFragment.class).isEmpty(), 5000);
        assertEquals(List.of("Bay Ridge dock repairs"), titles(screen, PastAlertsFragment.class));
    }

    /** An alert shows collapsed with "see more"; a tap on it opens its whole text. */
    @Test
    public void tapOpensAnAlert() {
        ServiceAlertsActivity screen = open();
        View row = ((ViewGroup) screen.findViewById(R.id.rvRecentAlerts)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvSeeMore).getVisibility());
        row.performClick();
        assertEquals(View.GONE, row.findViewById(R.id.tvSeeMore).getVisibility());
        assertEquals(Integer.MAX_VALUE, ((TextView) row.findViewById(R.id.tvBody)).getMaxLines());
    }

    @Test
    @Config(qualifiers = "es")
    public void alertsComeInTheDeviceLanguage() {
        ServiceAlertsActivity screen = open();
        assertEquals(List.of("Retrasos por el clima"), titles(screen, RecentAlertsFragment.class));
    }

    private static ServiceAlertsActivity open() {
        ServiceAlertsActivity screen = AppRun.launch(ServiceAlertsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceAlertsActivity.class)).get();
        AppRun.waitFor(() -> !titles(screen, RecentAlertsFragment.class).isEmpty(), 10000);
        return screen;
    }

    /** Titles of the alert rows a tab shows. */
    static List<String> titles(ServiceAlertsActivity screen, Class<? extends Fragment> tab) {
        List<String> out = new ArrayList<>();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) collect(f.getView(), out);
        }
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == R.id.tvTitle) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
