/*
 * Passes EmulatorCheckLambda, built from the context and state, to HashUtils.checkAndLog under the
 * checkAdvanced tag and returns its Boolean.
 */
package com.talreria.profiling

import android.content.Context

internal class AdvancedCheckCoroutine(
    private val state: Constants,
    private val context: Context,
) {

    fun check(): Boolean =
        HashUtils.checkAndLog(
            tag = "checkAdvanced",
            fn = EmulatorCheckLambda(context, state),
        )
}
