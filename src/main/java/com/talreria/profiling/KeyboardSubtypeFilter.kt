/*
 * For one input method, takes its enabled subtypes, including implicitly selected ones, keeps
 * those whose mode is "keyboard", and joins them with the formatter. No match gives an empty
 * string.
 */
package com.talreria.profiling

import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager

class KeyboardSubtypeFilter(private val inputMethodManager: InputMethodManager): (InputMethodInfo)-> String {
    override fun invoke(properties: InputMethodInfo): String {
        return inputMethodManager
            .getEnabledInputMethodSubtypeList(properties, true)
            .filter { it.mode == "keyboard" }
            .joinToString(transform = InputMethodSubtypeFormatter.Companion.formatter)
    }
}
