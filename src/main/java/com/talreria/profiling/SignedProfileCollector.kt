/*
 * Takes each emitted JSON profile, adds a signed timestamp, encrypts the result for a fixed public
 * key and signs the ciphertext. It then sends everything through a request flow and finally emits
 * the profile id downstream. The id is emitted only after the request flow's first value arrives,
 * so a failing or hanging upload stops the id from reaching the collector.
 */
package com.talreria.profiling

import android.content.Context
import android.util.Base64
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal class SignedProfileCollector(
    private val collector: FlowCollector<String>,
    private val signer: AssociationCrypto,
    private val context: Context,
    private val profileId: String,
    private val config: ProfilingConfig,
) : FlowCollector<JsonObject> {
    override suspend fun emit(value: JsonObject) {
        val payloadMap = value.toMutableMap()

        // Milliseconds are truncated to whole seconds, so 12999 ms gives "12". The signature
        // covers this exact string's bytes.
        val timestamp = (System.currentTimeMillis() / 1000).toString()

        val timestampSignature = signer.signWithAssociationKey(context, timestamp.encodeToByteArray())

        // Both fields go inside the payload before encryption. A profile key with either name is
        // overwritten.
        payloadMap.put("timestamp", JsonPrimitive(timestamp))
        payloadMap.put("timestampSignature", JsonPrimitive(timestampSignature.toBase64()))

        val publicEncryptionKey =
            Base64.decode(
                "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEkOPY9yrkZx7BSW6f3/E6iD7FZxYOAWMoJ+oGTylqDnKgk7gZT05MRxeWErv/fEJbQrovU5/zlKJJla71584U5g==".encodeToByteArray(),
                Base64.NO_WRAP
            )
        val payload = JsonObject(payloadMap).toString()
        val encryptedPayload =
            AssociationCrypto.encryptForAssociation(publicEncryptionKey, payload)

        // This signature covers the ciphertext bytes, not the JSON text.
        val signature = signer.signWithAssociationKey(context, encryptedPayload.cipherText)

        ProfilingRequests.createFlow(
            context = context,
            sessionId = profileId,
            encryptionResult = encryptedPayload,
            cipherTextSignature = signature,
            profilingConfig = config,
        ).first()

        collector.emit(profileId)
    }
}
