/*
 * Records whether the display can report an HDR/SDR ratio, under "isHdrSdrRatioAvailable"; that
 * property exists only on API 34 and later.
 */
package com.talreria.profiling

import android.view.Display
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class HdrSdrRatioAction(
    private val jsonBuilder: JsonObjectBuilder,
    private val display: Display
) : () -> Unit {

    override fun invoke() {
        jsonBuilder.put(
            "isHdrSdrRatioAvailable",
            display.isHdrSdrRatioAvailable
        )
    }
}
