package com.talreria.profiling

import kotlinx.coroutines.CoroutineScope

/**
 * Runs every root check of [checker] in the given scope; true when any finds root.
 */
internal class RootCheckBlock(private val checker: MountChecker) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = ProfilingChecksAwaiter(checker).awaitChecks(scope)
}
