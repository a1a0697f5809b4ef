// Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): only what the app calls.
// It contacts no server: it keeps what the app gives it (config, contact key, push token, handled pushes) where a test
// can read it through getInstance(). requestSdk runs its listener on the main looper once init has been called.
package com.salesforce.marketingcloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

import java.util.ArrayList;
import java.util.List;

public class MarketingCloudSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<WhenReadyListener> waiting = new ArrayList<>();
    private static MarketingCloudSdk instance;
    private static int logLevel;
    private static MCLogListener logListener;
    private final MarketingCloudConfig config;
    private final RegistrationManager registrationManager = new RegistrationManager();
    private final PushMessageManager pushMessageManager = new PushMessageManager();

    private MarketingCloudSdk(MarketingCloudConfig config) {
        this.config = config;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setLogListener(MCLogListener listener) {
        logListener = listener;
    }

    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        instance = new MarketingCloudSdk(config);
        if (logListener != null) logListener.out(logLevel, "MarketingCloudSdk", "init " + config.getApplicationId(), null);
        MAIN.post(() -> {
            listener.complete(new InitializationStatus());
            for (WhenReadyListener ready : new ArrayList<>(waiting)) ready.ready(instance);
            waiting.clear();
        });
    }

    public static void requestSdk(WhenReadyListener listener) {
        if (instance == null) waiting.add(listener);
        else MAIN.post(() -> listener.ready(instance));
    }

    /** The initialised SDK (null before init); tests read what it received through it. */
    @Nullable
    public static MarketingCloudSdk getInstance() {
        return instance;
    }

    public MarketingCloudConfig getMarketingCloudConfig() {
        return config;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }

    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }

    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    public static class InitializationStatus {
        public boolean isUsable() {
            return true;
        }
    }
}
