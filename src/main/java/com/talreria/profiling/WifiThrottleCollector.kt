/*
 * Writes whether Wi-Fi scan throttling is on to a shared builder; the WifiManager call exists from
 * API 30.
 */
package com.talreria.profiling

import android.net.wifi.WifiManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class WifiThrottleCollector(
    val builder: JsonObjectBuilder,
    val systemWifiManager: WifiManager,
) : () -> Unit {
    override fun invoke() {
        builder.put("isScanThrottleEnabled", systemWifiManager.isScanThrottleEnabled())
    }
}
