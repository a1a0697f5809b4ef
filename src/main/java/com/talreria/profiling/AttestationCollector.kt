/*
 * Appends whether the device policy manager supports unique device attestation to both
 * caller-owned text buffers when invoked.
 */
package com.talreria.profiling

import android.app.admin.DevicePolicyManager

class AttestationCollector(
    private val devicePolicyManager: DevicePolicyManager,
    private val logBuilder: StringBuilder,
    private val stateBuilder: StringBuilder
) : () -> Unit {
    override fun invoke() {
        val supported = devicePolicyManager.isUniqueDeviceAttestationSupported
        logBuilder.append(supported)
        stateBuilder.append(supported)
    }
}
