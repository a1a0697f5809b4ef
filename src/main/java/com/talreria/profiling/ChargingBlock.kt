package com.talreria.profiling

import android.os.BatteryManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Adds isCharging to the caller's builder; nothing is read until invoked.
 */
internal class ChargingBlock(private val builder: JsonObjectBuilder,
                   private val manager: BatteryManager): (() -> Unit) {
    override fun invoke() {
        builder.put("isCharging", manager.isCharging)
    }
}
