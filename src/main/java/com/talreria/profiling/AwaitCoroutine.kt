/*
 * Suspends the caller until the wrapped deferred completes, and ignores its value.
 */
package com.talreria.profiling

import kotlinx.coroutines.Deferred

class AwaitCoroutine(private val deferred: Deferred<*>) {
    suspend fun run() {
        deferred.await()
    }
}
