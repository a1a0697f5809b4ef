/*
 * Writes whether a location was reported as mocked into a JSON object under isMock.
 * Location.isMock needs API 31, as the annotation marks.
 */
package com.talreria.profiling

import android.location.Location
import android.os.Build
import androidx.annotation.RequiresApi
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class MockLocationProbe(
    private val json: JsonObjectBuilder,
    private val location: Location,
) : () -> Unit {
    @RequiresApi(Build.VERSION_CODES.S)
    override fun invoke() {
        json.put("isMock", location.isMock)
    }
}
