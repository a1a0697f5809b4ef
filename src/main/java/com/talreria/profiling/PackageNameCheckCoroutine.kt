/*
 * Passes LaunchableAppChecker, built from the context and state, to HashUtils.checkAndLog under
 * the checkPackageName tag and returns its Boolean.
 */
package com.talreria.profiling

import android.content.Context

internal class PackageNameCheckCoroutine(
    private val state: Constants,
    private val context: Context,
) {

    fun check(): Boolean =
        HashUtils.checkAndLog(
            tag = "checkPackageName",
            fn = LaunchableAppChecker(context, state),
        )
}
