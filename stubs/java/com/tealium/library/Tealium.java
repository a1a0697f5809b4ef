// Stand-in for the Tealium Android library (not served by any registry): only what the app calls.
// Sends nothing: every trackView / trackEvent is kept, in order, where a test can read it (getTracked).
package com.tealium.library;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tealium {
    private static final Map<String, Tealium> instances = new HashMap<>();
    private static final List<Tracked> tracked = new ArrayList<>();
    private final String name;
    private final Config config;

    private Tealium(String name, Config config) {
        this.name = name;
        this.config = config;
    }

    public static Tealium createInstance(String name, Config config) {
        Tealium tealium = new Tealium(name, config);
        instances.put(name, tealium);
        return tealium;
    }

    public static Tealium getInstance(String name) {
        return instances.get(name);
    }

    /** Everything tracked by every instance since start (or since clearTracked). */
    public static List<Tracked> getTracked() {
        return Collections.unmodifiableList(tracked);
    }

    public static void clearTracked() {
        tracked.clear();
    }

    public Config getConfig() {
        return config;
    }

    public void trackView(String viewName, Map<String, ?> data) {
        tracked.add(new Tracked(name, "view", viewName, data));
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
        tracked.add(new Tracked(name, "event", eventName, data));
    }

    public static final class Tracked {
        public final String instance;
        public final String type;
        public final String title;
        public final Map<String, Object> data;

        Tracked(String instance, String type, String title, Map<String, ?> data) {
            this.instance = instance;
            this.type = type;
            this.title = title;
            this.data = data == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(data));
        }
    }

    public static class Config {
        private final String accountName;
        private final String profileName;
        private final String environment;
        private String datasourceId;

        private Config(String accountName, String profileName, String environment) {
            this.accountName = accountName;
            this.profileName = profileName;
            this.environment = environment;
        }

        public static Config create(Application application, String accountName, String profileName, String environmentName) {
            return new Config(accountName, profileName, environmentName);
        }

        public Config setDatasourceId(String datasourceId) {
            this.datasourceId = datasourceId;
            return this;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getProfileName() {
            return profileName;
        }

        public String getEnvironmentName() {
            return environment;
        }

        public String getDatasourceId() {
            return datasourceId;
        }
    }
}
