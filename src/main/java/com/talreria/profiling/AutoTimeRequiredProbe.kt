/*
 * Appends the device policy manager's auto-time-required flag, as text, to a shared builder each
 * time it is invoked as a no-argument function.
 */
package com.talreria.profiling

import android.app.admin.DevicePolicyManager
import android.os.Build
import androidx.annotation.RequiresApi

internal class AutoTimeRequiredProbe(
    private val builder: StringBuilder,
    private val manager: DevicePolicyManager,
) : () -> Unit {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun invoke() {
        builder.append(manager.getAutoTimeRequired())
    }
}
