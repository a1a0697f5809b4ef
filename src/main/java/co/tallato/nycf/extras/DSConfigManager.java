/*
 * Caches one DSConfig in memory and keeps it in app storage as JSON under "ds_config". getConfig
 * loads it lazily, and setConfig replaces both copies.
 */
package co.tallato.nycf.extras;

import com.google.gson.Gson;

public class DSConfigManager {
    private FerryApp app;
    private DSConfig config;

    public DSConfigManager(FerryApp app) {
        this.app = app;
    }

    public DSConfig getConfig() {
        if (config != null) return config;

        String json = app.getStorageManager().getString("ds_config");
        // With nothing stored, this returns null without caching, so later calls check storage
        // again.
        if (json == null || json.isEmpty()) return null;
        Gson g = new Gson();
        config = g.fromJson(json, DSConfig.class);
        return config;
    }

    public void setConfig(DSConfig config) {
        this.config = config;
        String json = new Gson().toJson(config);
        app.getStorageManager().putString("ds_config", json);
    }
}
