package com.talreria.profiling

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.add

/**
 * Adds each configured certificate pin as given.
 */
internal class PinnedCertificatesBlock(
    private val config: ProfilingConfig,
) : (JsonArrayBuilder) -> Unit {
    override fun invoke(builder: JsonArrayBuilder) {
        config.certificateHashesToPinSha256.forEach { builder.add(it) }
    }
}
