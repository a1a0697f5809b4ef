/*
 * Turns each camera's characteristics into two strings that the caller owns and hashes later. The
 * full builder gets every camera, and the unique builder skips cameras that report
 * LENS_FACING_EXTERNAL. Calling the instance walks the camera ids in sorted order and appends a
 * fixed sequence of values for each one, with no separators. Keys a camera lacks are skipped, not
 * written. Reads that can throw are guarded one by one, so a failure drops only that value.
 */
package com.talreria.profiling

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build

/**
 * @see CameraManager
 */
@Suppress("DEPRECATION", "NewApi")
internal class CameraInfoCollector(
    private val manager: CameraManager,
    private val fullBuilder: StringBuilder,
    private val uniqueBuilder: StringBuilder
) : () -> Unit {

    /**
     * Both builders are only appended to and never cleared, so invoking this twice on the same
     * builders writes the text twice.
     */
    override fun invoke() {
        // Sorting the ids makes the append order independent of the order in which the system
        // lists cameras.
        manager.cameraIdList.sorted().forEach { cameraId ->
            manager.getCameraCharacteristics(cameraId).let { characteristic ->
                val facing = characteristic.get(CameraCharacteristics.LENS_FACING)
                // External cameras are left out of the unique hash
                val externalCamera = facing == CameraCharacteristics.LENS_FACING_EXTERNAL

                // Values are written back to back, so id "0" with facing 1 and orientation 90
                // begins the text as "0190".
                fullBuilder.append(cameraId)
                if (!externalCamera) uniqueBuilder.append(cameraId)

                // A null facing is simply omitted, and since null never equals the external
                // constant, that camera still feeds the unique builder.
                facing?.let {
                    fullBuilder.append(it)
                    if (!externalCamera) uniqueBuilder.append(it)
                }

                characteristic.get(CameraCharacteristics.SENSOR_ORIENTATION)?.let {
                    fullBuilder.append(it)
                    if (!externalCamera) uniqueBuilder.append(it)
                }

                characteristic.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)?.let {
                    fullBuilder.append(it)
                    if (!externalCamera) uniqueBuilder.append(it)
                }

                // Width is written before height, so a 4000 by 3000 array appends "40003000".
                characteristic.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE)?.also { size ->
                    fullBuilder.append(size.width).append(size.height)
                    if (!externalCamera) uniqueBuilder.append(size.width).append(size.height)
                }

                characteristic.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE)?.also { size ->
                    fullBuilder.append(size.width).append(size.height)
                    if (!externalCamera) uniqueBuilder.append(size.width).append(size.height)
                }

                characteristic.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)?.also { level ->
                    fullBuilder.append(level)
                    if (!externalCamera) uniqueBuilder.append(level)
                }

                // The array is sorted first so the text does not depend on the order in which the
                // device reports the entries.
                characteristic.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.also { lengths ->
                    lengths.sorted().forEach {
                        fullBuilder.append(it)
                        if (!externalCamera) uniqueBuilder.append(it)
                    }
                }

                characteristic.get(CameraCharacteristics.LENS_INFO_AVAILABLE_APERTURES)?.also { apertures ->
                    apertures.sorted().forEach {
                        fullBuilder.append(it)
                        if (!externalCamera) uniqueBuilder.append(it)
                    }
                }

                try {
                    characteristic.get(CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE)?.also {
                        fullBuilder.append(it)
                        if (!externalCamera) uniqueBuilder.append(it)
                    }
                } catch (e: Exception) {
                }

                // physicalCameraIds is only available from API 28; the ids are sorted here for a
                // stable order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        characteristic.physicalCameraIds.sorted().forEach {
                            fullBuilder.append(it)
                            if (!externalCamera) uniqueBuilder.append(it)
                        }
                    } catch (e: Exception) {
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        characteristic.get(CameraCharacteristics.LENS_POSE_ROTATION)?.let {
                            // The pose rotation is a four-value quaternion, copied into a new
                            // array and rendered as bracketed, comma-separated text such as "[0.0,
                            // 0.0, 0.0, 1.0]".
                            floatArrayOf(it[0], it[1], it[2], it[3])
                                .contentToString().also { rotation ->
                                    fullBuilder.append(rotation)
                                    if (!externalCamera) uniqueBuilder.append(rotation)
                                }
                        }
                    } catch (e: Exception) {
                    }
                }

                characteristic.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)?.also { capability ->
                    capability.sorted().forEach {
                        fullBuilder.append(it)
                        if (!externalCamera) uniqueBuilder.append(it)
                    }
                }

                characteristic.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)?.also { maxZoom ->
                    fullBuilder.append(maxZoom)
                    if (!externalCamera) uniqueBuilder.append(maxZoom)
                }
            }
        }
    }
}
