/*
 * Reads the biometric system service into a profiling result by handing shared reference holders
 * to BiometricCollector, running it only on Android R or later, and then reading back whatever it
 * stored. If the collector is skipped or throws, the payload stays JsonNull and the hash is null.
 */
package com.talreria.profiling

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull

class BiometricCollector2: SystemServiceProps() {
    override fun serviceName() = "biometric"

    @SuppressLint("NewApi")
    override fun readServiceInfo(context: Context, system: Any): ProfilingResult {
        // The cast sits outside the try, so a system object of any other type throws from this
        // method rather than producing an empty result.
        val manager = system as BiometricManager

        // The collector writes into these holders. The hash string starts empty, so if nothing is
        // written it counts as no hash.
        val hashString = Ref.ObjectRef<String?>().apply {
            element= ""
        }
        val builder = Ref.ObjectRef<JsonElement>()
        builder.element = JsonNull
        val func = BiometricCollector(
            context,
            builder,
            hashString,
            manager
        )
        // On older SDK levels the collector never runs, and the result keeps the defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                func()
            } catch (_: Exception) {
            }
        }
        return ProfilingResult(
            payload = builder.element,
            hashBase64 = if (hashString.element.isNullOrEmpty()) {
                null
            } else {
                HashUtils.hashString(hashString.element!!)
            }
        )
    }
}
