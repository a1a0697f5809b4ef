/*
 * Adds one JSON object per configured network from the WifiManager to the array, and fills each
 * object with WifiConfigJsonBuilder.
 */
package com.talreria.profiling

import android.net.wifi.WifiManager
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject

/**
 * Builder for WiFi networks array
 */
class WifiNetworksArrayBuilder(
    private val manager: WifiManager
) : Function1<JsonArrayBuilder, kotlin.Unit> {
    
    override fun invoke(builder: JsonArrayBuilder) {
        // Entries keep the order of the returned list, and an empty list leaves the array empty.
        manager.configuredNetworks.forEach { configuration ->
            builder.addJsonObject(WifiConfigJsonBuilder(configuration))
        }
    }
}
