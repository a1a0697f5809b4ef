/*
 * Writes one key and its string value into whatever JSON object builder it is invoked on, so it
 * can serve as an addJsonObject block.
 */
package com.talreria.profiling

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Builder for a simple key-value object
 */
class KeyValueJsonBuilder(
    private val key: String,
    private val value: String
) : Function1<JsonObjectBuilder, kotlin.Unit> {
    
    override fun invoke(builder: JsonObjectBuilder) {
        builder.put(key, value)
    }
}
