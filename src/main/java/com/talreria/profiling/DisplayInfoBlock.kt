/*
 * Reads the display's product information and writes five fields of it into the given JSON
 * builder. Those values are also appended as text to the shared identity buffer, and part of them
 * is appended as bytes to the shared hash array. Both outputs are owned by the caller and
 * accumulate across calls.
 */
package com.talreria.profiling

import android.view.Display
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

// Writes the display's product info into a JSON object and feeds it into the identity text and hash bytes.
internal class DisplayInfoBlock(
    private val display: Display,
    private val deviceIdentity: StringBuilder,
    private val hashAccumulator: Ref.ObjectRef<ByteArray>
) : (JsonObjectBuilder) -> Unit {

    override fun invoke(builder: JsonObjectBuilder) {
        // This can be null. All five values are then null: they are appended as the text "null"
        // and written as JSON nulls.
        val deviceProductInfo = display.deviceProductInfo
        val name: String? = deviceProductInfo?.name
        val modelYear: Int? = deviceProductInfo?.modelYear
        val manufactureWeek: Int? = deviceProductInfo?.manufactureWeek
        val manufactureYear: Int? = deviceProductInfo?.manufactureYear
        val productId: String? = deviceProductInfo?.productId

        // A StringBuilder appends null values as the text "null", so absent fields still add
        // characters.
        deviceIdentity.append(name)
        deviceIdentity.append(modelYear)
        deviceIdentity.append(manufactureWeek)
        deviceIdentity.append(manufactureYear)
        deviceIdentity.append(productId)

        // Name bytes are only added when the name exists, but the three numbers below always add
        // bytes, "null" when missing. productId never enters the hash.
        if (name != null) {
            // Array plus produces a new array, so the result is stored back into the shared holder
            // for the caller to see.
            hashAccumulator.element = hashAccumulator.element + name.toByteArray()
        }
        hashAccumulator.element = hashAccumulator.element + modelYear.toString().toByteArray()
        hashAccumulator.element = hashAccumulator.element + manufactureWeek.toString().toByteArray()
        hashAccumulator.element = hashAccumulator.element + manufactureYear.toString().toByteArray()

        builder.put("name", name)
        builder.put("modelYear", modelYear)
        builder.put("manufactureWeek", manufactureWeek)
        builder.put("manufactureYear", manufactureYear)
        builder.put("productId", productId)
    }
}
