/*
 * Writes the uptime in milliseconds at which this process started into the shared JSON builder
 * when invoked.
 */
package com.talreria.profiling

import android.os.Process
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class ProcessStartTimeCollector(private val jsonBuilder: JsonObjectBuilder) : () -> Unit {
    override fun invoke() {
        jsonBuilder.put("startUptimeMillis", Process.getStartUptimeMillis())
    }
}
