/*
 * Returns true when a debugger is attached or the app carries the debuggable flag; any exception
 * while reading either yields false.
 */
package com.talreria.profiling

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Debug

class DebuggableChecker() {

    fun isDebuggable(context: Context) = runCatching {
        val appInfo = context.applicationInfo
        val debuggableFlag = (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        Debug.isDebuggerConnected() || debuggableFlag
    }.getOrDefault(false)
}
