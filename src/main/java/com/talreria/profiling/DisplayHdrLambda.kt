/*
 * Records a display's HDR and wide-colour-gamut flags into three sinks at once: a text builder, a
 * growing byte array and a JSON object.
 */
package com.talreria.profiling

import android.view.Display
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class DisplayHdrLambda(private val display: Display, private val builder: StringBuilder, private val bytes: Ref.ObjectRef<ByteArray>, private val json: JsonObjectBuilder) : () -> Unit {
    override fun invoke() {
        val isHdr = display.isHdr
        val isWideColorGamut = display.isWideColorGamut
        // Booleans are appended with no separator, so true then false gives truefalse.
        builder.append(isHdr)
        builder.append(isWideColorGamut)
        // Each append builds a new array; the ObjectRef lets the caller see the grown array after
        // invoke returns.
        bytes.element = bytes.element + isHdr.toString().encodeToByteArray()
        bytes.element = bytes.element + isWideColorGamut.toString().encodeToByteArray()
        json.put("isHdr", isHdr)
        json.put("isWideColorGamut", isWideColorGamut)
    }
}
