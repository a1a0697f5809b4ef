package com.talreria.profiling

/**
 * Provides resolution and control of a profiling session, identified by [sessionId].
 */
interface ProfilingHandle {
    val sessionId : String
    /**
     * Either a Kotlin lambda or a ProfilingCallback receives the result.
     */
    fun onComplete(result : (Result<String>) -> Unit)
    fun onComplete(result : ProfilingCallback)
    suspend fun getResult() : Result<String>
    fun cancel()
}
