/*
 * Runs three collectors concurrently: debuggable state, root status and emulator detection. All
 * three write into one shared JsonObjectBuilder. coroutineScope waits for every async child, so
 * build runs only after all writes finish. A failure in any child cancels the others and is thrown
 * from collect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.talreria.profiling

import android.content.Context
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectBuilder

class ProfileCollector2(
    private val config: ProfilingConfig,
    private val debugChecker: DebuggableChecker,
    private val context: Context
) {

    suspend fun collect(): JsonObject {
        val json = JsonObjectBuilder()
        coroutineScope {
            listOf(
                async { DebuggableCollector(config, debugChecker, context, json).collect() },
                async { collectRootStatus(config, json) },
                async { EmulatorDetectionCollector(config, context, json).collect() }
            ).awaitAll()
        }
        return json.build()
    }
}
