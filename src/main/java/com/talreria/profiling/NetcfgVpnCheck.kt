package com.talreria.profiling

import android.text.TextUtils
import java.io.File

internal object NetcfgVpnCheck : (() -> Boolean) {
    override fun invoke(): Boolean {
        // Runs netcfg and scans its output; the result is true only when a matching interface line
        // holds the address below.
        val builder = ProcessBuilder("/system/bin/netcfg")
        builder.directory(File("/system/bin/"))
        // Merging stderr into stdout lets one loop drain all output, so the process cannot stall
        // on an unread error stream.
        builder.redirectErrorStream(true)
        val stringBuilder = StringBuilder()
        val process = builder.start()
        process.inputStream.use { input ->
            val buffer = ByteArray(1024)
            while (input.read(buffer) != -1) {
                stringBuilder.append(String(buffer, Charsets.UTF_8))
            }
        }
        val dataString = stringBuilder.toString()
        if (!TextUtils.isEmpty(dataString)) {
            // Looks for a network interface line holding the address 10.0.2.15
            for (line in dataString.split("\n")) {
                // Only lines naming wlan0, tunl0 or eth0 are considered; a substring match also
                // accepts longer names that contain these.
                if (line.contains("wlan0") || line.contains("tunl0") || line.contains("eth0")) {
                    if (line.contains("10.0.2.15")) {
                        return true
                    }
                }
            }
        }
        return false
    }
}
