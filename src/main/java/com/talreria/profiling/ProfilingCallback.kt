package com.talreria.profiling

/**
 * Receives the end of a profiling run on the main thread: the session id, or the error.
 */
interface ProfilingCallback {
    fun onComplete(sessionId: String)
    fun onError(error: Throwable)
}
