/*
 * Copies the app's minimum SDK level from its ApplicationInfo into the JSON builder under
 * minSdkVersion.
 */
package com.talreria.profiling

import android.content.pm.ApplicationInfo
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class MinSdkLambda(private val json: JsonObjectBuilder, val info: ApplicationInfo) : () -> Unit {
    override fun invoke() {
        json.put("minSdkVersion", info.minSdkVersion)
    }
}
