package co.tallato.nycf.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;

import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import co.tallato.nycf.AppRun;
import co.tallato.nycf.CustomerLoginMutation;
import co.tallato.nycf.FerryTestRunner;
import co.tallato.nycf.R;
import co.tallato.nycf.activity.ForceUpdateActivity;
import co.tallato.nycf.activity.HomeActivity;
import co.tallato.nycf.activity.LoginActivity;
import co.tallato.nycf.activity.MainActivity;
import co.tallato.nycf.activity.MerchLandingActivity;
import co.tallato.nycf.activity.OnboardingLocationActivity;
import co.tallato.nycf.activity.SplashActivity;
import co.tallato.nycf.activity.TicketStoreActivity;
import co.tallato.nycf.extras.ConfigManager;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.type.DeviceInput;
import co.tallato.nycf.utils.DeviceUtils;
import stubs.server.Server;

/** Jobs 1 and 2: app start (version check, GTFS import, routing) and location onboarding. */
@RunWith(FerryTestRunner.class)
public class StartTest {
    private FerryApp app;
    private int downloadsBefore;

    @Before
    public void setUp() {
        AppRun.startServer();
        downloadsBefore = Server.received("gtfs.example").size();
        app = (FerryApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Server.remoteConfig(Map.of());
        System.clearProperty("stubs.server.dir");
    }

    @Test
    public void startImportsTheFeedAndOpensLogin() {
        Activity reached = startApp(a -> a instanceof LoginActivity);
        assertTrue(reached instanceof LoginActivity);
        assertTrue(AppRun.visibleTexts(reached).contains(app.getString(R.string.login_title)));
        assertEquals(1, gtfsDownloads());
        assertEquals("/rtt/public/utility/gtfs.aspx", Server.received("gtfs.example").get(downloadsBefore).path());
        assertTrue(stopNames().containsAll(List.of("Pier 11 / Wall St", "Brooklyn Navy Yard")));
        assertEquals(7, stopNames().size());
        assertEquals(62, app.getAppDatabase().tripDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size());
    }

    @Test
    public void signedInCustomerStartOpensHome() {
        signIn("alice@example.com");
        Activity splash = launchSplash();
        Intent[] next = new Intent[1];
        assertTrue(AppRun.waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 30000));
        assertEquals(HomeActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals(7, stopNames().size());
    }

    /** Job 6: a Branch link opens SplashActivity from a cold start, and its path picks the screen put over Home. */
    @Test
    @Config(shadows = TaskStackInstrumentation.class)
    public void branchLinksOpenTheirScreenOverHome() {
        signIn("alice@example.com");
        assertEquals(List.of(MerchLandingActivity.class.getName(), HomeActivity.class.getName()),
                openedByLink("https://go.ferry-app.example/concession?utm_source=email"));
        assertEquals(List.of(TicketStoreActivity.class.getName(), HomeActivity.class.getName()),
                openedByLink("https://go.ferry-app.example/ticket_purchase"));
    }

    @Test
    public void withAStoredFeedAUserWithoutDeviceTokenIsSignedOutAndSentToLogin() {
        startApp(a -> a instanceof LoginActivity);
        FirebaseAuth.getInstance().signInWithEmailLink("carol@example.com", "https://account.example/?mode=signIn&oobCode=carol@example.com-x");
        assertTrue(AppRun.waitFor(() -> FirebaseAuth.getInstance().getCurrentUser() != null, 5000));
        assertTrue(startApp(a -> a instanceof LoginActivity) instanceof LoginActivity);
        assertEquals(null, FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(1, gtfsDownloads());
    }

    @Test
    public void hardUpdateBlocksTheApp() {
        remoteConfig(Map.of("nycf_android_min_build", "99999"));
        Activity splash = launchSplash();
        ForceUpdateActivity screen = (ForceUpdateActivity) AppRun.follow(splash, a -> a instanceof ForceUpdateActivity, 5000);
        assertEquals(List.of(app.getString(R.string.outdated_title), app.getString(R.string.outdated_subtitle),
                app.getString(R.string.outdated_action_button)), AppRun.visibleTexts(screen));
        assertTrue(splash.isFinishing());
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.btnNext).performClick();
        assertEquals("market://details?id=co.tallato.nycf",
                shadowOf(app).getNextStartedActivity().getData().toString());
        assertEquals(0, gtfsDownloads());
    }

    @Test
    public void softUpdateCanBeSkipped() {
        remoteConfig(Map.of("nycf_android_min_recommended_build", "1136"));
        Activity splash = launchSplash();
        ForceUpdateActivity screen = (ForceUpdateActivity) AppRun.follow(splash, a -> a instanceof ForceUpdateActivity, 5000);
        assertTrue(AppRun.visibleTexts(screen).containsAll(List.of(app.getString(R.string.soft_outdated_title),
                app.getString(R.string.skip))));
        assertFalse(splash.isFinishing());
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.tvSkipUpdate).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(splash).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertTrue(AppRun.follow(splash, a -> a instanceof LoginActivity, 30000) instanceof LoginActivity);
        assertEquals(1, gtfsDownloads());
    }

