/*
 * Fills a JSON array with the service name of each enabled input method, in the order
 * InputMethodManager returns them. It is used as a lambda receiving a JsonArrayBuilder, and an
 * empty enabled list leaves the array empty.
 */
package com.talreria.profiling

import android.view.inputmethod.InputMethodManager
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.add

internal class InputMethodListBuilder(
    private val inputMethodManager: InputMethodManager,
) : (JsonArrayBuilder) -> Unit {

    override fun invoke(builder: JsonArrayBuilder) {
        inputMethodManager.enabledInputMethodList.forEach { enabledIme ->
            builder.add(enabledIme.serviceName)
        }
    }
}
