/*
 * Maps a sensor to its name, for use as a transform over sensor collections.
 */
package com.talreria.profiling

import android.hardware.Sensor

object SensorNameMapper : Function1<Sensor, String> {
    override fun invoke(sensor: Sensor): String = sensor.name
}
