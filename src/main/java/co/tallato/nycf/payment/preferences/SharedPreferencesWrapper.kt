/*
 * Wraps one private SharedPreferences file with string read and write helpers, and can expose a
 * single key as LiveData. Writes use apply, so they are stored asynchronously. The LiveData reads
 * the current value when it gains an active observer. It then follows later changes through a
 * change listener that is registered only while it is active.
 */
package co.tallato.nycf.payment.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData

class SharedPreferencesWrapper(context: Context, prefsName: String = "default_prefs") {

    private val sharedPreferences = context.getSharedPreferences(
        prefsName, Context.MODE_PRIVATE
    )

    fun setSelectedKeyValue(keyId: String, keyValue: String) {
        sharedPreferences.edit().putString(keyId, keyValue).apply()
    }

    fun getSelectedKeyValue(keyId: String): String? =
        sharedPreferences.getString(keyId, null)

    /**
     * The elvis fallback keeps the return type non-null even though getString is declared
     * nullable.
     */
    fun getSelectedKeyValue(keyId: String, default: String): String =
        sharedPreferences.getString(keyId, default) ?: default

    fun getKeyLiveData(keyId: String, defaultValue: String? = null): LiveData<String?> =
        SharedPreferencesKeyLiveData(sharedPreferences, keyId, defaultValue)

    private class SharedPreferencesKeyLiveData(
        private val sharedPreferences: SharedPreferences,
        private val key: String,
        private val defaultValue: String?
    ) : LiveData<String?>() {

        // Only changes to the watched key trigger a reread, and other keys are ignored. The
        // lambda's key parameter shadows the property, hence this.key.
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == this.key) {
                value = sharedPreferences.getString(key, defaultValue)
            }
        }

        override fun onActive() {
            super.onActive()
            // Rereads on activation because the listener was unregistered while inactive, so
            // changes made in that time would otherwise be missed.
            value = sharedPreferences.getString(key, defaultValue)
            sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        }

        override fun onInactive() {
            super.onInactive()
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }
}
