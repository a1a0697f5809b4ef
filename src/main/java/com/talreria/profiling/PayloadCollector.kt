/*
 * Builds the JSON profiling payload by starting four collectors concurrently that write into the
 * same builder, while the fixed session, key, OS and SDK fields are put directly. It makes sure an
 * Android Keystore signing key pair exists and adds its encoded public key in Base64. Because the
 * builder lambda awaits all four collectors, the object is complete before ProfilePayloadFlow
 * receives it. The first value that flow emits, retried as the config allows, is returned.
 */
package com.talreria.profiling

import android.content.Context
import android.os.Build
import java.security.KeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.retry
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

suspend fun CoroutineScope.collectPayload(
    profiling: TalreriaProfiling,
    context: Context,
    profilingConfig: ProfilingConfig,
    sessionId: String,
): String {
    val associationCrypto = AssociationCrypto

    val payload = buildJsonObject {
        val payloadBuilder = this
        val deviceInfoDeferred = async(
            block = { DeviceInfoCollector(payloadBuilder, profiling, context, profilingConfig).collect() }
        )
        val flagsSignalDeferred = async(
            block = { FlagsSignalBlock(payloadBuilder, profiling, context, profilingConfig)() }
        )
        val mediaDrmIdHashDeferred = async(
            block = { MediaDrmIdHashBlock(payloadBuilder, profiling)() }
        )
        val gsfIdDeferred = async(
            block = { GsfIdCollector(payloadBuilder, profiling, context).collect() }
        )

        payloadBuilder.put("sessionId", sessionId)
        payloadBuilder.put("apiKey", profilingConfig.apiKey)
        payloadBuilder.put("os", "Android")
        payloadBuilder.put("platform", "Android")
        payloadBuilder.put("deviceType", "Mobile")
        payloadBuilder.put("osVersion", Build.VERSION.RELEASE)
        payloadBuilder.put("apiLevel", Build.VERSION.SDK_INT)
        payloadBuilder.put("sdkVersion", "5.1.0")
        payloadBuilder.put("detected_fl", JsonNull)
        payloadBuilder.put("enabled_ck", true)

        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The Android Keystore must be loaded before containsAlias or getCertificate; it takes no
        // stream or password, hence null.
        keyStore.load(null)

        // The key pair is created only when the alias is missing; getCertificate below relies on
        // the alias existing afterwards.
        if (!keyStore.containsAlias("ASSOCIATION_KEY_SIGNING_KEYPAIR")) {
            AssociationCrypto.ensureSigningKey(context)
        }

        val associationKey = keyStore.getCertificate("ASSOCIATION_KEY_SIGNING_KEYPAIR").publicKey.encoded
        payloadBuilder.put("associationKey", associationKey.toBase64())
        payloadBuilder.put("sharedAssociationKey", JsonNull)

        payloadBuilder.putJsonArray("customParameters", CustomParametersArrayBuilder(profilingConfig))

        payloadBuilder.putJsonArray("pinnedCertificates", PinnedCertificatesBlock(profilingConfig))

        // Awaiting inside the builder block delays building the object until every collector has
        // finished; an exception from any of them propagates out of awaitAll.
        awaitAll(
            deviceInfoDeferred,
            flagsSignalDeferred,
            mediaDrmIdHashDeferred,
            gsfIdDeferred,
        )
    }

    // retry re-collects the flow up to retryCount times while RetryDelayCheck permits; first
    // returns the first emitted string.
    return ProfilePayloadFlow(flowOf(payload), associationCrypto, context, sessionId, profilingConfig)
        .retry(profilingConfig.retryCount, RetryDelayCheck(profilingConfig))
        .first()
}
