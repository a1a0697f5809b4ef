/*
 * When invoked, nests the object returned by DisplayInfoBlock for the display under the "model"
 * key of the shared builder. It passes along the given string builder and byte-array reference.
 */
package com.talreria.profiling

import android.view.Display
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.putJsonObject
import kotlin.jvm.internal.Ref

class DisplayInfoLambda(
    private val display: Display,
    private val stringBuilder: StringBuilder,
    private val modelRef: Ref.ObjectRef<ByteArray>,
    private val jsonBuilder: JsonObjectBuilder,
) : () -> Unit {
    override fun invoke() {
        jsonBuilder.putJsonObject("model", DisplayInfoBlock(display, stringBuilder, modelRef))
    }
}
