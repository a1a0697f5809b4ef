package com.talreria.profiling

import kotlinx.coroutines.flow.FlowCollector

/**
 * Rethrows a failed result and otherwise emits [Unit] downstream.
 */
internal class UnitEmitCollector(private val collector: FlowCollector<Unit>) : FlowCollector<Result<Unit>> {
    override suspend fun emit(result: Result<Unit>) {
        // A failure throws here, so nothing is emitted downstream for it.
        result.getOrThrow()
        collector.emit(Unit)
    }
}