    @Test
    public void betaEndedBlocksTheApp() {
        remoteConfig(Map.of("nycf_android_min_build", "99999", "nycf_beta_available", "false"));
        Activity screen = startApp(a -> a instanceof ForceUpdateActivity);
        assertEquals(List.of(app.getString(R.string.beta_ended), app.getString(R.string.beta_thankyou_participation),
                app.getString(R.string.beta_ended_action_button)), AppRun.visibleTexts(screen));
        assertEquals(0, gtfsDownloads());
    }

    @Test
    public void onboardingContinuesHomeOnSkipAndOnEitherPermissionAnswer() {
        signIn("bob@example.com");
        Intent fromRedirect = new Intent(app, OnboardingLocationActivity.class);
        Activity skip = AppRun.launch(OnboardingLocationActivity.class, fromRedirect).get();
        skip.findViewById(R.id.tvSkip).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skip.isFinishing());
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            Activity ask = AppRun.launch(OnboardingLocationActivity.class, fromRedirect).get();
            ask.findViewById(R.id.btnSubmit).performClick();
            var request = shadowOf(ask).getLastRequestedPermission();
            assertEquals(1, request.requestCode);
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
            if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(request.requestedPermissions);
            ask.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
            assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            assertTrue(ask.isFinishing());
        }
    }

    @Test
    public void updateIsDueOnlyWhenTheBuildIsBelowTheRemoteMinimum() {
        ConfigManager config = app.getConfigManager();
        remoteConfig(Map.of("nycf_android_min_build", "1135", "nycf_android_min_recommended_build", "1135"));
        assertFalse(config.showInterstitialScreen());
        assertFalse(config.shouldShowSoftUpdate());
        remoteConfig(Map.of("nycf_android_min_build", "1136", "nycf_android_min_recommended_build", "1136"));
        assertTrue(config.showInterstitialScreen());
        assertTrue(config.shouldShowSoftUpdate());
    }

    @Test
    public void laterStartsReuseTheStoredFeedUntilAnUpdateIsDue() {
        startApp(a -> a instanceof LoginActivity);
        assertTrue(startApp(a -> a instanceof LoginActivity) instanceof LoginActivity);
        assertEquals(1, gtfsDownloads());
        remoteConfig(Map.of("nycf_gtfs_last_update", String.valueOf(new Date().getTime() / 1000 + 3600)));
        startApp(a -> a instanceof LoginActivity);
        assertEquals(2, gtfsDownloads());
        remoteConfig(Map.of("nycf_gtfs_last_update", "1704067200"));
        app.getSessionManager().setGtfsTimestamp(new Date(new Date().getTime() - 86400000L));
        startApp(a -> a instanceof LoginActivity);
        assertEquals(3, gtfsDownloads());
        assertEquals(7, stopNames().size());
    }

    @Test
    public void failedOrBrokenFeedStillOpensLoginAndIsFetchedAgain() throws Exception {
        File data = new File(Server.baseDir(), "data/gtfs");
        File served = Files.createTempDirectory("feed").toFile();
        System.setProperty("stubs.server.dir", served.getPath()); // no feed there: the download fails
        assertTrue(startApp(a -> a instanceof LoginActivity) instanceof LoginActivity);
        assertEquals(1, gtfsDownloads());
        assertEquals(0, stopNames().size());
        File feed = new File(served, "data/gtfs");
        feed.mkdirs();
        Files.writeString(new File(feed, "stops.txt").toPath(), "stop_id,stop_name\n913,\"Pier 11\n");
        Files.copy(new File(data, "trips.txt").toPath(), new File(feed, "trips.txt").toPath());
        assertTrue(startApp(a -> a instanceof LoginActivity) instanceof LoginActivity);
        assertEquals(2, gtfsDownloads());
        assertEquals(0, stopNames().size());
        assertEquals(62, app.getAppDatabase().tripDao().getAll().subscribeOn(Schedulers.io()).blockingGet().size());
        System.clearProperty("stubs.server.dir");
        startApp(a -> a instanceof LoginActivity);
        assertEquals(3, gtfsDownloads());
        assertEquals(7, stopNames().size());
    }

    // ---- helpers

    /** Robolectric records Context.startActivities but not startActivitiesAsUser, which TaskStackBuilder calls: alike here. */
    @Implements(Instrumentation.class)
    public static class TaskStackInstrumentation extends ShadowInstrumentation {
        @Implementation
        protected int execStartActivitiesAsUser(Context who, IBinder thread, IBinder token, Activity target, Intent[] intents,
                                                Bundle options, int userId) {
            execStartActivities(who, thread, token, target, intents, options);
            return 0;
        }
    }

    /** The launcher starts MainActivity, which opens SplashActivity. */
    private Activity launchSplash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app, MainActivity.class.getName());
        assertTrue(AppRun.launch(MainActivity.class, launcher).get().isFinishing());
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        return AppRun.launch(SplashActivity.class, splash).get();
    }

    /** The system resolves the link to the app and starts what the manifest names; returns the screens it opens, top first. */
    private List<String> openedByLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
        ActivityController<SplashActivity> splash = AppRun.launch(SplashActivity.class, view.setClassName(app, target.activityInfo.name));
        // Branch answers within the splash's 2000 ms on a device; here the clock waits for its answer, however slow the machine.
        long end = System.currentTimeMillis() + 30000;
        while (!link.equals(io.branch.referral.Branch.getInstance().getLatestReferringParams().optString("~referring_link"))
                && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        assertTrue(AppRun.waitFor(splash.get()::isFinishing, 30000));
        splash.pause().stop().destroy(); // as the system does with a finished Activity
        List<String> opened = new java.util.ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) opened.add(next.getComponent().getClassName());
        return opened;
    }

    private Activity startApp(java.util.function.Predicate<Activity> reached) {
        return AppRun.follow(launchSplash(), reached, 30000);
    }

    private int gtfsDownloads() {
        return Server.received("gtfs.example").size() - downloadsBefore;
    }

    private List<String> stopNames() {
        return app.getAppDatabase().stopDao().getAll().subscribeOn(Schedulers.io()).blockingGet().stream().map(Stop::getStopName).collect(Collectors.toList());
    }

    /** Serves these Remote Config values and has the app's Remote Config fetch and activate them. */
    private static void remoteConfig(Map<String, String> entries) {
        Server.remoteConfig(entries);
        FirebaseRemoteConfig rc = FirebaseRemoteConfig.getInstance();
        AppRun.waitFor(() -> rc.getInfo().getLastFetchStatus() != FirebaseRemoteConfig.LAST_FETCH_STATUS_NO_FETCH_YET, 10000);
        Task<Boolean> done = rc.fetch(0).onSuccessTask(v -> rc.activate());
        assertTrue(AppRun.waitFor(done::isComplete, 15000) && done.isSuccessful());
        entries.forEach((k, v) -> assertEquals(v, rc.getString(k)));
    }

    /** Signs a customer in through the calls the app makes (Firebase, customer login, custom token). */
    private void signIn(String email) {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        String[] token = new String[1];
        auth.signInWithEmailLink(email, "https://account.example/?mode=signIn&oobCode=" + email + "-x");
        AppRun.waitFor(() -> auth.getCurrentUser() != null, 5000);
        auth.getCurrentUser().getIdToken(true).addOnSuccessListener(t -> Rx2Apollo.from(app.getCompassApi().getApolloClient().mutate(
                CustomerLoginMutation.builder().token(t.getToken())
                        .device(DeviceInput.builder().deviceInfo(DeviceUtils.getDeviceInfo(app)).build())
                        .correlationId(app.getSessionManager().getCorrelationId()).build()))
                .subscribeOn(Schedulers.io())
                .subscribe(r -> token[0] = r.data().customerLogin(), Throwable::printStackTrace));
        assertTrue(AppRun.waitFor(() -> token[0] != null, 10000));
        auth.signInWithCustomToken(token[0]).addOnSuccessListener(r -> r.getUser().getIdToken(true).addOnSuccessListener(t ->
                app.getSessionManager().setDeviceToken(t.getClaims().get("deviceId").toString(), r.getUser().getEmail())));
        assertTrue(AppRun.waitFor(() -> app.getSessionManager().getDeviceToken() != null, 5000));
        auth.getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder().setDisplayName("Test User").build());
        assertTrue(AppRun.waitFor(() -> auth.getCurrentUser().getDisplayName() != null, 5000));
    }
}
