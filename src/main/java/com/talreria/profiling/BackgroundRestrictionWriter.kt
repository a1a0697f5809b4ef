package com.talreria.profiling

import android.app.ActivityManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Adds whether the user restricted this app's background work; needs API 28.
 */
internal class BackgroundRestrictionWriter(
    private val builder: JsonObjectBuilder,
    private val activityManager: ActivityManager,
) : () -> Unit {
    override fun invoke() {
        builder.put("isBackgroundRestricted", activityManager.isBackgroundRestricted)
    }
}
