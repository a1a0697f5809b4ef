package com.talreria.profiling

/**
 * One root check run as a coroutine.
 */
internal interface IProfileSourceCoroutine {
    suspend fun check(): Boolean

    suspend operator fun invoke(): Boolean = check()
}
