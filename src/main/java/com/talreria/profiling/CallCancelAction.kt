/*
 * Wraps an OkHttp call so that invoking this cancels that call.
 */
package com.talreria.profiling

import okhttp3.Call

internal class CallCancelAction(
    private val call: Call,
) : () -> Unit {
    override fun invoke() {
        call.cancel()
    }
}
