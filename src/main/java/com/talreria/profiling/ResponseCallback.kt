/*
 * Bridges OkHttp's asynchronous callback into a channel producer, sending one Result per call:
 * success on any response, or a failure mapped from the IOException.
 */
package com.talreria.profiling

import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class ResponseCallback(
    private val scope: ProducerScope<Result<Unit>>,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        // Pinning mismatches become CertificateMismatchException, and timeouts or interrupted I/O
        // become NetworkTimeoutException. Every other I/O error becomes ConnectionException.
        val exception = when (e) {
            is SSLPeerUnverifiedException -> CertificateMismatchException(
                "Server certificate did not match pinned certificates",
                cause = e,
            )

            is SocketTimeoutException, is InterruptedIOException -> NetworkTimeoutException(cause = e, reason = e.message.toString())
            else -> ConnectionException(cause = e, reason = e.message.toString())
        }
        // trySend does not suspend, so the result is dropped if the channel is closed or full.
        scope.trySend(Result.failure(exception))
    }

    override fun onResponse(call: Call, response: Response) {
        // The body is closed unread, so any HTTP status, including an error code, counts as
        // success.
        response.close()
        scope.trySend(Result.success(Unit))
    }
}
