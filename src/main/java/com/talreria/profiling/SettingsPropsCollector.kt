/*
 * Gathers fixed lists of secure, system and global settings into one JSON object, and lets the
 * accessibility, RTT calling mode, boot count and FRP blocks add their own fields to it.
 * Alongside, a chosen subset of values is appended in a fixed order to one builder, and that
 * builder is hashed into the result's unique hash. Each read that throws just leaves its key out,
 * and each block's exceptions are swallowed, so one failing source does not abort collection.
 */
package com.talreria.profiling

import android.content.Context
import android.os.Build
import android.provider.Settings
import java.security.NoSuchAlgorithmException
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class SettingsPropsCollector : Collector {
    override val name: String = "settings_props"

    @Throws(NoSuchAlgorithmException::class)
    override suspend fun collect(context: Context): ProfilingResult {
        // Holds only the selected values, in read order. Changing font_scale alters the hash, but
        // changing screen_brightness does not.
        val resultBuilder = StringBuilder()
        val result = buildJsonObject {
            val resolver = context.contentResolver
            // Keys read from Settings.Secure. Each becomes a JSON field, which is null when the
            // setting is unset.
            val secureContentSettings = listOf(
                "install_non_market_apps",
                "mock_location",
                "location_mode",
                "accessibility_enabled",
                "default_input_method",
                "enabled_accessibility_services",
                "speak_password",
                "enabled_input_methods",
                Settings.Secure.ANDROID_ID,
                "touch_exploration_enabled",
                "bluetooth_name",
            )

            // These secure keys also feed the hash. They are appended in the order of the list
            // above, not this set: default_input_method, enabled_input_methods,
            // touch_exploration_enabled, then bluetooth_name.
            val propsGenerationSecureSettings = setOf(
                "touch_exploration_enabled",
                "default_input_method",
                "enabled_input_methods",
                "bluetooth_name",
            )
            secureContentSettings.forEach { secureName ->
                runCatching {
                    // A null value is appended as the text null, so an unset setting still
                    // contributes to the hash input.
                    val secureValue = Settings.Secure.getString(resolver, secureName)
                    put(secureName, secureValue)
                    if (propsGenerationSecureSettings.contains(secureName)) {
                        resultBuilder.append(secureValue)
                    }
                }
            }

            // Writes into this same JSON builder, so its fields land in the one result object.
            AccessibilityCollector(this, resolver).let {
                try {
                    it()
                } catch (e: Exception) {
                }
            }

            // Runs only on API 28 and later. It also receives the hash builder, so anything it
            // appends sits between the secure and system values in the hash input.
            RttCallingModeBlock(resolver, this, resultBuilder).let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        it()
                    } catch (e: Exception) {
                    }
                }
            }

            // Keys read from Settings.System. Each is stored as a JSON field.
            val realSettingsNames = listOf(
                "alarm_alert",
                "end_button_behavior",
                "font_scale",
                "screen_off_timeout",
                "time_12_24",
                "auto_replace",
                "auto_punctuate",
                "wifi_use_static_ip",
                "wifi_static_ip",
                "wifi_static_gateway",
                "wifi_static_netmask",
                "wifi_static_dns1",
                "wifi_static_dns2",
                "bluetooth_discoverability",
                "bluetooth_discoverability_timeout",
                "next_alarm_formatted",
                "dim_screen",
                "screen_brightness",
                "screen_brightness_mode",
                "mode_ringer_streams_affected",
                "mute_streams_affected",
                "vibrate_on",
                "ringtone",
                "notification_sound",
                "auto_caps",
                "show_password",
                "SHOW_GTALK_SERVICE_STATUS",
                "wallpaper_activity",
                "date_format",
                "setup_wizard_has_run",
                "accelerometer_rotation",
                "user_rotation",
                "dtmf_tone",
                "sound_effects_enabled",
                "haptic_feedback_enabled",
                "show_web_suggestions",
            )
            // These system keys also feed the hash, again in list order: alarm_alert,
            // end_button_behavior, font_scale, time_12_24, ringtone, notification_sound,
            // date_format.
            val propsGenerationSettings = setOf(
                "end_button_behavior",
                "font_scale",
                "ringtone",
                "notification_sound",
                "alarm_alert",
                "time_12_24",
                "date_format",
            )
            realSettingsNames.forEach { name ->
                runCatching {
                    val settings = Settings.System.getString(resolver, name)
                    put(name, settings)
                    if (propsGenerationSettings.contains(name)) {
                        resultBuilder.append(settings)
                    }
                }
            }
            // Keys read from Settings.Global. Each is stored as a JSON field.
            val realGlobalSettings = listOf(
                Settings.Global.ADB_ENABLED,
                Settings.Global.AIRPLANE_MODE_ON,
                Settings.Global.AUTO_TIME,
                Settings.Global.AUTO_TIME_ZONE,
                Settings.Global.HTTP_PROXY,
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                Settings.Global.TRANSITION_ANIMATION_SCALE,
                Settings.Global.WINDOW_ANIMATION_SCALE,
                Settings.Global.DATA_ROAMING,
                Settings.Global.WAIT_FOR_DEBUGGER,
                Settings.Global.DEVICE_PROVISIONED,
                Settings.Global.ANIMATOR_DURATION_SCALE,
                Settings.Global.BLUETOOTH_ON,
                Settings.Global.NETWORK_PREFERENCE,
                Settings.Global.USB_MASS_STORAGE_ENABLED,
                Settings.Global.USE_GOOGLE_MAIL,
                Settings.Global.WIFI_MAX_DHCP_RETRY_COUNT,
                Settings.Global.WIFI_NUM_OPEN_NETWORKS_KEPT,
                Settings.Global.WIFI_ON,
                Settings.Global.WIFI_WATCHDOG_ON,
            )
            // Only the three animation scales feed the hash, in the order transition, window, then
            // animator.
            val statsGenerationSettings = setOf(
                Settings.Global.TRANSITION_ANIMATION_SCALE,
                Settings.Global.WINDOW_ANIMATION_SCALE,
                Settings.Global.ANIMATOR_DURATION_SCALE,
            )
            realGlobalSettings.forEach { name ->
                runCatching {
                    val settings = Settings.Global.getString(resolver, name)
                    put(name, settings)
                    if (statsGenerationSettings.contains(name)) {
                        resultBuilder.append(settings)
                    }
                }
            }

            // Runs on every API level. It is not given the hash builder, so whatever it adds goes
            // only into the JSON.
            BootCountBlock(this, resolver).let {
                try {
                    it()
                } catch (e: Exception) {
                }
            }

            // Runs only on API 34 and later, adding secure_frp_mode to the JSON without touching
            // the hash.
            SecureFrpModeProbe(this, resolver).let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        it()
                    } catch (e: Exception) {
                    }
                }
            }
        }

        // The JSON carries every collected value, while the hash covers only the selected subset.
        // Two devices that differ only in screen_brightness therefore share a hash.
        return ProfilingResult(
            result,
            uniqueHashBase64 = HashUtils.hashBuilder(resultBuilder),
        )
    }
}
