/*
 * Suspends until the profiling object's getSignals returns for this context and config, then
 * stores that result under "flags" in the shared JSON builder.
 */
package com.talreria.profiling

import android.content.Context
import kotlinx.serialization.json.JsonObjectBuilder

internal class FlagsSignalBlock(
    private val builder: JsonObjectBuilder,
    private val profiling: TalreriaProfiling,
    private val context: Context,
    private val config: ProfilingConfig
) {
    suspend operator fun invoke() {
        builder.put("flags", profiling.getSignals(context, config))
    }
}
