package co.tallato.nycf.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.tealium.library.Tealium;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.Map;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.BlogActivity;
import co.tallato.nycf.activity.HomeActivity;
import co.tallato.nycf.extras.FerryApp;
import stubs.server.Server;

/** Job 28, consent: Home shows the banner once; the choices made there switch analytics off and on. */
@RunWith(FerryTestRunner.class)
public class ConsentTest {

    @BeforeClass
    public static void config() {
        Server.start();
        Server.remoteConfig(Map.of("nycf_enable_onetrust", "true"));
    }

    @AfterClass
    public static void resetConfig() {
        Server.remoteConfig(Map.of());
    }

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        AppRun.startServer();
        Tealium.clearTracked();
    }

    @Test
    public void bannerOnceAndChoicesGateAnalytics() {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        AppRun.signIn("alice@example.com");
        assertTrue(AppRun.waitFor(() -> app.getConfigManager().isOnetrustEnabled()
                && app.getOneTrustManager().getOTSdk().getDomainGroupData().length() > 0, 10000));

        HomeActivity home = home();
        AlertDialog banner = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(banner.isShowing());
        assertTrue(Shadows.shadowOf(banner).getMessage().toString().startsWith("We use cookies"));
        // Cookie settings: the purposes, Performance switched off and confirmed.
        banner.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != banner, 2000);
        AlertDialog centre = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Performance", centre.getListView().getAdapter().getItem(1));
        // the list as the user sees it: laid out, with each purpose's checked state (frames are paused)
        ListView purposes = centre.getListView();
        purposes.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        purposes.layout(0, 0, purposes.getMeasuredWidth(), purposes.getMeasuredHeight());
        assertTrue(purposes.isItemChecked(1));
        Shadows.shadowOf(centre).clickOnItem(1);
        centre.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> !centre.isShowing(), 2000);
        assertTrue(app.getOneTrustManager().disableAnalytics());
        assertEquals(0, blogViews());

        // Shown once: the next start has no banner. Allowing all in the centre turns analytics on.
        ShadowAlertDialog.reset();
        home = home();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
        home.findViewById(R.id.tvConsent).performClick();
        Button allowAll = ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL);
        allowAll.performClick();
        AppRun.waitFor(() -> !app.getOneTrustManager().disableAnalytics(), 2000);
        assertFalse(app.getOneTrustManager().disableAnalytics());
        assertEquals(1, blogViews());
    }

    /** Reject All on the banner switches analytics off. */
    @Test
    public void rejectAllOnTheBannerTurnsAnalyticsOff() {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        AppRun.signIn("alice@example.com");
        assertTrue(AppRun.waitFor(() -> app.getConfigManager().isOnetrustEnabled()
                && app.getOneTrustManager().getOTSdk().getDomainGroupData().length() > 0, 10000));

        home();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(AppRun.waitFor(() -> app.getOneTrustManager().disableAnalytics(), 2000));
        assertEquals(0, blogViews());
    }

    private static long blogViews() {
        AppRun.launch(BlogActivity.class, new Intent(RuntimeEnvironment.getApplication(), BlogActivity.class));
        return Tealium.getTracked().stream().filter(t -> t.title.equals("BlogActivity")).count();
    }

    private static HomeActivity home() {
        HomeActivity home = AppRun.launch(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).get();
        AppRun.waitFor(() -> false, 1000);
        return home;
    }
}
