package com.talreria.profiling

import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

internal class RetryDelayCheck(
    val config: ProfilingConfig,
) : suspend (Throwable) -> Boolean {
    /**
     * Shaped as a retry predicate: any cause except cancellation is retried after a fixed pause.
     * On the JVM, the coroutine CancellationException is this same class, so cancelled work is
     * never retried.
     */
    override suspend operator fun invoke(cause: Throwable): Boolean {
        // depends if we should retry again or not
        val shouldRetryBoolean = cause !is CancellationException
        // optionally waits
        if (shouldRetryBoolean) {
            // A cancellation during this wait throws out of the predicate instead of returning.
            delay(config.retryIntervalMilliseconds)
        }
        // return the current retry state
        return shouldRetryBoolean
    }
}
