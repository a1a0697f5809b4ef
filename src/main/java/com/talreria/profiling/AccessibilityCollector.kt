/*
 * Reads the secure setting for display color inversion through the given content resolver and
 * writes it into a shared JSON builder when invoked.
 */
package com.talreria.profiling

import android.content.ContentResolver
import android.provider.Settings
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class AccessibilityCollector(
    private val jsonBuilder: JsonObjectBuilder,
    private val contentResolver: ContentResolver
) : () -> Unit {
    override fun invoke() {
        val inversion = Settings
            .Secure
            .getString(contentResolver, "accessibility_display_inversion_enabled")
        // Settings.Secure.getString returns null when the setting is absent, so the key is then
        // written as a JSON null.
        jsonBuilder.put("accessibility_display_inversion_enabled", inversion)
    }
}
