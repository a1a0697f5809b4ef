package co.tallato.nycf.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.salesforce.marketingcloud.MarketingCloudSdk;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;
import java.util.Set;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.MainActivity;
import co.tallato.nycf.activity.NotificationActivity;
import co.tallato.nycf.activity.SplashActivity;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.NotificationService;
import co.tallato.nycf.widgets.SwitchButton;
import stubs.server.Server;

/** Job 24: alert subscriptions, and pushes that open the screen they name. */
@RunWith(FerryTestRunner.class)
public class NotificationsTest {

    @Before
    public void setUp() {
        AppRun.startServer();
        FirebaseAuth.getInstance().signOut();
    }

    /** Service and special options are saved together as one bit mask under the user. */
    @Test
    public void alertOptionsSavedAsOneSubscription() {
        AppRun.signIn("carol@example.com");
        NotificationActivity screen = openNotifications("East River");
        assertFalse(toggle(screen, "East River").isChecked());
        toggle(screen, "East River").performClick();
        toggle(screen, "Special events").performClick();
        // East River (2) brings "any route" (1024) along; special events is 256.
        assertTrue(AppRun.waitFor(() -> pref().equals("1282"), 5000));

        NotificationActivity again = openNotifications("Rockaway");
        assertTrue(toggle(again, "East River").isChecked());
        assertTrue(toggle(again, "Special events").isChecked());
        assertFalse(toggle(again, "Rockaway").isChecked());
        // With no route left, "any route" goes too.
        toggle(again, "East River").performClick();
        assertTrue(AppRun.waitFor(() -> pref().equals("256"), 5000));
    }

    /** The device is subscribed to the topics of the switched-on options; Home's start sets them all again. */
    @Test
    public void switchedOnOptionsAreTheSubscribedTopics() {
        AppRun.signIn("dan@example.com");
        NotificationActivity screen = openNotifications("East River");
        toggle(screen, "East River").performClick();
        toggle(screen, "Special events").performClick();
        toggle(screen, "Rockaway").performClick();
        toggle(screen, "East River").performClick();
        Set<String> on = Set.of("anyRouteAlerts", "roackawayRouteAlerts", "specialEventsAlerts");
        assertTrue(AppRun.waitFor(() -> FirebaseMessaging.subscribedTopics().equals(on), 5000));

        FirebaseMessaging.getInstance().unsubscribeFromTopic("roackawayRouteAlerts");
        FirebaseMessaging.getInstance().subscribeToTopic("eastRiverRouteAlerts");
        ShadowChoreographer.setPaused(true);
        HomeScreensTest.home();
        assertTrue(AppRun.waitFor(() -> FirebaseMessaging.subscribedTopics().equals(on), 5000));
    }

    /** Marketing Cloud pushes and the push token reach its SDK; other pushes are dropped. */
    @Test
    public void pushesGoToMarketingCloud() {
        NotificationService service = Robolectric.setupService(NotificationService.class);
        RemoteMessage marketing = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("_sid", "SFMC").addData("redirectTo", "service_alerts").build();
        RemoteMessage other = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("redirectTo", "service_alerts").build();
        service.onNewToken("fcm-token-18");
        service.onMessageReceived(marketing);
        service.onMessageReceived(other);
        PushMessageManager sdk = MarketingCloudSdk.getInstance().getPushMessageManager();
        AppRun.waitFor(() -> "fcm-token-18".equals(sdk.getPushToken()), 5000);
        assertEquals("fcm-token-18", sdk.getPushToken());
        assertEquals(List.of(marketing), sdk.getHandledMessages());
    }

    /**
     * A tapped push opens the launcher with its data as extras; only a "redirectTo" naming the
     * service alerts (any case) sends the user there, once. Deep links enter through
     * SplashActivity the same way.
     */
    @Test
    public void tappedPushNamesTheScreen() {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        assertFalse(tap(MainActivity.class, "redirectTo", "wallet"));
        // Extras without a target leave the last one pending.
        assertFalse(tap(MainActivity.class, "_sid", "SFMC"));
        assertTrue(tap(MainActivity.class, "redirectTo", "SERVICE_ALERTS"));
        assertFalse(app.getRedirectionManager().redirectToServiceAlerts());
        assertTrue(tap(SplashActivity.class, "redirectTo", "service_alerts"));
    }

    private static boolean tap(Class<? extends Activity> entry, String key, String value) {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        Intent intent = entry == MainActivity.class ? new Intent(Intent.ACTION_MAIN)
                : new Intent(Intent.ACTION_VIEW, Uri.parse("https://account.ferry-app.example/alerts"));
        intent.setClass(app, entry).putExtra(key, value);
        Activity screen = Robolectric.buildActivity(entry, intent).create().get();
        if (entry == MainActivity.class) {
            assertEquals(SplashActivity.class.getName(),
                    Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
        return app.getRedirectionManager().redirectToServiceAlerts();
    }

    private static String pref() {
        return String.valueOf(Server.rtdb("users/carol@example.com/notificationPref"));
    }

    /** The screen once the saved subscription has reached its switches (all start on): the option given is off. */
    private static NotificationActivity openNotifications(String off) {
        NotificationActivity screen = AppRun.launch(NotificationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class)).get();
        AppRun.waitFor(() -> find(screen.getWindow().getDecorView(), off) != null && !toggle(screen, off).isChecked(), 5000);
        return screen;
    }

    /** The switch of the option row showing this name. */
    static SwitchButton toggle(Activity screen, String name) {
        View row = find(screen.getWindow().getDecorView(), name);
        return row.findViewById(R.id.switchButton);
    }

    private static View find(View v, String name) {
        if (v instanceof TextView && v.getId() == R.id.tvName && name.contentEquals(((TextView) v).getText())) {
            return (View) v.getParent();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}
