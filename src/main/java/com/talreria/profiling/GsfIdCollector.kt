/*
 * Suspends while the profiling object derives a value from the context, then stores what it
 * returns under gsfIdHash.
 */
package com.talreria.profiling

import android.content.Context
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class GsfIdCollector(
    private val jsonBuilder: JsonObjectBuilder,
    private val profiling: TalreriaProfiling,
    private val context: Context
) {
    suspend fun collect() {
        jsonBuilder.put("gsfIdHash", profiling.getGsfId(context))
    }
}
