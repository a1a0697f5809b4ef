/*
 * Appends whether the device supports device-ID attestation to text and then to jsonText. The
 * DevicePolicyManager property it reads requires API 31, as the annotation on invoke states.
 */
package com.talreria.profiling

import android.app.admin.DevicePolicyManager
import android.os.Build
import androidx.annotation.RequiresApi

internal class DeviceIdAttestationBlock(
    private val manager: DevicePolicyManager,
    private val text: java.lang.StringBuilder,
    private val jsonText: StringBuilder
) : () -> Unit {
    @RequiresApi(Build.VERSION_CODES.S)
    override fun invoke() {
        val deviceIdAttestationSupported = manager.isDeviceIdAttestationSupported
        text.append(deviceIdAttestationSupported)
        jsonText.append(deviceIdAttestationSupported)
    }
}
