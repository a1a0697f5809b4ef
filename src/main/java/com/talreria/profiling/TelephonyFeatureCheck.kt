/*
 * Reports whether the package manager lists the telephony system feature on this device.
 */
package com.talreria.profiling

import android.content.Context
import android.content.pm.PackageManager

internal class TelephonyFeatureCheck(private val context: Context) : () -> Boolean {
    override fun invoke(): Boolean = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
}
