/*
 * Names the locale system service for the shared service-reading base and turns it into a JSON
 * payload through a system-locales block.
 */
package com.talreria.profiling

import android.app.LocaleManager
import android.content.Context
import android.os.Build
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

internal class LocaleInfoCollector : SystemServiceProps() {
    override fun serviceName(): String = Context.LOCALE_SERVICE

    override fun readServiceInfo(
        context: Context,
        systemService: Any,
    ): ProfilingResult {
        val localeManager = systemService as LocaleManager?
        var result: JsonElement = JsonNull
        val block =
            SystemLocalesBlock(
                sink = { result = it },
                localeManager = localeManager,
            )
        // LocaleManager exists only from Android 13, so the block runs only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                block.invoke()
            } catch (e: Exception) {
            }
        }
        return ProfilingResult(payload = result)
    }
}
