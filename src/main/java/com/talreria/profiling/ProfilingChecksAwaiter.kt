/*
 * Launches six root and tamper checks as async children of the caller's scope, each given the same
 * ProfileSource, and folds their Booleans into one answer.
 */
package com.talreria.profiling

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ProfilingChecksAwaiter(
    private val runner: ProfileSource,
) {

    // Runs all checks concurrently; true if any of them reports true.
    suspend fun awaitChecks(scope: CoroutineScope): Boolean {
        val deferredChecks =
            listOf(
                scope.async { BinaryCheckCoroutine(runner).run() },
                scope.async { DangerousPropsCheck(runner)() },
                scope.async { RootCheckTask(runner).check() },
                scope.async { DetectTestKeysLambda(runner)() },
                scope.async { CheckSuExistsCoroutine(runner)() },
                scope.async { CheckMagiskCoroutine(runner)() },
            )
        // awaitAll waits for every check even after one returns true. If any check fails, its
        // exception is rethrown here instead of being counted as false.
        return deferredChecks.awaitAll().any { it }
    }
}
