/*
 * Stores whatever the profiling object's getDrmId returns under "mediaDrmIdHash" in the shared
 * JSON builder when invoked.
 */
package com.talreria.profiling

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class MediaDrmIdHashBlock(
    private val builder: JsonObjectBuilder,
    private val profiling: TalreriaProfiling
) {
    operator fun invoke() {
        builder.put("mediaDrmIdHash", profiling.getDrmId())
    }
}
