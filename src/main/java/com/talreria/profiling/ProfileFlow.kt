package com.talreria.profiling

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The upload call as a flow: emits Unit when the server answered, throws the upload's error
 * otherwise.
 */
internal class ProfileFlow(private val calls: Flow<Result<Unit>>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        calls.collect(UnitEmitCollector(collector))
    }
}
