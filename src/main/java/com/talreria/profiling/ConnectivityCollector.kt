/*
 * Builds a JSON snapshot of connectivity state from ConnectivityManager. Metered status and
 * active-network details are added only when ACCESS_NETWORK_STATE is granted, while
 * default-network activity is attempted in every case. Each risky read is wrapped so that a
 * failure drops just that field instead of the whole payload.
 */
package com.talreria.profiling

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class ConnectivityCollector : SystemServiceProps() {
    override fun serviceName(): String =
        Context.CONNECTIVITY_SERVICE

    override fun readServiceInfo(
        context: Context,
        service: Any,
    ): ProfilingResult {
        val connectivityManager = service as ConnectivityManager

        val payload =
            buildJsonObject {
                if (context.hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
                    put("isActiveNetworkMetered", connectivityManager.isActiveNetworkMetered)

                    // If the active-network block throws, isActiveNetworkMetered and any fields
                    // the block wrote before the failure are kept.
                    try {
                        ActiveNetworkBlock(this, connectivityManager).invoke()
                    } catch (_: Exception) {
                        // continue
                    }
                }

                // This read sits outside the permission check, so a failure here is caught
                // separately and only omits isDefaultNetworkActive.
                try {
                    put("isDefaultNetworkActive", connectivityManager.isDefaultNetworkActive)
                } catch (_: Exception) {
                    // continue
                }
            }

        // Only a payload is passed here, with no hash input, unlike the battery and input device
        // collectors.
        return ProfilingResult(payload)
    }
}
