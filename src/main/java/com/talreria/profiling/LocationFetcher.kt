/*
 * Shares one location stream across all callers: under the mutex, the first call marks loading and
 * starts ProfileCollector on the IO dispatcher, and each call then returns a flow over
 * locationFlow.
 */
package com.talreria.profiling

import android.content.Context
import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object LocationFetcher {
    val locationFlow = MutableStateFlow<Location?>(null)
    /**
     * Set once and never cleared in this object, so later calls never start ProfileCollector
     * again.
     */
    val loadingFlow = MutableStateFlow(false)
    val lock = Mutex()

    // Starts loading only once; every caller waits for the first non-null location
    suspend fun fetchLocation(context: Context, location: Location?): Flow<Location> = lock.withLock {
        if (!loadingFlow.value) {
            loadingFlow.value = true
            withContext(Dispatchers.IO) { ProfileCollector(location,context) }
        }
        // As locationFlow is a state flow, a caller arriving after a location is set gets it at
        // once; the location argument only matters on the first call.
        locationFlow.filterNotNull().take(1)
    }
}
