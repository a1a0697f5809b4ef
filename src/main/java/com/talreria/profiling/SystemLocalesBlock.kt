/*
 * Passes the system locales to the sink as a JSON primitive holding a comma-separated language-tag
 * string. invoke needs API 33 and a non-null manager; otherwise the !! throws.
 */
package com.talreria.profiling

import android.app.LocaleManager
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonPrimitive

internal class SystemLocalesBlock(
    private val sink: (JsonPrimitive) -> Unit,
    private val localeManager: LocaleManager?
) : () -> Unit {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun invoke() {
        sink(JsonPrimitive(localeManager!!.systemLocales.toLanguageTags()))
    }
}
