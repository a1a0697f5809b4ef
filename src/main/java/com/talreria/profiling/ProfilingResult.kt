package com.talreria.profiling

import kotlinx.serialization.json.JsonElement

/**
 * The hash fields stay null when a profiler does not compute them. payload may be JsonNull when
 * only hashes are reported.
 */
internal data class ProfilingResult(
    val payload: JsonElement,
    val stableHashStringBase64: String? = null,
    val uniqueHashStringBase64: String? = null,
    val hashStringBase64: String? = null,
)
