/*
 * Records under "emulatorDetection" the result of Constants().isEmulator, or JSON null when the
 * config turns emulator checks off.
 */
package com.talreria.profiling

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

internal class EmulatorDetectionCollector(
    private val config: ProfilingConfig,
    private val context: Context,
    private val builder: JsonObjectBuilder
) {
    suspend fun collect(): JsonElement? {
        return builder.put("emulatorDetection", if (config.shouldCheckEmulators) {
            val detector = Constants()
            JsonPrimitive(
                withContext(Dispatchers.IO) {
                    detector.isEmulator(context)
                }
            )
        } else {
            JsonNull
        })
    }
}
