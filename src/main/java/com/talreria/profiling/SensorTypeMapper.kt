/*
 * Maps a Sensor to its integer type, usable as a function value.
 */
package com.talreria.profiling

import android.hardware.Sensor

internal object SensorTypeMapper : (Sensor) -> Int {
    override fun invoke(sensor: Sensor): Int {
        return sensor.type
    }
}
