package com.talreria.profiling

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.JsonObject

/**
 * Signs, encrypts and uploads each payload of [payloads], emitting the session id once the
 * upload went through. Collecting it again uploads again, which is how retries are made.
 */
internal class ProfilePayloadFlow(
    private val payloads: Flow<JsonObject>,
    private val signer: AssociationCrypto,
    private val context: Context,
    private val sessionId: String,
    private val config: ProfilingConfig,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        payloads.collect(SignedProfileCollector(collector, signer, context, sessionId, config))
    }
}
