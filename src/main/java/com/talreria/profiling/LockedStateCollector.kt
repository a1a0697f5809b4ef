/*
 * Writes the keyguard manager's isDeviceLocked value, whether the device is locked at this moment,
 * into the shared JSON builder.
 */
package com.talreria.profiling

import android.app.KeyguardManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class LockedStateCollector(
    private val jsonBuilder: JsonObjectBuilder,
    private val keyguardManager: KeyguardManager
) : () -> Unit {
    override fun invoke() {
        jsonBuilder.put("isDeviceLocked", keyguardManager.isDeviceLocked)
    }
}
