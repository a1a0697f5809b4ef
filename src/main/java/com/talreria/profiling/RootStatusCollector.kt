/*
 * Puts rootStatus into the builder: the boolean from the root check run on the IO dispatcher when
 * the config enables it, otherwise JSON null. It returns what put returns, namely the element
 * previously stored under that key, if any.
 */
package com.talreria.profiling

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

suspend fun collectRootStatus(config: ProfilingConfig, builder: JsonObjectBuilder): JsonElement? {
   val result = if (config.shouldCheckRoot) {
        with(MountChecker()) {
            val rooted = withContext(Dispatchers.IO, RootCheckBlock(this))
            JsonPrimitive(rooted)
        }
    } else JsonNull
    return builder.put("rootStatus", result)
}
