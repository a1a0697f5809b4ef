/*
 * Resumes the waiting coroutine with the location delivered to this listener, turning the
 * single-update callback into the result of a suspending call.
 */
package com.talreria.profiling

import android.location.Location
import android.location.LocationListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SingleLocationListener(private val continuation: CancellableContinuation<Location>) :
    LocationListener {

    override fun onLocationChanged(location: Location) {
        continuation.resume(location)
    }
}
