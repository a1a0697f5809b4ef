package com.talreria.profiling

import android.app.KeyguardManager
import android.content.Context
import java.security.Security
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * Collects information about the keyguard and device security features.
 *
 * This class uses [android.app.KeyguardManager] to gather information about
 * the keyguard state. It also retrieves installed security providers.
 *
 * The collected data includes:
 * - Whether the keyguard is locked or secure.
 * - Additional keyguard state, where available.
 * - A list of installed security providers.
 */
internal class KeyguardSignal : SystemServiceProps() {
    override fun readServiceInfo(context: Context, service: Any): ProfilingResult {
        // Throws ClassCastException if the service passed in is not a KeyguardManager.
        val manager = service as KeyguardManager
        // Only security provider names feed the unique hash; keyguard states go into the JSON
        // alone.
        val uniqueHashData = StringBuilder()

        val payload = buildJsonObject {
            val jsonData = this

            jsonData.put("isKeyguardLocked", manager.isKeyguardLocked)
            jsonData.put("isKeyguardSecure", manager.isKeyguardSecure)

            val lockedState = LockedStateCollector(jsonData, manager)

            // Each optional read is isolated so a failure drops just that field.
            try {
                lockedState()
            } catch (e: Exception) {
            }

            val deviceSecure = DeviceSecureCollector(jsonData, manager)
            try {
                deviceSecure()
            } catch (e: Exception) {
            }

            runCatching {
                jsonData.putJsonArray("securityProviders") {
                    // Sorted so the hash does not depend on provider registration order.
                    Security.getProviders().map { it.name }.sorted().forEach {
                        add(it)
                        uniqueHashData.append(it)
                    }
                }
            }
        }

        return ProfilingResult(payload = payload, uniqueHashBase64 = HashUtils.hashBuilder(uniqueHashData))
    }

    override fun serviceName() = Context.KEYGUARD_SERVICE
}
