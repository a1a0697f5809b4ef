package com.talreria.profiling

import android.content.Context
import kotlinx.serialization.json.JsonObjectBuilder

class DeviceInfoCollector(
    private val builder: JsonObjectBuilder,
    private val profiling: TalreriaProfiling,
    private val context: Context,
    private val config: ProfilingConfig
) {
    /**
     * Suspends until getDeviceInfo finishes, so it must be called from a coroutine.
     */
    suspend fun collect() {
        builder.put("deviceInfo", profiling.getDeviceInfo(context,config))
    }
}
