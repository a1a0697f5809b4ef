/*
 * Flags a likely emulator when the telephony network operator name equals Android, ignoring case;
 * any other name gives false.
 */
package com.talreria.profiling

import android.content.Context
import android.telephony.TelephonyManager

internal class EmulatorCheck(
    private val context: Context,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val networkOperatorName = context.getSystemService(Context.TELEPHONY_SERVICE).let { it as TelephonyManager }.networkOperatorName

        return networkOperatorName.equals("Android", ignoreCase = true)
    }
}
