/*
 * Records the secure-NFC enabled and supported flags into JSON. When support is known, it also
 * appends that value to a builder and stores its text in a shared reference.
 */
package com.talreria.profiling

import android.nfc.NfcAdapter
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class SecureNfcProbe(
    private val json: JsonObjectBuilder,
    private val adapter: NfcAdapter?,
    private val builder: StringBuilder,
    private val ref: Ref.ObjectRef<Any>,
) : () -> Unit {
    override fun invoke() {
        // Each query is wrapped separately, so a failure reading one flag does not skip the other.
        runCatching {
            json.put("isSecureNfcEnabled", adapter?.isSecureNfcEnabled)
        }
        runCatching {
            val isSecureNfcSupported = adapter?.isSecureNfcSupported
            // With a null adapter, the builder and reference stay untouched, but the JSON still
            // gets a null field.
            isSecureNfcSupported?.let {
                builder.append(isSecureNfcSupported)
                ref.element = isSecureNfcSupported.toString()
            }
            json.put("isSecureNfcSupported", isSecureNfcSupported)
        }
    }
}
