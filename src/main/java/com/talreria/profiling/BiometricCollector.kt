/*
 * Records into a JSON object whether the device can authenticate with strong biometrics, weak
 * biometrics and device credential, and on API 35 and up when each was last used. Results go out
 * through the shared reference holders, not a return value. Nothing is written when USE_BIOMETRIC
 * is not granted.
 */
package com.talreria.profiling

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_WEAK
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.os.Build
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class BiometricCollector(
    val localContext: Context,
    val localBiometricsNames: Ref.ObjectRef<JsonElement>,
    val integerList: Ref.ObjectRef<String?>,
    val biometricManager: BiometricManager,
) : () -> Unit {
    override fun invoke() {
        if (ProfilingUtils.hasPermission(localContext, "android.permission.USE_BIOMETRIC").not()) {
            return
        }
        localBiometricsNames.element = buildJsonObject {
            listOf(
                BIOMETRIC_STRONG,
                BIOMETRIC_WEAK,
                DEVICE_CREDENTIAL,
            ).forEach { authenticator ->
                val canAuthenticateType = when (authenticator) {
                    DEVICE_CREDENTIAL -> "DEVICE_CREDENTIAL"
                    BIOMETRIC_WEAK -> "BIOMETRIC_WEAK"
                    BIOMETRIC_STRONG -> "BIOMETRIC_STRONG"
                    else -> "ERROR"
                }
                // Appends the authenticator's numeric constant to the string text, for the two
                // biometric kinds only.
                if (authenticator != DEVICE_CREDENTIAL) {
                    integerList.element = integerList.element + authenticator
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    // getLastAuthenticationTime exists only from API 35; any exception leaves that
                    // key out.
                    try {
                        put(
                            "lastAuthenticationTime_${canAuthenticateType}",
                            biometricManager.getLastAuthenticationTime(authenticator),
                        )
                    } catch (e: Exception) {
                    }
                }
                // A failing canAuthenticate call leaves out only that key, and the loop continues.
                runCatching {
                    put(
                        canAuthenticateType,
                        biometricManager.canAuthenticate(authenticator),
                    )
                }
            }
            // Also records the no-argument canAuthenticate result under its own key.
            runCatching { put("canAuthenticate", biometricManager.canAuthenticate()) }
        }
    }
}
