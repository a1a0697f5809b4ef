/*
 * Builds the device-info JSON, either by asking the profiling object for it and storing the result
 * under deviceInfo, or, in the companion, by running a fixed list of collectors into one builder.
 * Each collector job yields up to three hashes. A further collector fills three text buffers, and
 * for each slot the job hashes plus that buffer's hash are joined into uniqueHash, stableHash and
 * hash. A supplied location is added last as its own object.
 */
package com.talreria.profiling

import android.content.Context
import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class DeviceInfoCollector(
    private val builder: JsonObjectBuilder,
    private val profiling: TalreriaProfiling,
    private val context: Context,
    private val config: ProfilingConfig
) {
    /**
     * Suspends until the profiling object returns the info for this context and config; nothing is
     * written before then.
     */
    suspend fun collect() {
        builder.put("deviceInfo", profiling.getDeviceInfo(context,config))
    }

    companion object {
        /**
         * Emits the device info once: each collector's payload under its name with its hashes,
         * the device properties, the overall hashes and, when given, the app's location.
         */
        internal fun deviceInfo(context: Context, location: Location?): Flow<JsonObject> = flow {
            emit(buildJsonObject {
                val collectors = listOf(
                    BuildPropsSignal(), CommonPropsCollector(), SettingsPropsCollector(), LocationProps(),
                    ActivityManagerCollector(), AudioInfoProvider(), BatteryManagerCollector(), BiometricCollector2(),
                    CameraCollector(), ConnectivityCollector(), DevicePolicyCollector(), DisplayProfiler(),
                    InputDeviceInfoCollector(), KeyguardSignal(), LocaleInfoCollector(), NfcProfiler(),
                    SensorCollector(), TelephonyInfoProvider(), UserProfileCollector(),
                )
                // One at a time, as every job writes into this builder.
                val hashes = collectors.map { HashSignalCollectorJob(it, context, this).collect() }
                // Filled by DeviceInfoCollector2 and used for the first, second and third hash
                // slot in that order.
                val uniqueText = StringBuilder()
                val stableText = StringBuilder()
                val text = StringBuilder()
                DeviceInfoCollector2(context, CommonPropsCollector(), this, uniqueText, stableText, text).collect()
                // mapNotNull and listOfNotNull skip missing hashes, so a job that yields none
                // makes the joined list shorter instead of adding a null.
                put("uniqueHash", HashUtils.hashJoined(ArrayList(hashes.mapNotNull { it.first } + listOfNotNull(hashBuilder(uniqueText)))))
                put("stableHash", HashUtils.hashJoined(ArrayList(hashes.mapNotNull { it.second } + listOfNotNull(hashBuilder(stableText)))))
                put("hash", HashUtils.hashJoined(ArrayList(hashes.mapNotNull { it.third } + listOfNotNull(hashBuilder(text)))))
                // With no location the key is left out entirely rather than written as null.
                location?.let {
                    putJsonObject("location") {
                        put("latitude", it.latitude)
                        put("longitude", it.longitude)
                        put("accuracy", it.accuracy)
                        put("time", it.time)
                    }
                }
            })
        }
    }
}
