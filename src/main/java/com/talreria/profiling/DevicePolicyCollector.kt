/*
 * Reads device policy state into two hashes and returns no JSON payload. The full text is fed only
 * by the two attestation blocks on API 31 and up. The unique text also gathers ownership,
 * encryption, auto-time, profile owner and active-admin facts. Each step is wrapped on its own, so
 * a failure or a missing permission drops only that value, and the rest still run in the same
 * fixed order.
 */
package com.talreria.profiling

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Build
import kotlinx.serialization.json.JsonNull

internal class DevicePolicyCollector : SystemServiceProps() {
    override fun serviceName(): String = Context.DEVICE_POLICY_SERVICE

    @SuppressLint("NewApi")
    override fun readServiceInfo(context: Context, service: Any): ProfilingResult {
        val manager = service as DevicePolicyManager
        val full = StringBuilder()
        val unique = StringBuilder()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                AttestationCollector(manager, full, unique)()
            } catch (e: Exception) {
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                DeviceIdAttestationBlock(manager, full, unique)()
            } catch (e: Exception) {
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                OrganizationOwnedBlock(unique, manager)()
            } catch (e: Exception) {
            }
        }

        // Appended values have no separators, so the order of these steps defines the hashed text,
        // and reordering them changes every unique hash.
        runCatching { unique.append(manager.storageEncryptionStatus) }
        try {
            AutoTimeRequiredProbe(unique, manager)()
        } catch (e: Exception) {
        }
        runCatching { unique.append(manager.isDeviceOwnerApp(context.packageName)) }
        try {
            ProfileOwnerProbe(unique, manager, context)()
        } catch (e: Exception) {
        }
        runCatching { unique.append(!manager.activeAdmins.isNullOrEmpty()) }

        return ProfilingResult(
            payload = JsonNull,
            stableHashBase64 = HashUtils.hashBuilder(full),
            uniqueHashBase64 = HashUtils.hashBuilder(unique),
        )
    }
}
