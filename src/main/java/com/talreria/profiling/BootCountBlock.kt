/*
 * Writes the device's global boot count setting into the shared JSON builder under "boot_count"
 * when invoked; a missing setting is stored as JSON null.
 */
package com.talreria.profiling

import android.content.ContentResolver
import android.provider.Settings
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class BootCountBlock(
    private val jsonBuilder: JsonObjectBuilder,
    private val resolver: ContentResolver
) : () -> Unit {
    override fun invoke() {
        jsonBuilder.put(
            "boot_count",
            Settings.Global.getString(resolver, Settings.Global.BOOT_COUNT)
        )
    }
}
