package com.talreria.profiling

import android.content.Context

/**
 * One source of device properties: its payload goes into the device info under [name], with
 * the hashes it computes.
 */
interface Collector {
    val name: String

    suspend fun collect(context: Context): ProfilingResult
}

typealias ProfileCollector3 = Collector
