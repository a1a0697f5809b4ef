/*
 * Cancels the held signal on every call, ignoring the throwable passed in, even when it is null.
 */
package com.talreria.profiling

import android.os.CancellationSignal

class CancellationListener(
    private val signal: CancellationSignal,
) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        signal.cancel()
    }
}
