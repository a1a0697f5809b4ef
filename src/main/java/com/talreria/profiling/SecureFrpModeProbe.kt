/*
 * Copies the global secure_frp_mode setting string into a JSON object under the same key. A
 * missing setting is stored as JSON null.
 */
package com.talreria.profiling

import android.content.ContentResolver
import android.provider.Settings
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class SecureFrpModeProbe(
    private val json: JsonObjectBuilder,
    private val resolver: ContentResolver,
) : () -> Unit {
    override fun invoke() {
        json.put(
            "secure_frp_mode",
            Settings.Global.getString(resolver, "secure_frp_mode"),
        )
    }
}
