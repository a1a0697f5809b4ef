/*
 * Adds a nested mode object holding the display's refresh rate and physical pixel size, and also
 * feeds those values to the shared text builder and byte array.
 */
package com.talreria.profiling

import android.view.Display
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

class DisplayModeJsonLambda(private val display: Display, private val builder: StringBuilder, private val bytes: Ref.ObjectRef<ByteArray>, val json: JsonObjectBuilder) : () -> Unit {

    override fun invoke() {
        json.putJsonObject("mode") {
            val mode = display.mode
            val refreshRate = mode.refreshRate
            val physicalWidth = mode.physicalWidth
            val physicalHeight = mode.physicalHeight

            // Only the two dimensions reach the text builder; the refresh rate goes only to the
            // bytes and the JSON.
            builder.append(physicalWidth)
            builder.append(physicalHeight)
            // Values are stored as decimal strings with no separators, so 60.0, 1080 and 2400
            // become the bytes of 60.010802400.
            bytes.element = bytes.element + refreshRate.toString().encodeToByteArray()
            bytes.element = bytes.element + physicalWidth.toString().encodeToByteArray()
            bytes.element = bytes.element + physicalHeight.toString().encodeToByteArray()

            // Inside putJsonObject, put targets the nested mode object, not the outer builder.
            put("refreshRate", refreshRate)
            put("physicalWidth", physicalWidth)
            put("physicalHeight", physicalHeight)
        }
    }
}
