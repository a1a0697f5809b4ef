package com.talreria.profiling

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager

/**
 * True when the line 1 number is one of the stock emulator's numbers. A SecurityException from
 * the read reaches the caller.
 */
internal class PhoneNumberMatcher(private val context: Context) : () -> Boolean {
    @SuppressLint("MissingPermission", "HardwareIds")
    override fun invoke(): Boolean {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        @Suppress("DEPRECATION") val number = tm.line1Number
        return Constants.phoneNumbers.any { it.equals(number, ignoreCase = true) }
    }
}
