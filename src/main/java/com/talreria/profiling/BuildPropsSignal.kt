/*
 * Gathers Build properties, radio version, serial, SKU data, CPU time and process start time into
 * one JSON payload. While it does so, it feeds the values into two string buffers that become
 * hashes. fingerprintSb receives almost every string value. stableHashSb receives only values
 * whose keys are in identityKeys, and it is also handed to BuildSkuCollector. Each read is wrapped
 * so that a failing property is skipped instead of aborting collection. The result carries the
 * payload, the stable hash, and the fingerprint hash in both uniqueHashBase64 and hashBase64.
 */
package com.talreria.profiling

import android.content.Context
import android.os.Build
import android.os.Process
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.jvm.internal.Ref

/**
 * Collects information about the current device's build properties and other related identifiers.
 *
 * The information gathered includes properties from the `Build` class such as device name, hardware, manufacturer,
 * model, product, tags, fingerprint, etc. Additionally, it incorporates unique identifiers such as `odmSku`, `sku`, and `serial`
 * when available, depending on the Android version. It also fetches `elapsedCpuTime` from the `Process` class.
 *
 * The collected data is used both in full form (as JSON) and in a summarized form for unique hash generation.
 */
internal class BuildPropsSignal : Collector {
    companion object {
        /**
         * Keys whose values also go into the stable hash. Only seven of them occur in the Build
         * list in collect; the SoC and SKU names never match there.
         */
        val identityKeys = setOf(
            "buildDevice",
            "buildBoard",
            "buildBrand",
            "buildHardware",
            "buildManufacturer",
            "buildModel",
            "buildProduct",
            "buildSocManufacturer",
            "buildSocModel",
            "buildOdmSku",
            "buildSku"
        )
    }

    override val name: String = "build_props"

    override suspend fun collect(context: Context): ProfilingResult {
        val fingerprintSb = StringBuilder()
        val stableHashSb = StringBuilder()

        val payload = buildJsonObject {
            val jsonBuilder = this

            // Each pair is built inside runCatching, so a throwing field read drops only that
            // pair. The list order fixes the concatenation order, so reordering it changes both
            // hashes.
            listOf(
                runCatching { "buildDevice" to Build.DEVICE },
                runCatching { "buildId" to Build.ID },
                runCatching { "buildBoard" to Build.BOARD },
                runCatching { "buildBootloader" to Build.BOOTLOADER },
                runCatching { "buildBrand" to Build.BRAND },
                runCatching { "buildDisplay" to Build.DISPLAY },
                runCatching { "buildFingerprint" to Build.FINGERPRINT },
                runCatching { "buildHardware" to Build.HARDWARE },
                runCatching { "buildHost" to Build.HOST },
                runCatching { "buildManufacturer" to Build.MANUFACTURER },
                runCatching { "buildModel" to Build.MODEL },
                runCatching { "buildProduct" to Build.PRODUCT },
                runCatching { "buildTags" to Build.TAGS },
                runCatching { "buildType" to Build.TYPE },
                runCatching { "buildUser" to Build.USER }
            ).mapNotNull {
                it.getOrNull()
            }.forEach { (key, value) ->
                jsonBuilder.put(key, value)

                // Every listed value goes into the fingerprint, including per-build values such as
                // buildId and buildFingerprint.
                fingerprintSb.append(value)

                if (identityKeys.contains(key)) {
                    stableHashSb.append(value)
                }
            }

            // buildTime is written to JSON only and never reaches either buffer, so it cannot
            // change a hash.
            runCatching {
                jsonBuilder.put("buildTime", Build.TIME)
            }

            runCatching {
                // If the radio version is null, JSON stores null and the fingerprint gets the text
                // "null".
                val buildRadio = Build.getRadioVersion()

                jsonBuilder.put("buildRadioVersion", buildRadio)
                fingerprintSb.append(buildRadio)
            }

            runCatching {
                val value = Ref.ObjectRef<String>()
                // On API 26 and above, Build.getSerial is tried and any exception becomes null.
                // Below API 26 the result is null outright, and the next step falls back to
                // Build.SERIAL.
                val serial: () -> String? = {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        try {
                            Build.getSerial()
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        null
                    }
                }

                value.element = serial()
                val buildSerial = value.element ?: Build.SERIAL

                jsonBuilder.put("buildSerial", buildSerial)

                fingerprintSb.append(buildSerial)
            }

            // This collector receives both buffers. It runs only on API 31 and above, and its
            // exceptions are swallowed.
            val buildExtraHw = BuildSkuCollector(jsonBuilder, fingerprintSb, stableHashSb)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    buildExtraHw()
                } catch (e: Exception) {
                }
            }

            // elapsedCpuTime changes on every call, so it is kept in JSON only and out of the
            // hashes.
            jsonBuilder.put("elapsedCpuTime", Process.getElapsedCpuTime())

            val processStart = ProcessStartTimeCollector(jsonBuilder)
            try {
                processStart()
            } catch (e: Exception) {
            }
        }

        // uniqueHashBase64 and hashBase64 are both computed from fingerprintSb. stableHashBase64
        // comes from the smaller identity-only buffer.
        return ProfilingResult(
            payload = payload,
            stableHashBase64 = HashUtils.hashBuilder(stableHashSb),
            uniqueHashBase64 = HashUtils.hashBuilder(fingerprintSb),
            hashBase64 = HashUtils.hashBuilder(fingerprintSb)
        )
    }
}
