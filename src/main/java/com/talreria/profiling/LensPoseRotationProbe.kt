/*
 * Appends each element of the camera's lens pose rotation array to builder, and also to
 * compactBuilder when compact is false. Nothing is appended when the characteristic is absent.
 */
package com.talreria.profiling

import android.hardware.camera2.CameraCharacteristics

internal class LensPoseRotationProbe(
    private val characteristics: CameraCharacteristics,
    private val builder: StringBuilder,
    private val compact: Boolean,
    private val compactBuilder: StringBuilder,
) : () -> Unit {
    override fun invoke() {
        characteristics.get(CameraCharacteristics.LENS_POSE_ROTATION)?.forEach { value ->
            builder.append(value)
            if (!compact) {
                compactBuilder.append(value)
            }
        }
    }
}
