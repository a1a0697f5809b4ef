/*
 * Enqueues an OkHttp call whose callback reports to this producer scope, then suspends until the
 * channel closes and hands the call to CallCancelAction.
 */
package com.talreria.profiling

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.OkHttpClient
import okhttp3.Request

internal suspend fun ProducerScope<Result<Unit>>.produceHttpCall(
    client: OkHttpClient,
    request: Request,
) {
    client.newCall(request).also {
        it.enqueue(ResponseCallback(this))
    }.let {
        awaitClose(CallCancelAction(it))
    }
}
