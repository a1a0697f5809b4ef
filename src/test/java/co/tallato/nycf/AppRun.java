package co.tallato.nycf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.android.gms.measurement.AppMeasurementService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
}
