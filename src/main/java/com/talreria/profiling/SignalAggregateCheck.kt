/*
 * Runs three checks at the same time in the caller's scope and reports true when any of them
 * returns true.
 */
package com.talreria.profiling

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class SignalAggregateCheck(
    val source: Constants,
    val context: Context,
) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        // awaitAll waits for all three checks, so a true result does not cancel the others, and if
        // any check throws, awaitAll rethrows.
        return awaitAll(
            scope.async { BasicCheckCoroutine(source).check() },
            scope.async(
                block = { AdvancedCheckCoroutine(
                    source,
                    context,
                ).check() },
            ),
            scope.async(
                block = { PackageNameCheckCoroutine(
                    source,
                    context,
                ).check() },
            ),
        ).contains(true)
    }
}
