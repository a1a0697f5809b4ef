package com.talreria.profiling

import android.view.inputmethod.InputMethodSubtype

/**
 * Names a keyboard subtype by its language tag, e.g. "en-US".
 */
internal class InputMethodSubtypeFormatter : (InputMethodSubtype) -> CharSequence {
    override fun invoke(subtype: InputMethodSubtype): CharSequence = subtype.languageTag

    companion object {
        val formatter = InputMethodSubtypeFormatter()
    }
}
