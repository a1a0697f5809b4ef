/*
 * True when Build.TAGS contains test-keys; a null TAGS yields false.
 */
package com.talreria.profiling

import android.os.Build

internal object TestKeysCheck : () -> Boolean {
    override fun invoke(): Boolean = "test-keys" in (Build.TAGS ?: "")
}
