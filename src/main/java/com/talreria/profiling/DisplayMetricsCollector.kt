/*
 * Reads the display's metrics and records density DPI, shorter side, longer side and density in
 * three places. They are appended to a shared string builder, appended as UTF-8 bytes to the array
 * in a shared reference, and put into the given JSON object. The caller owns the builder and the
 * reference and reads their accumulated contents afterwards.
 */
package com.talreria.profiling

import android.util.DisplayMetrics
import android.view.Display
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class DisplayMetricsCollector(
    private val display: Display,
    private val builder: StringBuilder,
    private val bytesRef: Ref.ObjectRef<ByteArray>,
) : (JsonObjectBuilder) -> Unit {
    override fun invoke(json: JsonObjectBuilder) {
        val displayMetrics = DisplayMetrics().also { display.getMetrics(it) }
        val densityDpi = displayMetrics.densityDpi
        val widthPixels = displayMetrics.widthPixels
        val heightPixels = displayMetrics.heightPixels
        val density = displayMetrics.density
        // Sorting the sides removes orientation: a 1080x2400 screen gives 1080 and 2400 in
        // portrait and landscape alike.
        val smallestScreenSize = min(widthPixels, heightPixels)
        val largestScreenSize = max(widthPixels, heightPixels)

        // Values are appended with no separator, so dpi 440 then side 1080 gives "4401080".
        builder.append(densityDpi)
        builder.append(smallestScreenSize)
        builder.append(largestScreenSize)
        builder.append(density)
        // Each += allocates a new array and stores it back into the reference, so the caller must
        // read the reference rather than keep the old array.
        bytesRef.element += densityDpi.toString().encodeToByteArray()
        bytesRef.element += smallestScreenSize.toString().encodeToByteArray()
        bytesRef.element += largestScreenSize.toString().encodeToByteArray()
        bytesRef.element += density.toString().encodeToByteArray()
        json.put("densityDpi", densityDpi)
        // These keys receive the sorted shorter and longer sides, not the raw width and height.
        json.put("widthPixels", smallestScreenSize)
        json.put("heightPixels", largestScreenSize)
        json.put("density", density)
    }
}
