package com.talreria.profiling

import android.os.BatteryManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Adds the battery's computed remaining charge time, unchanged, to the caller's builder.
 */
internal class ChargeTimeBlock(private val builder: JsonObjectBuilder,
                               private val manager: BatteryManager): () -> Unit {
    override fun invoke() {
        builder.put("computedChargeTimeRemaining", manager.computeChargeTimeRemaining())
    }
}
