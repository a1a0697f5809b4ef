/*
 * Lists every sensor from the sensor manager, sorts them, and appends names to one buffer and
 * names with vendors to another. It returns the hashes of both buffers with no JSON payload.
 */
package com.talreria.profiling

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import kotlinx.serialization.json.JsonNull

class SensorCollector : SystemServiceProps() {
    override fun serviceName(): String = Context.SENSOR_SERVICE

    override fun readServiceInfo(context: Context, service: Any): ProfileResult {
        val sensorManager = service as SensorManager
        val signalBuilder = StringBuilder()
        val stateBuilder = StringBuilder()
        // If listing throws, appending stops and whatever was built so far is hashed.
        runCatching {
            val sensors = sensorManager.getSensorList(Sensor.TYPE_ALL)
            // Sorting by type then name makes the text independent of the order the system reports
            // sensors, so the same set gives the same hashes.
            val sorted = sensors.sortedWith(
                compareBy<Sensor>({ it.type }, { it.name })
            )
            sorted.forEach { sensor ->
                runIfSdkAtLeast(Build.VERSION_CODES.N) { signalBuilder.append(sensor.name) }
                stateBuilder.append(sensor.name).append(sensor.vendor)
            }
        }
        return ProfileResult(
            JsonNull, hashBuilder(signalBuilder), hashBuilder(stateBuilder)
        )
    }
}
