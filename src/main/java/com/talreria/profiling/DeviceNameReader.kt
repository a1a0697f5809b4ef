package com.talreria.profiling

import android.content.ContentResolver
import android.provider.Settings
import kotlin.jvm.internal.Ref

class DeviceNameReader(result: Ref.ObjectRef<String?>, resolver: ContentResolver) :
    () -> Unit {

    private val result = result

    private val resolver = resolver

    override fun invoke() {
        // If the setting is absent, element is set to null for the caller.
        result.element = Settings.Global.getString(resolver, "device_name")
    }
}
