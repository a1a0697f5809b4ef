package com.talreria.profiling

import kotlinx.coroutines.Deferred
import kotlinx.serialization.json.JsonElement

/**
 * Completion handler for a Deferred: turns its outcome into a Result and delivers it on the main
 * thread.
 */
internal class DeferredCompletionHandler(
    private val deferred: Deferred<Result<String>>,
    private val callback: (result: Result<String>) -> Unit) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Cancellation is checked first because getCompleted throws on a cancelled Deferred.
        val result: Result<String> = if (deferred.isCancelled) {
            Result.failure(ProfilingCancellationException())
        } else {
            deferred.getCompleted()
        }
        // The callback always runs on the main looper, never on the completing thread.
        HashUtils.runOnMainThread {
            this.callback(result)
        }
    }

}
