/*
 * Records two NFC adapter capability flags both as text in a builder and as JSON fields. With a
 * null adapter, each value is null.
 */
package com.talreria.profiling

import android.nfc.NfcAdapter
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class NfcFeatureProbe(
    private val adapter: NfcAdapter?,
    private val output: StringBuilder,
    private val json: JsonObjectBuilder,
) : () -> Unit {
    override fun invoke() {
        val observeModeSupported = adapter?.isObserveModeSupported
        val readerOptionSupported = adapter?.isReaderOptionSupported

        // A null value is appended as the text null, so the builder changes even without an
        // adapter.
        output.append(observeModeSupported)
        output.append(readerOptionSupported)

        json.put("isObserveModeSupported", observeModeSupported)
        json.put("isReaderOptionSupported", readerOptionSupported)
    }
}
