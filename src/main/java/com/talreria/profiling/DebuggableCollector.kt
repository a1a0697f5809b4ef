/*
 * Records under the key "isDebuggable" whether the app is debuggable, or JSON null when the config
 * turns that check off.
 */
package com.talreria.profiling

import android.content.Context
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive

internal class DebuggableCollector(
    private val config: ProfilingConfig,
    private val debugChecker: DebuggableChecker,
    private val context: Context,
    private val builder: JsonObjectBuilder
) {
    fun collect(): JsonElement? {
        // JsonObjectBuilder.put returns the value previously stored under the key, so collect
        // yields null unless the key was already set.
        return builder.put("isDebuggable", if (config.shouldCheckDebuggable) {
            JsonPrimitive(debugChecker.isDebuggable(context))
        } else {
            JsonNull
        })
    }
}
