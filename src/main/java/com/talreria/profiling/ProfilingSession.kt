/*
 * Exposes a running profiling job, a Deferred of Result<String>, as a ProfilingHandle whose
 * sessionId is its UUID as a string. Callers either suspend on getResult or register a lambda or a
 * ProfilingCallback for completion. In getResult, cancellation of the deferred becomes a failed
 * Result holding ProfilingCancellationException instead of a thrown exception.
 */
package com.talreria.profiling

import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.cancel

internal class ProfilingSession(
    private val id: UUID,
    private val deferred: Deferred<Result<String>>,
) : ProfilingHandle {
    override val sessionId: String = id.toString()

    override suspend fun getResult(): Result<String> =
        if (deferred.isCancelled) {
            Result.failure(ProfilingCancellationException())
        } else {
            try {
                deferred.await()
            } catch (e: CancellationException) {
                if (!deferred.isCancelled) throw e
                Result.failure(ProfilingCancellationException())
            }
        }

    override fun cancel() {
        // Once cancelled, getResult returns a ProfilingCancellationException failure instead of
        // suspending.
        deferred.cancel("Profiling operation cancelled")
    }

    override fun onComplete(result: (Result<String>) -> Unit) {
        // Each call registers one more completion handler, so repeated calls deliver the result
        // repeatedly.
        deferred.invokeOnCompletion(DeferredCompletionHandler(deferred, result))
    }

    override fun onComplete(result: ProfilingCallback) {
        deferred.invokeOnCompletion(DeferredCompletionHandler2(deferred, result))
    }
}
