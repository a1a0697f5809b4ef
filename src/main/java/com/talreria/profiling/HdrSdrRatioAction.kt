package com.talreria.profiling

import android.view.Display
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class HdrSdrRatioAction(
    jsonBuilder: JsonObjectBuilder,
    display: Display
) : () -> Unit {

    private val jsonBuilder = jsonBuilder

    private val display = display

    /**
     * Display.isHdrSdrRatioAvailable exists only from API 34, so callers must check the SDK level
     * first.
     */
    override fun invoke() {
        jsonBuilder.put(
            "isHdrSdrRatioAvailable",
            display.isHdrSdrRatioAvailable
        )
    }
}
