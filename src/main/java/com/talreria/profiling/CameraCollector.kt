/*
 * Collects camera details through a CameraInfoCollector, which fills two builders: one with unique
 * values and one with full values. The result is a ProfilingResult holding JSON null plus the
 * hashes of both builders.
 */
package com.talreria.profiling

import android.content.Context
import android.hardware.camera2.CameraManager
import kotlinx.serialization.json.JsonNull

class CameraCollector : SystemServiceProps() {
    /**
     * A service of any other type throws ClassCastException here, before collection starts.
     */
    override fun readServiceInfo(context: Context, service: Any) = readServiceInfo(context, service as CameraManager)
    fun readServiceInfo(context: Context, systemService: CameraManager): ProfilingResult {
        val cameraFeatureUniqueValues = StringBuilder()
        val cameraFeatureFullValues = StringBuilder()

        // Exceptions are swallowed, so the hashes cover whatever was appended before a failure.
        try {
            CameraInfoCollector(systemService, cameraFeatureFullValues, cameraFeatureUniqueValues).invoke()
        } catch (e: Exception) {}

        return ProfilingResult(JsonNull, cameraFeatureUniqueValues.hashBuilder(), cameraFeatureFullValues.hashBuilder())
    }

    override fun serviceName(): String = "camera"
}
