package com.talreria.profiling

import android.content.Context
import kotlinx.serialization.json.JsonObject

/**
 * Collects the device's risk flags: debuggable, root and emulator status, as the config enables.
 */
internal class SignalCollector {
    suspend fun collect(context: Context, config: ProfilingConfig): JsonObject =
        ProfileCollector2(config, DebuggableChecker(), context).collect()
}
