/*
 * Reads the secure setting "rtt_calling_mode" and writes it into the JSON builder under the same
 * key and into the text builder. A missing setting becomes JSON null and the text "null".
 */
package com.talreria.profiling

import android.content.ContentResolver
import android.provider.Settings
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class RttCallingModeBlock(
    private val resolver: ContentResolver,
    private val jsonBuilder: JsonObjectBuilder,
    private val textBuilder: java.lang.StringBuilder
) : () -> Unit {
    override fun invoke() {
        val mode = Settings.Secure.getString(resolver, "rtt_calling_mode")
        jsonBuilder.put("rtt_calling_mode", mode)
        textBuilder.append(mode)
    }
}
