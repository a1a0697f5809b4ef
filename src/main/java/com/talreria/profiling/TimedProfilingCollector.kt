/*
 * Runs one device profiling pass under the configured timeout. Any thrown error, including timeout
 * and cancellation, is mapped to an SDK exception and returned as a failed Result instead of being
 * thrown.
 */
package com.talreria.profiling

import android.content.Context
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

// Runs device profiling under the configured timeout and maps failures to SDK exceptions.
internal class TimedProfilingCollector(
    private val config: ProfilingConfig,
    private val profiling: TalreriaProfiling,
    private val context: Context,
    private val uuid: UUID
) {
    suspend fun collect(): Result<String> = try {
        // A zero or negative timeout is rejected before any profiling starts.
        if (config.timeoutMilliseconds <= 0) throw ConfigException("timeoutMilliseconds must be greater than 0")
        withTimeout(config.timeoutMilliseconds) { ProfileDeviceCoroutine(config, profiling, context, uuid)() }
    } catch (e: Throwable) {
        Result.failure(
            when (e) {
                is TimeoutCancellationException -> ProfilingTimeoutException()
                is CancellationException -> ProfilingCancellationException()
                is TalreriaException -> e
                else -> InternalException(e.message.toString(), e)
            }
        )
    }
}
