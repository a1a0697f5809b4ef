/*
 * Adds the current input method's service name and a list of enabled input methods to a shared
 * JSON builder.
 */
package com.talreria.profiling

import android.view.inputmethod.InputMethodManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

internal class InputMethodCollector2(
    val builder: JsonObjectBuilder,
    val inputMethodManager: InputMethodManager,
) : () -> Unit {
    override fun invoke() {
        val currentInputMethodInfo = inputMethodManager.currentInputMethodInfo
        // Writes a JSON null when no current input method info is available.
        builder.put("currentInputMethodInfo", currentInputMethodInfo?.serviceName)
        builder.putJsonArray("enabledInputMethodList", InputMethodListBuilder(inputMethodManager))
    }
}
