package com.talreria.profiling

import android.app.ActivityManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Adds the advertised memory size; MemoryInfo.advertisedMem exists only from API 34.
 */
internal class AdvertisedMemWriter(
    private val builder: JsonObjectBuilder,
    private val memoryInfo: ActivityManager.MemoryInfo,
) : () -> Unit {
    override fun invoke() {
        builder.put("advertisedMem", memoryInfo.advertisedMem)
    }
}
