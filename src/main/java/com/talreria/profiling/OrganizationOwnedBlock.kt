/*
 * Appends to text whether the device is organization-owned with a managed profile, as read from
 * DevicePolicyManager. invoke requires API 30 and writes no JSON.
 */
package com.talreria.profiling

import android.app.admin.DevicePolicyManager
import android.os.Build
import androidx.annotation.RequiresApi

internal class OrganizationOwnedBlock(
    private val text: java.lang.StringBuilder,
    private val manager: DevicePolicyManager
) : () -> Unit {
    @RequiresApi(Build.VERSION_CODES.R)
    override fun invoke() {
        text.append(manager.isOrganizationOwnedDeviceWithManagedProfile)
    }
}
