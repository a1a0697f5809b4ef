/*
 * Reads memory figures, the low-RAM flag and the OpenGL ES version from the activity manager
 * service and returns them as JSON plus hashes of two text buffers. One buffer gets total memory,
 * the low-RAM flag and the GL version, the other only the low-RAM flag and the GL version. The
 * state value is taken from the first buffer before the GL version is appended, so it covers
 * memory and the flag alone.
 */
package com.talreria.profiling

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ActivityManagerCollector : SystemServiceProps() {
    override fun serviceName(): String = Context.ACTIVITY_SERVICE

    override fun readServiceInfo(context: Context, service: Any): ProfileResult {
        val activityManager = service as ActivityManager
        val smallBuilder = StringBuilder()
        val largeBuilder = StringBuilder()

        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)

        val totalMem = memoryInfo.totalMem
        val isLowRam = activityManager.isLowRamDevice
        smallBuilder.append(totalMem)
        smallBuilder.append(isLowRam)
        largeBuilder.append(isLowRam)

        // Taken here, before the GL version is appended to smallBuilder below.
        val state = hashBuilder(smallBuilder)

        val json = buildJsonObject {
            put("totalMem", totalMem)
            put("lowMemory", memoryInfo.lowMemory)
            put("availMem", memoryInfo.availMem)
            put("threshold", memoryInfo.threshold)
            put("isLowRamDevice", isLowRam)

            // Values only present on newer SDKs; failures are ignored
            val advertised = AdvertisedMemWriter(this, memoryInfo)
            // The writer is handed this JSON builder; on API 34 and above it runs, and any
            // exception is dropped so the remaining keys are still written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    advertised.invoke()
                } catch (e: Exception) {
                }
            }
            val background = BackgroundRestrictionWriter(this, activityManager)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    background.invoke()
                } catch (e: Exception) {
                }
            }
            // If reading the configuration throws, no glEsVersion key is written and neither
            // buffer gets the version.
            runCatching {
                val gles = activityManager.deviceConfigurationInfo.glEsVersion
                put("glEsVersion", gles)
                largeBuilder.append(gles)
                smallBuilder.append(gles)
            }
        }

        // The buffer named large holds only the low-RAM flag and GL version, while small also
        // holds total memory.
        return ProfileResult(json, hashBuilder(largeBuilder), hashBuilder(smallBuilder), state)
    }
}
