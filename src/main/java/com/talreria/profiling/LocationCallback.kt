package com.talreria.profiling

import android.location.Location
import android.os.CancellationSignal
import java.util.function.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes a current-location request with the fix, or null when none was found. A request
 * already cancelled through [signal] is left alone.
 */
internal class LocationCallback(
    private val continuation: CancellableContinuation<Location?>,
    private val signal: CancellationSignal,
) : Consumer<Location?> {
    override fun accept(location: Location?) {
        if (!signal.isCanceled && continuation.isActive) continuation.resume(location)
    }
}
