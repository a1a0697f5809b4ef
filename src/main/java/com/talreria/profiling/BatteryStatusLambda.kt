/*
 * Copies several BatteryManager integer properties into a JSON builder, one key per entry in a
 * fixed name-to-id map.
 */
package com.talreria.profiling

import android.os.BatteryManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class BatteryStatusLambda(
    private val batteryManager: BatteryManager,
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(jsonBuilder: JsonObjectBuilder) {
        val properties =
            mapOf("CURRENT_NOW" to 2, "CAPACITY" to 4, "CHARGE_COUNTER" to 1, "CURRENT_AVERAGE" to 3, "ENERGY_COUNTER" to 5)
        properties.forEach { (name, id) ->
            if (id == BatteryManager.BATTERY_PROPERTY_CAPACITY) {
                // The id equal to BATTERY_PROPERTY_CAPACITY is read twice. The raw value goes
                // under NAME_ORIGINAL and a copy divided by 100 goes under NAME, so 85 is stored
                // as 85 and 0.85.
                val original = batteryManager.getIntProperty(id)
                val capacity =
                    batteryManager.getIntProperty(id).let {
                        it.toDouble() / 100
                    }
                jsonBuilder.put("${name}_ORIGINAL", original)
                jsonBuilder.put(name, capacity)
            } else {
                // Every other id is stored under its map name exactly as getIntProperty returns
                // it.
                jsonBuilder.put(name, batteryManager.getIntProperty(id))
            }
        }
    }
}
