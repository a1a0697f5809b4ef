/*
 * Writes the keyguard manager's isDeviceSecure value, whether a PIN, pattern or password is set,
 * into the shared JSON builder.
 */
package com.talreria.profiling

import android.app.KeyguardManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class DeviceSecureCollector(
    private val jsonBuilder: JsonObjectBuilder,
    private val keyguardManager: KeyguardManager
) : () -> Unit {
    override fun invoke() {
        jsonBuilder.put("isDeviceSecure", keyguardManager.isDeviceSecure)
    }
}
