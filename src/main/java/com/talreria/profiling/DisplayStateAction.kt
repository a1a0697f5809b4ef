package com.talreria.profiling

import android.view.Display
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class DisplayStateAction(
    jsonBuilder: JsonObjectBuilder,
    display: Display
) : () -> Unit {

    private val jsonBuilder = jsonBuilder

    private val display = display

    override fun invoke() {
        // Stores the raw Display.STATE_* integer, not a name.
        jsonBuilder.put(
            "displayState",
            display.state
        )
    }
}
