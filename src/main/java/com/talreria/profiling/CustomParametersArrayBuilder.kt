/*
 * Fills a JSON array with one single-entry object per custom parameter in the config, building
 * each object through KeyValueJsonBuilder.
 */
package com.talreria.profiling

import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject

/**
 * Builder for custom parameters array
 */
class CustomParametersArrayBuilder(
    private val config: ProfilingConfig
) : Function1<JsonArrayBuilder, kotlin.Unit> {
    
    override fun invoke(builder: JsonArrayBuilder) {
        // Entries follow the collection's iteration order, and an empty collection leaves the
        // array empty.
        config.customParameters.forEach { (key, value) ->
            builder.addJsonObject(KeyValueJsonBuilder(key, value))
        }
    }
}
