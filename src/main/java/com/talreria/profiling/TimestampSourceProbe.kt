/*
 * Appends the camera sensor's timestamp source value to builder, and also to compactBuilder when
 * compact is false. Nothing is appended when the characteristic is unavailable.
 */
package com.talreria.profiling

import android.annotation.SuppressLint
import android.hardware.camera2.CameraCharacteristics

internal class TimestampSourceProbe(
    private val characteristics: CameraCharacteristics,
    private val builder: StringBuilder,
    private val compact: Boolean,
    private val compactBuilder: StringBuilder,
) : () -> Unit {
    @SuppressLint("InlinedApi")
    override fun invoke() {
        characteristics.get(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE)?.also { source ->
            builder.append(source)
            if (!compact) {
                compactBuilder.append(source)
            }
        }
    }
}
