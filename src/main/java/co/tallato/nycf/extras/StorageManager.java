/*
 * Wraps the app's default SharedPreferences with typed get and put methods. Every key is prefixed
 * with the current environment id from SessionManager, so "kiosk_id" becomes "prod_kiosk_id". One
 * editor, created in the constructor, is reused for all writes, and each put calls apply(), which
 * updates memory at once and writes to disk asynchronously. Missing keys read as null for strings,
 * 0 for numbers and false for booleans. Callers such as SessionManager treat those defaults as
 * "never set".
 */
package co.tallato.nycf.extras;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class StorageManager {

    private FerryApp app;
    SharedPreferences.Editor editor;
    SharedPreferences prefs;
    public StorageManager(FerryApp app) {
        this.app = app;
        editor = PreferenceManager.getDefaultSharedPreferences(app.getApplicationContext()).edit();
        prefs = PreferenceManager.getDefaultSharedPreferences(this.app.getApplicationContext());
    }

    public void putString(String key, String title) {
        key = app.getSessionManager().getEnvironment().getId() + "_" + key;
        // Passing null deletes the key rather than storing null, so a later getString returns
        // null.
        if (title == null) {
            editor.remove(key);
        } else {
            editor.putString(key, title);
        }
        editor.apply();
    }

    public String getString(String key) {
        key = app.getSessionManager().getEnvironment().getId() + "_" + key;
        String value = prefs.getString(key, null);
        return value;
    }

    public void putInt(String key, Integer value) {
        key = app.getSessionManager().getEnvironment().getId() + "_" + key;
        editor.putInt(key, value);
        editor.apply();
    }

    public Integer getInt(String key) {
        key = app.getSessionManager().getEnvironment().getId() + "_" + key;
        Integer value = prefs.getInt(key, 0);
        return value;
    }


    public void putLong(String key, long value) {
        key = app.getSessionManager().getEnvironment().getId() + "_" + key;
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong(String key) {
        key = app.getSessionManager().getEnvironment().getId() + "_" + key;
        long value = prefs.getLong(key, 0);
        return value;
    }

    public void putBool(String key, Boolean value) {
        key = app.getSessionManager().getEnvironment().getId() + "_" + key;
        editor.putBoolean(key, value);
        editor.apply();
    }

    public Boolean getBool(String key) {
        key = app.getSessionManager().getEnvironment().getId() + "_" + key;
        Boolean value = prefs.getBoolean(key, false);
        return value;
    }
}
