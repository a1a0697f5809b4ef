package co.tallato.nycf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.android.gms.measurement.AppMeasurementService;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.SessionManager;
import co.tallato.nycf.type.DeviceInput;
import co.tallato.nycf.utils.DeviceUtils;
import stubs.server.Server;
import stubs.server.graphql.GraphQlEndpoint;

/** Test helper: the host's part of running the app under Robolectric against the stand-ins. */
public final class AppRun {
    private AppRun() {}

    /**
     * Starts the local stand-in server (once per JVM) and resets its data; binds the analytics
     * measurement service as the device would, so Firebase calls don't wait for it.
     */
    public static void startServer() {
        Server.start();
        GraphQlEndpoint.reset();
        Application app = RuntimeEnvironment.getApplication();
        ComponentName cn = new ComponentName(app, AppMeasurementService.class);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(cn,
                Robolectric.setupService(AppMeasurementService.class)
                        .onBind(new Intent("com.google.android.gms.measurement.START").setComponent(cn)));
    }

    /**
     * Runs the main looper until the condition holds, letting background work finish; the
     * looper's clock moves with real time, so delayed posts run too.
     */
    public static boolean waitFor(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(20); } catch (InterruptedException e) { return false; }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Starts and resumes the Activity an Intent names, as the system does. */
    public static <T extends Activity> ActivityController<T> launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Follows started Activities: launches each Intent the app starts until the condition holds. */
    public static Activity follow(Activity from, java.util.function.Predicate<Activity> reached, long timeoutMs) {
        Activity[] current = {from};
        ShadowApplication app = Shadows.shadowOf(from.getApplication());
        waitFor(() -> {
            Intent next = app.getNextStartedActivity();
            while (next != null) {
                // system screens (permission requests) are not the app's to launch
                if (next.getComponent() == null) {
                    next = app.getNextStartedActivity();
                    continue;
                }
                try {
                    @SuppressWarnings("unchecked")
                    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                    current[0] = Robolectric.buildActivity(cls, next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                next = app.getNextStartedActivity();
            }
            return reached.test(current[0]);
        }, timeoutMs);
        return current[0];
    }

    /** The texts a user sees on the Activity's screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /**
     * Signs a customer in through the calls the app's sign-in makes (BaseActivity): a Google
     * credential, CustomerLoginMutation, the custom token and its deviceId claim; normal mode as
     * SplashActivity sets it.
     */
    public static void signIn(String email) {
        FerryApp app = (FerryApp) RuntimeEnvironment.getApplication();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.signInWithCredential(GoogleAuthProvider.getCredential(email, null));
        waitFor(() -> auth.getCurrentUser() != null, 5000);
        String[] token = {null};
        app.getCompassApi().getApolloClient().mutate(CustomerLoginMutation.builder().token("idtoken:" + email)
                .device(DeviceInput.builder().deviceInfo(DeviceUtils.getDeviceInfo(app)).build())
                .correlationId(app.getSessionManager().getCorrelationId()).build())
                .enqueue(new ApolloCall.Callback<CustomerLoginMutation.Data>() {
                    @Override
                    public void onResponse(Response<CustomerLoginMutation.Data> response) {
                        token[0] = response.getData().customerLogin();
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                    }
                });
        waitFor(() -> token[0] != null, 10000);
        auth.signInWithCustomToken(token[0]).addOnSuccessListener(r -> r.getUser().getIdToken(true).addOnSuccessListener(t ->
                app.getSessionManager().setDeviceToken(t.getClaims().get("deviceId").toString(), r.getUser().getEmail())));
        waitFor(() -> app.getSessionManager().getDeviceToken() != null, 5000);
        app.getSessionManager().setMode(SessionManager.Mode.NORMAL);
    }
}
