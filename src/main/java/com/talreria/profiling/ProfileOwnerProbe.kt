/*
 * Appends to a shared builder whether this app's own package is the profile owner, as reported by
 * the device policy manager.
 */
package com.talreria.profiling

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi

internal class ProfileOwnerProbe(
    private val builder: StringBuilder,
    private val manager: DevicePolicyManager,
    private val context: Context,
) : () -> Unit {
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun invoke() {
        builder.append(manager.isProfileOwnerApp(context.packageName))
    }
}
