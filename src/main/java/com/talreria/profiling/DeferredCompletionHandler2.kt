/*
 * Completion handler that turns a finished Deferred's Result into ProfilingCallback calls on the
 * main thread. A cancelled deferred is reported as a failure holding
 * ProfilingCancellationException.
 */
package com.talreria.profiling

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

internal class DeferredCompletionHandler2(
    private val deferred: Deferred<Result<String>>,
    private val callback: ProfilingCallback,
) : (Throwable?) -> Unit {

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(throwable: Throwable?) {
        // The throwable argument is ignored; the outcome is read from the deferred itself.
        val result =
            if (deferred.isCancelled) {
                Result.failure<String>(ProfilingCancellationException())
            } else {
                deferred.getCompleted()
            }

        runOnMainThread {
            // A Result is either a success or a failure, so exactly one of onComplete or onError
            // runs.
            if (result.isSuccess) {
                callback.onComplete(result.getOrThrow())
            }
            result.exceptionOrNull()?.let { error ->
                callback.onError(error)
            }
        }
    }
}
