/*
 * Builds a hash input from the name and vendor id of every input device that can be read, and
 * returns it with no JSON payload. Ids are sorted first, so the same set of devices gives the same
 * string whatever order InputManager lists them in.
 */
package com.talreria.profiling

import android.content.Context
import android.hardware.input.InputManager
import kotlinx.serialization.json.JsonNull

internal class InputDeviceInfoCollector : SystemServiceProps() {
    override fun serviceName(): String =
        Context.INPUT_SERVICE

    override fun readServiceInfo(
        context: Context,
        service: Any,
    ): ProfilingResult {
        val inputManager = service as InputManager

        val hashBase = StringBuilder()
        // A failure partway through the loop keeps whatever was appended up to that point.
        runCatching {
            val ids = inputManager.inputDeviceIds
            if (ids != null) {
                ids.sorted().forEach { id ->
                    val dev = inputManager.getInputDevice(id)
                    // A device that cannot be resolved is skipped instead of ending the loop.
                    if (dev != null) {
                        hashBase.append(dev.name).append(dev.vendorId)
                    }
                }
            }
        }

        // JsonNull as the payload means this collector contributes only to the hash.
        return ProfilingResult(JsonNull, hashBase64 = hashBuilder(hashBase))
    }
}
