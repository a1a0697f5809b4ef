/*
 * Carries one collector's JSON payload plus up to three optional Base64 hash strings.
 */
package com.talreria.profiling

import kotlinx.serialization.json.JsonElement

data class ProfilingResult(
    val payload: JsonElement,
    val stableHashBase64: String? = null,
    val uniqueHashBase64: String? = null,
    val hashBase64: String? = null,
)
