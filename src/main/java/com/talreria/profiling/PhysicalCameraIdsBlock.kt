/*
 * Appends each physical camera ID of the given characteristics to text, and also to hiddenText
 * when logical is false. IDs are sorted first, so the output does not depend on the reported
 * order. invoke requires API 28.
 */
package com.talreria.profiling

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.annotation.RequiresApi

internal class PhysicalCameraIdsBlock(
    private val characteristics: CameraCharacteristics,
    private val text: java.lang.StringBuilder,
    private val logical: Boolean,
    private val hiddenText: StringBuilder
) : () -> Unit {
    @RequiresApi(Build.VERSION_CODES.P)
    override fun invoke() {
        characteristics.physicalCameraIds.sorted().forEach {
            text.append(it)

            if (!logical) {
                hiddenText.append(it)
            }
        }
    }
}
