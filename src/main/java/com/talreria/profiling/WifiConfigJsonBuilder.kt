/*
 * Writes a saved Wi-Fi configuration's status, SSID and BSSID into a JSON object. A null SSID or
 * BSSID is written as JSON null, because put wraps the nullable string.
 */
package com.talreria.profiling

import android.net.wifi.WifiConfiguration
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Builder for individual WiFi configuration JSON objects
 */
class WifiConfigJsonBuilder(
    private val configuration: WifiConfiguration
) : Function1<JsonObjectBuilder, kotlin.Unit> {
    
    override fun invoke(builder: JsonObjectBuilder) {
        builder.put("status", configuration.status)
        builder.put("SSID", configuration.SSID)
        builder.put("BSSID", configuration.BSSID)
    }
}
