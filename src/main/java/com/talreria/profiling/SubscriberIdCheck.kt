package com.talreria.profiling

import android.content.Context
import android.telephony.TelephonyManager

internal class SubscriberIdCheck(private val context: Context): (() -> Boolean) {
    override fun invoke(): Boolean {
        val tMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // Compares against the first entry of Constants.subscriberIds, ignoring case. A null
        // subscriberId gives false.
        return Constants.subscriberIds[0].equals(
            tMgr.subscriberId,
            ignoreCase = true)
    }
}
