/*
 * Turns a one-shot location request from the given provider into a suspending call. On API 30 and
 * later it uses getCurrentLocation, which delivers its result through LocationCallback on an
 * IO-dispatcher executor. Older versions register SingleLocationListener with requestSingleUpdate
 * and make the same CancellationSignal remove that listener. Both paths forward coroutine
 * cancellation to the signal through CancellationListener.
 */
package com.talreria.profiling

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

class LocationRequester(private val locationManager: LocationManager?, private val provider: String) {

    @SuppressLint("MissingPermission")
    suspend fun requestLocation(): Location? {
        return suspendCancellableCoroutine { continuation ->
            try {
                val cancellationSignal = CancellationSignal()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    locationManager?.getCurrentLocation(
                        provider,
                        cancellationSignal,
                        Dispatchers.IO.asExecutor(),
                        LocationCallback(continuation, cancellationSignal)
                    )
                } else {
                    val listener = SingleLocationListener(continuation)
                    locationManager?.requestSingleUpdate(
                        provider,
                        listener,
                        Looper.myLooper()
                    )
                    // Ties removal of the listener to the signal, so cancelling the coroutine also
                    // stops the pending update.
                    cancellationSignal.setOnCancelListener {
                        locationManager?.removeUpdates(listener)
                    }
                }
                continuation.invokeOnCancellation(CancellationListener(cancellationSignal))
            } catch (ex: Exception) {
                continuation.resumeWithException(ex)
            }
        }
    }
}
