package com.talreria.profiling

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal class ActiveNetworkBlock(private val builder: JsonObjectBuilder,
                                  private val manager: ConnectivityManager): (() -> Unit)  {
    override fun invoke() {
        // With no active network the capabilities are null, and each field below is written as
        // JSON null.
        builder.putJsonObject("activeNetworkCapabilities") block@{
            val activeNetwork = manager.activeNetwork
            val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
            // runCatching drops only the VPN field if it throws; the later fields are still
            // written.
            runCatching {put("hasVpnTransport", networkCapabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_VPN))
            }
            put("linkDownstreamBandwidthKbps", networkCapabilities?.linkDownstreamBandwidthKbps)
            put("linkUpstreamBandwidthKbps", networkCapabilities?.linkUpstreamBandwidthKbps)
            // Below Q the signalStrength key is absent rather than null.
            HashUtils.runIfSdkAtLeast(Build.VERSION_CODES.Q) block@{
                put("signalStrength", networkCapabilities?.signalStrength)
            }
            return@block
        }
    }
}
