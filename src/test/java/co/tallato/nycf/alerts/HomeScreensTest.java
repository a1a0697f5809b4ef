package co.tallato.nycf.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.HomeActivity;
import co.tallato.nycf.activity.MainActivity;
import co.tallato.nycf.activity.ServiceAlertsActivity;
import co.tallato.nycf.activity.StopListActivity;
import co.tallato.nycf.activity.WebActivity;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.StorageManager;

/** Job 25 from Home's menu: the web pages and the ratings prompt. */
@RunWith(FerryTestRunner.class)
public class HomeScreensTest {
    private static final long DAY = 24 * 3600 * 1000L;

    @Before
    public void setUp() {
        // frames follow the clock, so the alert's Popup cannot keep one idle() going for ever
        ShadowChoreographer.setPaused(true);
        AppRun.startServer();
        FirebaseAuth.getInstance().signOut();
        AppRun.signIn("alice@example.com");
    }

    @Test
    public void webPagesFromTheMenu() {
        HomeActivity home = home();
        int[] items = {R.id.tvFAQ, R.id.tvTermsOfService, R.id.tvPrivacyPolicy, R.id.tvContactUs, R.id.tvFerryDiscount};
        List<String> urls = List.of("https://www.harbor-transit.example/about/faq/", "https://www.harbor-transit.example/legal/",
                "https://www.harbor-transit.example/privacy-policy/", "https://www.harbor-transit.example/contact?mobile=true",
                "https://www.harbor-transit.example/discount");
        for (int i = 0; i < items.length; i++) {
            assertEquals(urls.get(i), page(home, items[i]));
        }
    }

    @Test
    @Config(qualifiers = "es")
    public void webPagesInTheDeviceLanguage() {
        assertEquals("https://es.harbor-transit.example/about/faq/", page(home(), R.id.tvFAQ));
    }

    /** The prompt waits more than 21 days from the first launch; "later" waits again, "rate" ends it. */
    @Test
    public void ratingsPrompt() {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        StorageManager storage = app.getStorageManager();
        assertNull(prompt());
        long first = storage.getLong("last_shown_ratings_prompt");
        assertTrue(Math.abs(System.currentTimeMillis() - first) < 60000);

        storage.putLong("last_shown_ratings_prompt", System.currentTimeMillis() - 21 * DAY - 3600000);
        assertNull(prompt());
        storage.putLong("last_shown_ratings_prompt", System.currentTimeMillis() - 22 * DAY - 3600000);
        prompt().findViewById(R.id.btnLater).performClick();
        assertNull(prompt());

        storage.putLong("last_shown_ratings_prompt", System.currentTimeMillis() - 30 * DAY);
        Dialog dialog = prompt();
        dialog.findViewById(R.id.btnRate).performClick();
        assertFalse(dialog.isShowing());
        Intent store = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=co.tallato.nycf", store.getDataString());
        storage.putLong("last_shown_ratings_prompt", System.currentTimeMillis() - 60 * DAY);
        assertNull(prompt());
    }

    /** Job 23: Home shows the newest alert in effect once; its action opens the schedules. */
    @Test
    public void newestAlertShownOnce() {
        home();
        assertTrue(AppRun.waitFor(() -> alertTexts().contains("Weather delays"), 10000));
        assertTrue(alertTexts().contains("East River boats may run up to 15 minutes late."));
        clickAlertButton(0);
        assertEquals(StopListActivity.class.getName(),
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppRun.waitFor(() -> !alertTexts().isEmpty(), 500));

        home();
        assertFalse(AppRun.waitFor(() -> !alertTexts().isEmpty(), 3000));
    }

    /** Texts of the alert composable, found through the semantics of the windows on screen. */
    private static List<String> alertTexts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : alertNodes()) {
            if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
                for (AnnotatedString text : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(text.getText());
            }
        }
        return out;
    }

    private static void clickAlertButton(int index) {
        List<SemanticsNode> buttons = new ArrayList<>();
        for (SemanticsNode node : alertNodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) buttons.add(node);
        }
        buttons.get(index).getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppRun.waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000);
    }

    private static List<SemanticsNode> alertNodes() {
        List<SemanticsNode> out = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root.isShown()) collectNodes(root, out);
        }
        return out;
    }

    private static void collectNodes(View v, List<SemanticsNode> out) {
        if (v instanceof ViewRootForTest) {
            List<SemanticsNode> todo = new ArrayList<>(List.of(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode()));
            while (!todo.isEmpty()) {
                SemanticsNode n = todo.remove(0);
                out.add(n);
                todo.addAll(n.getChildren());
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectNodes(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Job 24: a tapped push naming the service alerts opens them once Home is up. */
    @Test
    public void tappedPushOpensServiceAlerts() {
        Intent tap = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("_sid", "SFMC").putExtra("redirectTo", "service_alerts");
        Activity reached = AppRun.follow(AppRun.launch(MainActivity.class, tap).get(),
                a -> a instanceof ServiceAlertsActivity, 60000);
        assertTrue(reached instanceof ServiceAlertsActivity);
    }

    /** The ratings dialog Home shows on start, or null. */
    private static Dialog prompt() {
        ShadowDialog.reset();
        home();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.btnRate) != null) return dialog;
        }
        return null;
    }

    static HomeActivity home() {
        HomeActivity home = AppRun.launch(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).get();
        AppRun.waitFor(() -> false, 1000);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return home;
    }

    /** Taps a menu item and opens the page it starts; returns the address the page loads. */
    private static String page(HomeActivity home, int item) {
        home.findViewById(item).performClick();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        Activity web = AppRun.launch(WebActivity.class, intent).get();
        return Shadows.shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
