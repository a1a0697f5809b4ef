/*
 * Reports the NFC adapter's state as a JSON payload and derives hashes from its feature flags.
 * Feature support on API 35 and up goes into the one text used for both the stable and unique
 * hashes. Secure NFC state on API 29 and up feeds a separate hash. Any exception that escapes
 * while building the object turns the whole payload into JSON null.
 */
package com.talreria.profiling

import android.annotation.SuppressLint
import android.content.Context
import android.nfc.NfcManager
import android.os.Build
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class NfcProfiler : SystemServiceProps() {
    override fun serviceName(): String = Context.NFC_SERVICE

    @SuppressLint("NewApi")
    override fun readServiceInfo(context: Context, service: Any): ProfilingResult {
        val manager = service as NfcManager
        val full = StringBuilder()
        var secureStates = ""
        val payload = runCatching {
            buildJsonObject {
                val adapter = manager.defaultAdapter
                put("isEnabled", adapter?.isEnabled)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    try {
                        // A null adapter appends the text "null" twice rather than nothing, so it
                        // still changes the hashed text.
                        full.append(adapter?.isObserveModeSupported)
                            .append(adapter?.isReaderOptionSupported)
                        put("isObserveModeSupported", adapter?.isObserveModeSupported)
                        put("isReaderOptionSupported", adapter?.isReaderOptionSupported)
                    } catch (e: Exception) {
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        // With support true and enabled false this becomes "secure=true,
                        // enabled=false". A null adapter gives an empty string, which leaves
                        // hashBase64 null.
                        secureStates = listOfNotNull(
                            adapter?.isSecureNfcSupported?.let { "secure=$it" },
                            adapter?.isSecureNfcEnabled?.let { "enabled=$it" },
                        ).joinToString()
                        put(
                            "secureNfc",
                            buildJsonObject {
                                put("supported", adapter?.isSecureNfcSupported)
                                put("enabled", adapter?.isSecureNfcEnabled)
                            },
                        )
                    } catch (e: Exception) {
                    }
                }
            }
        }.getOrElse { JsonNull }

        // The stable and unique hashes are built from the same text here.
        return ProfilingResult(
            payload = payload,
            stableHashBase64 = HashUtils.hashBuilder(full),
            uniqueHashBase64 = HashUtils.hashBuilder(full),
            hashBase64 = secureStates.takeIf(String::isNotEmpty)?.let(HashUtils::hashString),
        )
    }
}
