/*
 * Writes the display's current state under "displayState" into the shared JSON builder, which the
 * caller builds afterwards.
 */
package com.talreria.profiling

import android.view.Display
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class DisplayStateAction(
    private val jsonBuilder: JsonObjectBuilder,
    private val display: Display
) : () -> Unit {

    override fun invoke() {
        jsonBuilder.put(
            "displayState",
            display.state
        )
    }
}
