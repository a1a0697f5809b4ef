/*
 * Copies the global device_name setting into the shared Ref holder, where the caller reads it
 * after invoking; null when unset.
 */
package com.talreria.profiling

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.internal.Ref

class DeviceNameReader(private val result: Ref.ObjectRef<String?>, private val resolver: ContentResolver) :
    () -> Unit {

    override fun invoke() {
        result.element = Settings.Global.getString(resolver, "device_name")
    }
}
