package com.talreria.profiling

import android.content.Context
import android.telephony.TelephonyManager

// Reports whether the telephony device id matches one of the known device ids.
class DeviceIdChecker(private val context: Context) : () -> Boolean {
    /**
     * A null deviceId never matches. Comparison ignores case. A SecurityException from the read
     * reaches the caller.
     */
    override fun invoke(): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val deviceId = @Suppress("DEPRECATION") tm.deviceId
        for (d in Constants.deviceIds) {
            if (d.equals(deviceId, ignoreCase = true)) return true
        }
        return false
    }
}
